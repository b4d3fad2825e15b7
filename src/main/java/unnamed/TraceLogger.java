/*
 * Each method is one android.util.Log call: log at debug, logInfo and logMessage at info, logWarn
 * at warn, and the three throwable methods all at error with the stack trace.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's log calls, written to android.util.Log.
 */
public class TraceLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logMessage(String tag, String... msgs) {
        // The parts are joined with one space, so ("a", "b") logs "a b".
        Log.i(tag, TextUtils.join(" ", msgs));
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logThrowable(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
