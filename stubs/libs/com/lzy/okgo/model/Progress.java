// Stand-in for OkGo 3.x: download progress (bytes so far, total bytes or -1 when unknown, bytes per second).
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    public long speed;
}
