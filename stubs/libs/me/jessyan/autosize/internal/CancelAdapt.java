// Stand-in for AndroidAutoSize: marker for screens that opt out of size adaptation (no adaptation runs here).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
