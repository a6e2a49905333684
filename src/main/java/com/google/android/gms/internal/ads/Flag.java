package com.google.android.gms.internal.ads;

public class Flag {
    public final String a;
    public final int b;

    public Flag(String key, int defaultValue) {
        a = key;
        b = defaultValue;
    }
}
