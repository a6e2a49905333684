// Stand-in for the outside library's Status, which no reachable registry serves: only the members
// this library calls.
package com.google.android.gms.common.api;

public class Status {
    public static final Status RESULT_SUCCESS = new Status(0, null, null, null);
    // Above 0 is a failure.
    public final int statusCode;
    public final String statusMessage;

    /**
     * Drops pendingIntent and connectionResult, unlike the library's Status, which keeps them.
     */
    public Status(int code, String message, Object pendingIntent, Object connectionResult) {
        statusCode = code;
        statusMessage = message;
    }
}
