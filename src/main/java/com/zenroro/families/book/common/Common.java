/*
 * Shared integer codes: the states of a request result and one message-hint kind.
 */
package com.zenroro.families.book.common;

public interface Common {
    int INSUCCESS = 0;
    int SUCCESS = 1;
    int LOGINEXIT = 2;

    // 消息处理
    int MESSAGE_HINT = 3; // 提示
}
