package com.google.android.gms.ads.initialization;

import java.util.Map;

public class InitializationStatus {
    // Adapter class name to whether it is ready.
    public final Map<String, Boolean> a;

    /**
     * Keeps the given map without copying; a failed status call passes an empty map.
     */
    public InitializationStatus(Map<String, Boolean> a) {
        this.a = a;
    }
}
