/*
 * Static entry points for the mobile ads runtime, each delegating to the MobileAdsManager
 * singleton. Most calls take manager.lock and forward to its remote service, logging
 * RemoteException instead of throwing it. Some first hand the context to ensureService, while
 * others throw IllegalStateException unless the service already exists. WebView and custom tabs
 * registration instead go through a QueryInfoGenerator built from a context, and checkMainThread
 * runs first in both. startPreload validates a list of preload configurations, clamps their buffer
 * sizes from config flags, and passes the resulting requests to PreloadManager under a separate
 * preload lock.
 */
package com.google.android.gms.ads;

import a6.IMobileAdsService;
import a6.MobileAdsManager;
import a6.PreloadAdRequest;
import a6.PreloadCallback;
import a6.PreloadCounter;
import a6.PreloadUtil;
import a6.RequestConfigurationParcel;
import a6.AdInspectorParcel;
import a6.AdRequestBundle;
import a6.ConfigFlags;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.QueryInfoFactory;
import com.google.android.gms.internal.ads.QueryInfoGenerator;

import d7.ObjectWrapper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import m6.PreloadConfiguration;
import m6.PreloadListener;

import oe.Logger;

import p.CustomTabsCallback;
import p.CustomTabsSession;

import pe.Preconditions;

import v5.OnAdInspectorClosedListener;
import v5.RequestConfiguration;
import v5.VersionInfo;
import v5.PreloadManager;
import v5.AdFormat;

import xb.AdRequestBundleFactory;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /**
     * Private constructor, since the class exposes only static methods.
     */
    private MobileAds() {
    }

    /**
     * Hands the context to ensureService before the service is used, so unlike setAppMuted it does
     * not check for an existing service; a RemoteException is only logged.
     */
    public static void disableMediationAdapterInitialization(Context context) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            manager.ensureService(context);
            try {
                manager.service.disableMediationAdapterInitialization();
            } catch (RemoteException unused) {
                Logger.error("Unable to disable mediation adapter initialization.");
            }
        }
    }

    public static InitializationStatus getInitializationStatus() {
        return MobileAdsManager.getInstance().getInitializationStatus();
    }

    /**
     * Returns an empty string when the service returns null or the remote call fails, and throws
     * IllegalStateException if no service exists yet.
     */
    private static String getInternalVersion() {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            Preconditions.checkState(manager.service != null, "MobileAds.initialize() must be called prior to getting version string.");
            String version;
            try {
                version = manager.service.getVersionString();
                if (version == null) {
                    version = "";
                }
            } catch (RemoteException e) {
                Logger.error("Unable to get internal version.", e);
                version = "";
            }
            return version;
        }
    }

    /**
     * Returns whatever setRequestConfiguration last stored in the manager, whether or not a
     * service exists.
     */
    public static RequestConfiguration getRequestConfiguration() {
        return MobileAdsManager.getInstance().requestConfiguration;
    }

    /**
     * Builds the version from a fixed string in the code rather than from the remote service, so
     * it does not need a service.
     */
    public static VersionInfo getVersion() {
        MobileAdsManager.getInstance();
        // Parse the bundled SDK version "major.minor.micro"; fall back to 0.0.0 if malformed.
        String[] parts = TextUtils.split("23.6.0", "\\.");
        // TextUtils.split takes a regular expression, hence the escaped dot; only exactly three
        // parts are parsed.
        if (parts.length != 3) {
            return new VersionInfo(0, 0, 0);
        }
        try {
            return new VersionInfo(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return new VersionInfo(0, 0, 0);
        }
    }

    /**
     * Starts initialization without a completion listener.
     */
    public static void initialize(Context context) {
        MobileAdsManager.getInstance().initialize(context, null);
    }

    /**
     * Runs ensureService under the manager lock before the remote call, so no prior service check
     * is made here.
     */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener onAdInspectorClosedListener) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            manager.ensureService(context);
            try {
                manager.service.openAdInspector(new AdInspectorParcel(0), onAdInspectorClosedListener);
            } catch (RemoteException unused) {
                Logger.error("Unable to open the ad inspector.");
                // The service calls the listener when the inspector closes; it is called here only
                // when the remote call fails. A null listener is allowed.
                if (onAdInspectorClosedListener != null) {
                    onAdInspectorClosedListener.a();
                }
            }
        }
    }

    /**
     * The context is wrapped in an ObjectWrapper to cross the remote interface; this requires an
     * existing service and only logs remote failures.
     */
    public static void openDebugMenu(Context context, String adUnitId) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            Preconditions.checkState(manager.service != null, "MobileAds.initialize() must be called prior to opening debug menu.");
            try {
                manager.service.openDebugMenu(new ObjectWrapper(context), adUnitId);
            } catch (RemoteException e) {
                Logger.error("Unable to open debug menu.", e);
            }
        }
    }

    /**
     * Returns true unless the remote call throws RemoteException; a missing service raises
     * IllegalStateException rather than returning false.
     */
    public static boolean putPublisherFirstPartyIdEnabled(boolean enabled) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        boolean success = true;
        synchronized (manager.lock) {
            Preconditions.checkState(manager.service != null, "MobileAds.initialize() must be called prior to enable/disable the publisher first-party ID.");
            try {
                manager.service.setPublisherFirstPartyIdEnabled(enabled);
            } catch (RemoteException e) {
                Logger.error("Unable to " + (enabled ? "enable" : "disable") + " the publisher first-party ID.", e);
                success = false;
            }
        }
        return success;
    }

    /**
     * Returns null on each failure path: no generator, a RemoteException, or an
     * IllegalArgumentException from the call or the unwrap.
     */
    public static CustomTabsSession registerCustomTabsSession(Context context, CustomTabsCallback customTabsCallback, String origin, p.CustomTabsBinder customTabsBinder) {
        MobileAdsManager.getInstance();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        QueryInfoGenerator queryInfoGenerator = QueryInfoFactory.create(context);
        if (queryInfoGenerator == null) {
            Logger.error("Internal error, query info generator is null.");
            return null;
        }
        try {
            // Context, callback and binder are each wrapped for the remote call, and the returned
            // wrapper is unwrapped and cast to CustomTabsSession.
            return (CustomTabsSession) ObjectWrapper.unwrap(queryInfoGenerator.registerCustomTabsSession(new ObjectWrapper(context), new ObjectWrapper(customTabsCallback), origin, new ObjectWrapper(customTabsBinder)));
        } catch (RemoteException | IllegalArgumentException e) {
            Logger.error("Unable to register custom tabs session. Error: ", e);
            return null;
        }
    }

    /**
     * Only the class's canonical name is sent; for an anonymous or local class getCanonicalName
     * returns null, and that null is what the service receives.
     */
    public static void registerRtbAdapter(Class<? extends RtbAdapter> adapterClass) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            try {
                manager.service.registerRtbAdapter(adapterClass.getCanonicalName());
            } catch (RemoteException e) {
                Logger.error("Unable to register RtbAdapter", e);
            }
        }
    }

    /**
     * A null webView is logged and ignored; otherwise the generator is built from the webView's
     * own context.
     */
    public static void registerWebView(WebView webView) {
        MobileAdsManager.getInstance();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        if (webView == null) {
            Logger.error("The webview to be registered cannot be null.");
            return;
        }
        QueryInfoGenerator queryInfoGenerator = QueryInfoFactory.create(webView.getContext());
        if (queryInfoGenerator == null) {
            Logger.error("Internal error, query info generator is null.");
            return;
        }
        try {
            queryInfoGenerator.registerWebView(new ObjectWrapper(webView));
        } catch (RemoteException e) {
            Logger.error("", e);
        }
    }

    /**
     * The mute flag is only forwarded to the service and is not stored in the manager.
     */
    public static void setAppMuted(boolean muted) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            Preconditions.checkState(manager.service != null, "MobileAds.initialize() must be called prior to setting app muted state.");
            try {
                manager.service.setAppMuted(muted);
            } catch (RemoteException e) {
                Logger.error("Unable to set app mute state.", e);
            }
        }
    }

    public static void setAppVolume(float volume) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // The range check runs before the lock is taken. NaN passes !(volume < 0) but fails volume
        // <= 1, so it is rejected; 0.0 and 1.0 are both accepted.
        boolean valid = !(volume < 0.0f) && volume <= 1.0f;
        Preconditions.checkArgument(valid, "The app volume must be a value between 0 and 1 inclusive.");
        synchronized (manager.lock) {
            Preconditions.checkState(manager.service != null, "MobileAds.initialize() must be called prior to setting the app volume.");
            try {
                manager.service.setAppVolume(volume);
            } catch (RemoteException e) {
                Logger.error("Unable to set app volume.", e);
            }
        }
    }

    /**
     * Forwards a plugin string to the service, with the same existing-service requirement as
     * setAppMuted.
     */
    private static void setPlugin(String plugin) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            Preconditions.checkState(manager.service != null, "MobileAds.initialize() must be called prior to setting the plugin.");
            try {
                manager.service.setPlugin(plugin);
            } catch (RemoteException e) {
                Logger.error("Unable to set plugin.", e);
            }
        }
    }

    /**
     * Null is rejected before the lock. The new configuration is stored in the manager even
     * without a service, and is only pushed to the service when one exists.
     */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        Preconditions.checkArgument(requestConfiguration != null, "Null passed to setRequestConfiguration.");
        synchronized (manager.lock) {
            RequestConfiguration previousConfiguration = manager.requestConfiguration;
            manager.requestConfiguration = requestConfiguration;
            IMobileAdsService service = manager.service;
            if (service != null) {
                // Fields a and b are compared with ==; when both match the previous configuration
                // the remote update is skipped, although the new object has already replaced the
                // old one.
                if (previousConfiguration.a == requestConfiguration.a) {
                    if (previousConfiguration.b == requestConfiguration.b) {
                        return;
                    }
                }
                try {
                    service.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                } catch (RemoteException e) {
                    Logger.error("Unable to set request configuration parcel.", e);
                }
            }
        }
    }

    /**
     * Validation of the whole list comes first and throws on any error before anything is loaded;
     * only then is one PreloadAdRequest built per configuration under preloadLock.
     */
    public static void startPreload(Context context, List<PreloadConfiguration> list, PreloadListener preloadListener) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // A set, so a message raised by several configurations appears only once in the final
        // text.
        HashSet errors = new HashSet();
        // Count configurations per ad format and ad unit ID to detect duplicates.
        HashMap keyCounts = new HashMap();
        for (PreloadConfiguration preloadConfiguration : list) {
            // The key is the format's string form, then '#', then field a; two configurations with
            // the same format and the same a map to one key and reach a count of 2.
            String key = p3.Strings.concat(String.valueOf(preloadConfiguration.b), "#", preloadConfiguration.a);
            keyCounts.put(key, Integer.valueOf(((Integer) keyCounts.getOrDefault(key, 0)).intValue() + 1));
        }
        boolean hasErrors = false;
        Iterator keyCountIterator = keyCounts.entrySet().iterator();
        while (true) {
            if (keyCountIterator.hasNext()) {
                // Stops at the first key with a count above 1, so a single duplicate message is
                // added however many duplicates exist.
                if (((Integer) ((Map.Entry) keyCountIterator.next()).getValue()).intValue() > 1) {
                    errors.add("Preload configurations include duplicated ad unit IDs and ad format combinations");
                    hasErrors = true;
                    break;
                }
            } else {
                break;
            }
        }
        HashMap formatCounts = new HashMap();
        for (PreloadConfiguration preloadConfiguration : list) {
            // Only formats in supportedFormats are counted and have field d checked against 0..15;
            // for example d = 16 adds the exceeds message and d = -1 the less-than-0 message.
            if (MobileAdsManager.supportedFormats.contains(preloadConfiguration.b)) {
                PreloadUtil.increment(formatCounts, preloadConfiguration.b, new PreloadCounter());
                if (preloadConfiguration.d > 15) {
                    errors.add(String.format(Locale.US, "Preload configurations' buffer size exceeds the maximum limit %d for %s", Integer.valueOf(15), preloadConfiguration.b.name()));
                    hasErrors = true;
                } else if (preloadConfiguration.d < 0) {
                    errors.add(String.format(Locale.US, "Preload configurations' buffer size less than 0 for %s", preloadConfiguration.b.name()));
                    hasErrors = true;
                }
            } else {
                errors.add("PreloadConfiguration ad format is not supported:" + preloadConfiguration.b);
                hasErrors = true;
            }
        }
        // Maximum number of preload configurations allowed per ad format.
        Map.Entry[] limitEntries = {new AbstractMap.SimpleEntry(AdFormat.APP_OPEN_AD, ConfigFlags.instance.values.get(AdsFlags.PRELOAD_APP_OPEN_CONFIGS)), new AbstractMap.SimpleEntry(AdFormat.INTERSTITIAL, ConfigFlags.instance.values.get(AdsFlags.PRELOAD_INTERSTITIAL_CONFIGS)), new AbstractMap.SimpleEntry(AdFormat.REWARDED, ConfigFlags.instance.values.get(AdsFlags.PRELOAD_REWARDED_CONFIGS))};
        // Copies the three flag-driven limits into a map, throwing NullPointerException if a flag
        // value is null.
        HashMap limits = new HashMap(3);
        for (int index = 0; index < 3; index++) {
            Map.Entry limitEntry = limitEntries[index];
            Object key = limitEntry.getKey();
            Objects.requireNonNull(key);
            Object value = limitEntry.getValue();
            Objects.requireNonNull(value);
            if (limits.put(key, value) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        Map maxConfigsPerFormat = Collections.unmodifiableMap(limits);
        for (Map.Entry entry : (Set<Map.Entry>) formatCounts.entrySet()) {
            AdFormat adFormat = (AdFormat) entry.getKey();
            int count = ((Integer) entry.getValue()).intValue();
            // A counted format without a limit entry gets limit 0, so even one configuration of it
            // is rejected; with an interstitial limit flag of 1, two interstitial configurations
            // give 2 > 1 and an error.
            int limit = ((Integer) maxConfigsPerFormat.getOrDefault(adFormat, 0)).intValue();
            if (count > limit) {
                errors.add(String.format(Locale.US, "Preload configurations' size exceeds the maximum limit %d for %s", Integer.valueOf(limit), adFormat.name()));
                hasErrors = true;
            }
        }
        Status status;
        if (hasErrors) {
            StringBuilder sb = new StringBuilder();
            // Errors are joined with ", " in HashSet iteration order, which need not match the
            // order in which they were found.
            Iterator errorIterator = errors.iterator();
            while (errorIterator.hasNext()) {
                sb.append((String) errorIterator.next());
                if (errorIterator.hasNext()) {
                    sb.append(", ");
                }
            }
            String message = sb.toString();
            Logger.error(message);
            // Code 13 is above 0, so the checkArgument below fails with the joined message, while
            // RESULT_SUCCESS has code 0 and passes.
            status = new Status(13, message, null, null);
        } else {
            status = Status.RESULT_SUCCESS;
        }
        // checkArgument receives this as its message, so a null status message is replaced with an
        // empty string first.
        String statusMessage = status.statusMessage;
        if (statusMessage == null) {
            statusMessage = "";
        }
        Preconditions.checkArgument(status.statusCode <= 0, statusMessage);
        // Flags are loaded only after validation has passed.
        AdsFlags.load(context);
        synchronized (manager.preloadLock) {
            ArrayList requests = new ArrayList();
            for (PreloadConfiguration configuration : list) {
                // Each configuration gets its own request bundle, with the is_sdk_preload extra
                // set to true.
                AdRequestBundle adRequestBundle = AdRequestBundleFactory.create(context, configuration.c.a);
                adRequestBundle.extras.putBoolean("is_sdk_preload", true);
                int bufferSize = configuration.d;
                int ordinal;
                // Use the per-format default buffer size when none was given.
                if (bufferSize <= 0) {
                    ordinal = configuration.b.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 5) {
                                bufferSize = 1;
                            } else {
                                bufferSize = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_APP_OPEN_BUFFER);
                            }
                        } else {
                            bufferSize = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_REWARDED_BUFFER);
                        }
                    } else {
                        bufferSize = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_INTERSTITIAL_BUFFER);
                    }
                }
                // ordinal is reused to hold the per-format maximum flag, or 1 for other formats,
                // and is then capped to the range 1..15.
                ordinal = configuration.b.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 5) {
                            ordinal = 1;
                        } else {
                            ordinal = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_APP_OPEN_BUFFER_MAX);
                        }
                    } else {
                        ordinal = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_REWARDED_BUFFER_MAX);
                    }
                } else {
                    ordinal = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_INTERSTITIAL_BUFFER_MAX);
                }
                int max = Math.max(Math.min(ordinal, 15), 1);
                // ordinal2 likewise holds the per-format minimum flag, or 1 for other formats.
                int ordinal2 = configuration.b.ordinal();
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 != 5) {
                            ordinal2 = 1;
                        } else {
                            ordinal2 = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_APP_OPEN_BUFFER_MIN);
                        }
                    } else {
                        ordinal2 = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_REWARDED_BUFFER_MIN);
                    }
                } else {
                    ordinal2 = ConfigFlags.instance.values.get(AdsFlags.PRELOAD_INTERSTITIAL_BUFFER_MIN);
                }
                // Clamp the buffer size between the per-format minimum and maximum.
                requests.add(new PreloadAdRequest(configuration.a, configuration.b.id, adRequestBundle, Math.max(Math.min(bufferSize, max), Math.min(ordinal2, max))));
            }
            try {
                // All requests go in one call with a PreloadCallback holding the manager; a
                // RemoteException is logged and the call is not retried.
                PreloadManager.getInstance(context).startPreload(requests, new PreloadCallback(manager));
            } catch (RemoteException e) {
                Logger.error("Unable to start preload.", e);
            }
        }
    }

    /**
     * Same delegation as the one-argument overload, but with the caller's completion listener.
     */
    public static void initialize(Context context, OnInitializationCompleteListener onInitializationCompleteListener) {
        MobileAdsManager.getInstance().initialize(context, onInitializationCompleteListener);
    }
}
