/*
 * Ignores the context and gives RemoteAdService.instance as read at call time, so a replaced
 * instance is picked up.
 */
package com.google.android.gms.internal.ads;

import a6.RemoteAdService;

import android.content.Context;

public class QueryInfoFactory {
    public static QueryInfoGenerator create(Context context) {
        return RemoteAdService.instance;
    }
}
