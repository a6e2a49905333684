package com.google.android.gms.ads.initialization;

/**
 * Callback that MobileAdsManager.initialize calls once with the adapter status.
 */
public interface OnInitializationCompleteListener {
    void a(InitializationStatus status);
}
