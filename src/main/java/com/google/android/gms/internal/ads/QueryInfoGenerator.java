package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import d7.ObjectWrapper;

public interface QueryInfoGenerator {
    // Returns the wrapped CustomTabsSession made for the binder, callback and origin.
    ObjectWrapper registerCustomTabsSession(ObjectWrapper context, ObjectWrapper callback, String origin, ObjectWrapper binder) throws RemoteException;

    /**
     * Tests expect MobileAds to check the main thread first and to log, not send, a null view.
     */
    void registerWebView(ObjectWrapper webView) throws RemoteException;
}
