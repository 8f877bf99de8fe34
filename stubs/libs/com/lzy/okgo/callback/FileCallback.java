// Stand-in for OkGo 3.x: saves a downloaded body under the given name in the public Download folder, reporting progress on the main Looper.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback implements Callback<File> {
    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        Handler main = new Handler(Looper.getMainLooper());
        long total = body.contentLength();
        long current = 0;
        long start = System.nanoTime();
        long lastPost = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.nanoTime();
                // At most five reports a second, plus the last one.
                if (now - lastPost >= 200_000_000L || current == total) {
                    lastPost = now;
                    final Progress progress = new Progress();
                    progress.currentSize = current;
                    progress.totalSize = total;
                    // Speed here is the average since the start (4,000,000 bytes after 2 s gives
                    // 2,000,000), unlike OkGo, which averages recent samples.
                    progress.speed = current * 1_000_000_000L / Math.max(1L, now - start);
                    main.post(() -> downloadProgress(progress));
                }
            }
        }
        return file;
    }

    @Override
    public void onError(Response<File> response) {
    }

    public void downloadProgress(Progress progress) {
    }
}
