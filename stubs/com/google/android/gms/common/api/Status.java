// Stand-in for the outside library's Status, which no reachable registry serves: only the members
// this library calls.
package com.google.android.gms.common.api;

public class Status {
    public static final Status g = new Status(0, null, null, null);
    // Code; above 0 is a failure.
    public final int b;
    public final String c;

    public Status(int code, String message, Object pendingIntent, Object connectionResult) {
        b = code;
        c = message;
    }
}
