package com.zenroro.families.base;

import android.Manifest;

/**
 * Permission groups the screens ask for.
 */
public class Permissions {

    /**
     * Asked at start: storage for the update download, and the phone state.
     */
    public static String[] basePermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
    }

    /**
     * Taking photos and recording video.
     */
    public static String[] openCameraPermissions() {
        return new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
