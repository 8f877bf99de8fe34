/*
 * Logs under the tag 'feng' only while the static DEBUG flag is on; i also prints caller stack
 * frames between separator lines.
 */
package feng.http;

import android.util.Log;

/**
 * 日志输出打印
 */
public class Logger {
    /**
     * Public and mutable; setting it to false makes both i and e return at once.
     */
    static public boolean DEBUG = true; //是否开启调试模式
    static public final int STACK_LENGTH = 5;// Log输出的方法堆栈层数
    static public final String TAG = "feng";// TAG

    /**
     * 输出调用层次
     */
     static public void i(String msg){
         if (!DEBUG) return;
         StackTraceElement[] stack = Thread.currentThread().getStackTrace();
         Log.i(TAG,"=============================================================================================");
         Log.i(TAG,msg);
         // Index 3 skips the frames of the stack walk and of i itself on Android, and the
         // STACK_LENGTH bound prints at most indexes 3 and 4: the caller and its caller.
         for (int i = 3; i < (stack.length<STACK_LENGTH? stack.length:STACK_LENGTH); i++) {
             Log.i(TAG,"=\t" + stack[i].toString());
         }
        Log.i(TAG,"=============================================================================================");
    }
     /**
      * Logs msg at error level only, without the separators or frames that i prints.
      */
     static public void e(String msg){
         if (!DEBUG) return;
         StackTraceElement[] stack = Thread.currentThread().getStackTrace();
         Log.e(TAG,msg);
         for (int i = 3; i < (stack.length<STACK_LENGTH? stack.length:STACK_LENGTH); i++) {
         }
     }
}
