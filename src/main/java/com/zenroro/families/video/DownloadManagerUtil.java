/*
 * Downloads a video with the FileDownloader library into a local file, then publishes the finished
 * file to the device gallery. downloadVideo builds the target path from getSDPath, deletes any
 * earlier file of that name and starts a task; its completed callback sends paths containing mp4
 * to copyFileToGallery, which copies the bytes into a new MediaStore entry, and other files to an
 * image insert plus a media-scan broadcast. The remaining callbacks only log or toast. saveVideo
 * and getVideoContentValues register an existing file by its absolute path instead of copying it.
 */
package com.zenroro.families.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import com.calrara.mylibrary.utils.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DownloadManagerUtil {

    private Context mContext;
    /**
     * These static paths are evaluated once when the class loads and are read only by getPath.
     */
    private static final String ROOT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/families";  // 照片存储文件夹

    private static final String ROOT_CAMERA_PATH_1 = Environment.getExternalStorageDirectory() + File.separator + "相机";
    private static final String ROOT_CAMERA_PATH = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";
    private static final String ROOT_CAMERA_PATH_BASE = Environment.getExternalStorageDirectory() + File.separator + "DCIM";

    public DownloadManagerUtil(Context context) {
        this.mContext = context;
    }

    public void downloadVideo(String url, String name) {
        String path = getSDPath(mContext);
        getPath();
        // E.g. a name of "clip" gives <base>/clip.mp4, where <base> comes from getSDPath.
        path = path + "/" + name + ".mp4";
        final String savePath = path;
        // An existing file is deleted first so the download starts from an empty target. The false
        // passed to setPath tells the library that path names a file, not a directory.
        if (fileIsExists(path)) {
            File file = new File(path);
            file.delete();
            ToastUtil.show(mContext, "文件已存在，重新下载");
        }
        FileDownloader.getImpl().create(url).setPath(path, false).setListener(new FileDownloadListener() {
            @Override
            protected void started(BaseDownloadTask task) {
                super.started(task);
                Log.e("feng", "任务开启启动");
                ToastUtil.show(mContext, "正在下载中...");
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("feng", "下载任务加入队列");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("feng", "sumZ:" + totalBytes + "    :" + soFarBytes);
                // E.g. 512 of 2048 bytes gives 25. A totalBytes of 0 makes the float division
                // yield infinity or NaN instead of throwing, and the value is only logged.
                float percent = (soFarBytes / (float) totalBytes) * 100;
                Log.e("feng", "进度" + (int) percent);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Log.e("feng", "完成:" + task.getPath());
                ToastUtil.show(mContext, "下载完成");
                File file = new File(savePath);
                // savePath built above always ends in .mp4, so downloads from this method take the
                // video branch. The test runs on the whole absolute path, so mp4 appearing
                // anywhere in a directory name also selects it.
                if (file.getAbsolutePath().contains("mp4")) {
                    // 视频
                    copyFileToGallery(file, file.getName());
                } else {
                    //照片
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
                    // Asks the media scanner to index the file so it appears in gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    mContext.sendBroadcast(intent);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                e.printStackTrace();
                ToastUtil.show(mContext, "下载失败");
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("feng", "下载链接启动" + isContinue);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                Log.e("feng", "任务已经下载完成");
            }

            // Retries are driven by the library; this callback only logs how many bytes had
            // arrived before the retry.
            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                Log.e("feng", "下载异常 开始启动重试" + soFarBytes);
            }
        }).start();
    }

    /**
     * On Android 10 (Q) and above this returns the app-specific external files directory, which
     * needs no storage permission; below that, the shared external storage root; and the system
     * root directory when external storage is not mounted.
     */
    public static String getSDPath(Context context) {
        File sdDir;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sdDir = context.getExternalFilesDir(null);
            } else {
                sdDir = Environment.getExternalStorageDirectory();//获取根目录
            }
        } else {
            sdDir = Environment.getRootDirectory();
        }
        return sdDir.toString();
    }

    /**
     * Returns true at once for an existing directory; otherwise mkdirs also creates missing
     * parents, and its result is both toasted and returned. A plain file already at path makes
     * mkdirs return false.
     */
    public boolean createRootDir(String path) {
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        boolean isRoot = file.mkdirs();
        ToastUtil.show(mContext, "文件目录创建：" + isRoot);
        return isRoot;
    }

    /**
     * 根据手机品牌和型号获取保存路径
     *
     * @return
     */
    public String getPath() {
        //不同手机  的存放的路径不同
        String mParentPath = ROOT_PATH;
        String phone_type = android.os.Build.MANUFACTURER; //手机品牌;
        //为避免出现null要进行非空判断
        if (phone_type == null || phone_type.length() <= 0) {
            return ROOT_PATH;
        }
        String systemModel = android.os.Build.MODEL;
        Log.d("feng", "saveFileToAlbum phone_type: " + phone_type.toLowerCase() + " systemModel:" + systemModel);
        // The manufacturer is lowercased before matching, so "Xiaomi" and "xiaomi" both select
        // DCIM/Camera; Huawei and unlisted brands keep ROOT_PATH. Vivo models are compared exactly
        // and case-sensitively, so "vivo X9" gets ROOT_CAMERA_PATH_1, the two Y66 spellings get
        // DCIM, and any other vivo model gets DCIM/Camera.
        switch (phone_type.toLowerCase()) {
            case "huawei":
                break;
            case "vivo":
                if ("vivo X9".equals(systemModel)) {
                    mParentPath = ROOT_CAMERA_PATH_1;
                } else if ("vivo y66".equals(systemModel) || "vivo Y66".equals(systemModel)) {
                    mParentPath = ROOT_CAMERA_PATH_BASE;
                } else {
                    mParentPath = ROOT_CAMERA_PATH;
                }
                break;
            case "xiaomi":
                mParentPath = ROOT_CAMERA_PATH;
                break;
        }
        return mParentPath;
    }

    /**
     * 视频保存相册
     */
    public static void saveVideo(Context context, File file) {

        // Registers a file already on disk by putting its absolute path in the DATA column rather
        // than copying its bytes, then broadcasts a scan on the returned content URI.
        ContentResolver localContentResolver = context.getContentResolver();
        long currentTimeMillis = System.currentTimeMillis();
        ContentValues localContentValues = getVideoContentValues(context, file, currentTimeMillis);
        Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);

        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
        context.sendBroadcast(localIntent);
    }

    public static ContentValues getVideoContentValues(Context paramContext, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    /**
     * Creates a new gallery entry and streams the downloaded file's bytes into it, so the entry
     * does not depend on the original file's location.
     */
    private void copyFileToGallery(File videoFile, String fileName) {
        ContentResolver localContentResolver = mContext.getContentResolver();
        Uri insertUri = null;
        ContentValues localContentValues = new ContentValues();
        // From API 29 the entry is placed under Movies/kacam and inserted with IS_PENDING set to
        // 1, which hides it from other apps until the flag is cleared after the copy.
        if (Build.VERSION.SDK_INT >= 29) {
            localContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/kacam");
            localContentValues.put(MediaStore.MediaColumns.TITLE, fileName);
            localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            localContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            // DATE_ADDED is stored in seconds, hence the division by 1000, while DATE_TAKEN is in
            // milliseconds.
            localContentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
            localContentValues.put(MediaStore.Video.Media.IS_PENDING, 1);
            insertUri = localContentResolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), localContentValues);
        } else {
            localContentValues.put(MediaStore.MediaColumns.TITLE, fileName);
            localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            localContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            localContentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            insertUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
        }
        try {
            // Copies 8 KB at a time until read returns -1; any exception during the copy is only
            // printed.
            ParcelFileDescriptor descriptor = localContentResolver.openFileDescriptor(insertUri, "w");
            FileOutputStream fos = new FileOutputStream(descriptor.getFileDescriptor());

            FileInputStream fis = new FileInputStream(videoFile);

            byte[] buf = new byte[8192];
            int len;
            while ((len = fis.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            fos.close();
            fis.close();
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs whether or not the copy succeeded, so the entry is made visible in either
        // case. The Audio constant names the same is_pending column that was set above.
        if (Build.VERSION.SDK_INT >= 29) {
            localContentValues.clear();
            localContentValues.put(MediaStore.Audio.Media.IS_PENDING, 0);
            localContentResolver.update(insertUri, localContentValues, null, null);
        }
    }

    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String filePath) {
        // Returns false when the path does not exist or when building the File throws, as a null
        // path does; an existing directory also counts as existing.
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

}
