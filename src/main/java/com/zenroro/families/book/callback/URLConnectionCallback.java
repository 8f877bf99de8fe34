/*
 * Callback that reports only whether a URL connection request succeeded.
 */
package com.zenroro.families.book.callback;

public interface URLConnectionCallback {
    void onFinish(boolean isSuccess);
}
