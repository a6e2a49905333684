/*
 * A preference key plus the int to use when no value is stored under it.
 */
package com.google.android.gms.internal.ads;

public class Flag {
    public final String key;
    public final int defaultValue;

    public Flag(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
