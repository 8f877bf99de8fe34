/*
 * Shows a short or long toast from any thread by posting the Toast call to the UI thread through
 * BaseApplication, using the application instance as the context so no activity is needed.
 */
package com.zenroro.families.book.utils;

import android.widget.Toast;

import com.zenroro.families.base.BaseApplication;

public class TextHelper {

    public static void showText(final String text){
        BaseApplication.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The text parameter is final so this anonymous Runnable can capture it.
                Toast.makeText(BaseApplication.getInstance(),text,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLongText(final String text){
        BaseApplication.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(),text,Toast.LENGTH_LONG).show();
            }
        });
    }
}
