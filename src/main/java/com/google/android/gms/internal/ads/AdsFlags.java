/*
 * Integer flags that bound ad preloading for each format, read through
 * ConfigFlags.instance.values. load points those values at the app's private ads_flags
 * preferences. Before load runs, and for any key not stored, each flag reads its default. In the
 * tests, a buffer size of 0 takes the buffer flag. A requested size is clamped between the min and
 * max flags. More configurations than the configs flag allows for one format are rejected.
 */
package com.google.android.gms.internal.ads;

import a6.ConfigFlags;

import android.content.Context;

public class AdsFlags {
    // Preload configurations allowed per format.
    public static final Flag PRELOAD_INTERSTITIAL_CONFIGS = new Flag("preload_interstitial_configs", 10);
    public static final Flag PRELOAD_REWARDED_CONFIGS = new Flag("preload_rewarded_configs", 10);
    public static final Flag PRELOAD_APP_OPEN_CONFIGS = new Flag("preload_app_open_configs", 10);
    // Buffer sizes: default, maximum and minimum.
    public static final Flag PRELOAD_INTERSTITIAL_BUFFER = new Flag("preload_interstitial_buffer", 2);
    public static final Flag PRELOAD_REWARDED_BUFFER = new Flag("preload_rewarded_buffer", 2);
    public static final Flag PRELOAD_APP_OPEN_BUFFER = new Flag("preload_app_open_buffer", 2);
    /**
     * Upper clamp: with the defaults, a request of 9 becomes 4. The tests still see 15 as a fixed
     * ceiling: the rewarded default of 20 with this max at 20 still comes out as 15, and a request
     * of 16 is rejected.
     */
    public static final Flag PRELOAD_INTERSTITIAL_BUFFER_MAX = new Flag("preload_interstitial_buffer_max", 4);
    public static final Flag PRELOAD_REWARDED_BUFFER_MAX = new Flag("preload_rewarded_buffer_max", 4);
    public static final Flag PRELOAD_APP_OPEN_BUFFER_MAX = new Flag("preload_app_open_buffer_max", 4);
    /**
     * Lower clamp: with this stored as 3 for app open, a request of 1 becomes 3.
     */
    public static final Flag PRELOAD_INTERSTITIAL_BUFFER_MIN = new Flag("preload_interstitial_buffer_min", 1);
    public static final Flag PRELOAD_REWARDED_BUFFER_MIN = new Flag("preload_rewarded_buffer_min", 1);
    public static final Flag PRELOAD_APP_OPEN_BUFFER_MIN = new Flag("preload_app_open_buffer_min", 1);

    /**
     * Replaces the shared preferences reference, so every later flag read in the process uses the
     * stored values.
     */
    public static void load(Context context) {
        ConfigFlags.instance.values.preferences = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
    }
}
