package com.google.android.gms.internal.ads;

import a6.ConfigFlags;

import android.content.Context;

public class AdsFlags {
    // Preload configurations allowed per format.
    public static final Flag z4 = new Flag("preload_interstitial_configs", 10);
    public static final Flag A4 = new Flag("preload_rewarded_configs", 10);
    public static final Flag B4 = new Flag("preload_app_open_configs", 10);
    // Buffer sizes: default, maximum and minimum.
    public static final Flag F = new Flag("preload_interstitial_buffer", 2);
    public static final Flag G = new Flag("preload_rewarded_buffer", 2);
    public static final Flag E = new Flag("preload_app_open_buffer", 2);
    public static final Flag C = new Flag("preload_interstitial_buffer_max", 4);
    public static final Flag D = new Flag("preload_rewarded_buffer_max", 4);
    public static final Flag B = new Flag("preload_app_open_buffer_max", 4);
    public static final Flag I = new Flag("preload_interstitial_buffer_min", 1);
    public static final Flag J = new Flag("preload_rewarded_buffer_min", 1);
    public static final Flag H = new Flag("preload_app_open_buffer_min", 1);

    public static void a(Context context) {
        ConfigFlags.d.c.b = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
    }
}
