/*
 * Pulls a video's first frame as a JPEG thumbnail on a worker thread and returns the file through
 * a callback on the main thread.
 */
package com.zenroro.families.carema;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    /**
     * Saves the first frame of the video at path as a JPEG beside it (name.mp4 -> name.jpg), on a
     * worker thread, and hands the file to the listener on the main thread.
     */
    public static void getImageForVideo(String path, OnLoadVideoImageListener listener) {
        // Built on the main looper so the callback runs on the UI thread whatever thread calls
        // this method.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // Asks for time 0 in microseconds; this overload returns the nearest sync frame.
                Bitmap bitmap = retriever.getFrameAtTime(0);
                // On this path, and on any exception below, the listener is never called, so
                // callers must not wait for it.
                if (bitmap == null) {
                    Log.e("MediaUtils", "no frame in " + path);
                    return;
                }
                // "/a/b.mp4" becomes "/a/b.jpg"; a path with no dot, or only a leading one, gets
                // ".jpg" appended.
                int dot = path.lastIndexOf('.');
                File file = new File((dot > 0 ? path.substring(0, dot) : path) + ".jpg");
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                handler.post(() -> listener.onLoadImage(file));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Runs on every exit, including the early return, so the retriever's native
                    // resources are always freed.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
