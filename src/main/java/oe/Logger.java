package oe;

import android.util.Log;

public class Logger {
    private static final String TAG = "Ads";

    public static void X(String message) {
        Log.e(TAG, message);
    }

    public static void Y(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
