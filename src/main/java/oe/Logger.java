/*
 * Writes error messages to Android's log under the tag Ads, with or without a throwable; the tests
 * read that tag back.
 */
package oe;

import android.util.Log;

public class Logger {
    private static final String TAG = "Ads";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
