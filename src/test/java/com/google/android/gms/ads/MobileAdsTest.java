/*
 * Robolectric tests that drive the public MobileAds calls against a fresh RemoteAdService and read
 * back what each call handed to it. setUp replaces RemoteAdService.instance and clears the
 * singleton manager's service and configuration, so each test starts uninitialized. Helpers build
 * preload configurations and capture the argument errors from startPreload. They also compare
 * exception messages, reach private MobileAds methods by reflection, and build a service whose
 * every method throws or returns null.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.*;

import a6.IMobileAdsService;
import a6.MobileAdsManager;
import a6.PreloadAdRequest;
import a6.RemoteAdService;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.internal.ads.AdsFlags;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import m6.PreloadConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import p.CustomTabsBinder;
import p.CustomTabsCallback;
import p.CustomTabsSession;

import v5.AdFormat;
import v5.AdRequest;
import v5.RequestConfiguration;
import v5.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsTest {
    /**
     * The Robolectric application, which the ads_flags preferences tests also write to.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The manager is a shared singleton, so setUp must reset its state before each test.
     */
    private final MobileAdsManager manager = MobileAdsManager.getInstance();
    private RemoteAdService service;

    /**
     * An empty subclass, used only for its canonical name in the adapter status.
     */
    public static class TestAdapter extends RtbAdapter {
    }

    @Before
    public void setUp() {
        // Assigning the static field makes PreloadManager, QueryInfoFactory and ensureService see
        // this fresh service. service is nulled because ensureService binds only while it is null,
        // and the last test's service would otherwise stay bound.
        service = RemoteAdService.instance = new RemoteAdService();
        manager.service = null;
        // setRequestConfiguration stores into the shared manager, so an earlier test's value would
        // leak here without this reset.
        manager.requestConfiguration = new RequestConfiguration(-1, -1);
    }

    /**
     * The configuration set before initialize is kept by the manager and forwarded as a parcel
     * during initialize. The listener then gets an empty map, since no adapter is registered;
     * Map.equals matches the empty LinkedHashMap.
     */
    @Test
    public void initializeHandsOnStoredConfigurationThenCallsListener() {
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, 0));
        InitializationStatus[] heard = new InitializationStatus[1];
        MobileAds.initialize(context, status -> heard[0] = status);
        assertTrue(service.initialized);
        assertEquals(1, service.requestConfiguration.a);
        assertEquals(Map.of(), heard[0].a);
    }

    /**
     * The adapter is registered after initialize and no disable call was made, so the service
     * reports it ready.
     */
    @Test
    public void registeredRtbAdapterIsReportedReady() {
        MobileAds.initialize(context);
        MobileAds.registerRtbAdapter(TestAdapter.class);
        assertEquals(Map.of(TestAdapter.class.getCanonicalName(), true), MobileAds.getInitializationStatus().a);
    }

    /**
     * The disable call comes before initialize, and the same registration is then reported as not
     * ready.
     */
    @Test
    public void disablingAdapterInitializationBeforeInitializeReportsAdaptersNotReady() {
        MobileAds.disableMediationAdapterInitialization(context);
        MobileAds.initialize(context);
        MobileAds.registerRtbAdapter(TestAdapter.class);
        assertEquals(Map.of(TestAdapter.class.getCanonicalName(), false), MobileAds.getInitializationStatus().a);
    }

    /**
     * No initialize is needed; all three parts are compared as one list, so a failure shows the
     * whole version.
     */
    @Test
    public void getVersionParsesSdkVersion() {
        VersionInfo version = MobileAds.getVersion();
        assertEquals(Arrays.asList(23, 6, 0), Arrays.asList(version.major, version.minor, version.micro));
    }

    /**
     * Setting the service's copy to null shows whether a later set is forwarded. Values equal to
     * the stored -1, -1 send nothing. (-1, 1) differs in b and is sent, and (2, 1) differs in a
     * and is sent. Null is rejected with this exact message even before initialize, and the
     * manager keeps the very object it was given.
     */
    @Test
    public void requestConfigurationIsSentOnlyWhenFieldAOrBChanges() {
        assertEquals(-1, MobileAds.getRequestConfiguration().a);
        assertEquals(-1, MobileAds.getRequestConfiguration().b);
        assertFails(IllegalArgumentException.class, "Null passed to setRequestConfiguration.", () -> MobileAds.setRequestConfiguration(null));
        MobileAds.initialize(context);
        service.requestConfiguration = null;
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1));
        assertNull(service.requestConfiguration);
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, 1));
        assertEquals(1, service.requestConfiguration.b);
        RequestConfiguration changed = new RequestConfiguration(2, 1);
        MobileAds.setRequestConfiguration(changed);
        assertEquals(2, service.requestConfiguration.a);
        assertSame(changed, MobileAds.getRequestConfiguration());
    }

    /**
     * Works without initialize: the parcel carries 0, and the listener is only stored until the
     * service calls it.
     */
    @Test
    public void openAdInspectorHandsOnClosingListener() {
        boolean[] closed = {false};
        MobileAds.openAdInspector(context, () -> closed[0] = true);
        assertEquals(0, service.adInspector.a);
        assertFalse(closed[0]);
        service.adInspectorClosedListener.a();
        assertTrue(closed[0]);
    }

    /**
     * The context travels wrapped and the service unwraps it, so assertSame shows the same object
     * arrived.
     */
    @Test
    public void openDebugMenuHandsOnContextAndAdUnit() {
        MobileAds.initialize(context);
        MobileAds.openDebugMenu(context, "unit");
        assertSame(context, service.debugMenuContext);
        assertEquals("unit", service.debugMenuAdUnitId);
    }

    /**
     * Success returns true, and the false argument reaches the service unchanged.
     */
    @Test
    public void putPublisherFirstPartyIdEnabledHandsOnFlag() {
        MobileAds.initialize(context);
        assertTrue(MobileAds.putPublisherFirstPartyIdEnabled(false));
        assertEquals(false, service.publisherFirstPartyIdEnabled);
    }

    /**
     * 0 and 1 are both accepted. -0.1, 1.1 and NaN each throw with the same message, and the
     * service keeps the last accepted 1.
     */
    @Test
    public void appMutedAndVolumeReachServiceAndVolumeOutsideZeroToOneIsRejected() {
        MobileAds.initialize(context);
        MobileAds.setAppMuted(true);
        assertEquals(true, service.appMuted);
        MobileAds.setAppVolume(0f);
        assertEquals(0f, service.appVolume, 0f);
        MobileAds.setAppVolume(1f);
        for (float volume : new float[] {-0.1f, 1.1f, Float.NaN}) {
            assertFails(IllegalArgumentException.class, "The app volume must be a value between 0 and 1 inclusive.", () -> MobileAds.setAppVolume(volume));
        }
        assertEquals(1f, service.appVolume, 0f);
    }

    /**
     * No initialize is needed, and Robolectric runs the test on the main looper thread that the
     * registration requires.
     */
    @Test
    public void registerWebViewHandsOnView() {
        WebView webView = new WebView(context);
        MobileAds.registerWebView(webView);
        assertSame(webView, service.webView);
    }

    /**
     * The returned session must hold the very binder and callback objects passed in, and the
     * origin unchanged.
     */
    @Test
    public void registerCustomTabsSessionReturnsGeneratedSession() {
        CustomTabsCallback callback = new CustomTabsCallback();
        CustomTabsBinder binder = new CustomTabsBinder();
        CustomTabsSession session = MobileAds.registerCustomTabsSession(context, callback, "https://origin.test", binder);
        assertSame(binder, session.binder);
        assertSame(callback, session.callback);
        assertEquals("https://origin.test", session.origin);
    }

    /**
     * One configuration gives one request. Its format id is AdFormat.id, and its extras are a copy
     * with is_sdk_preload added while the caller's bundle stays untouched. A buffer size of 0
     * becomes 2, the interstitial buffer default, and the callback is tied to the shared manager.
     */
    @Test
    public void startPreloadSendsOneRequestPerConfiguration() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        MobileAds.startPreload(context, List.of(new PreloadConfiguration("unit", AdFormat.INTERSTITIAL, new AdRequest(extras), 0)), null);
        PreloadAdRequest request = service.preloadRequests.get(0);
        assertEquals("unit", request.adUnitId);
        assertEquals(AdFormat.INTERSTITIAL.id, request.formatId);
        assertEquals("value", request.bundle.extras.getString("key"));
        assertTrue(request.bundle.extras.getBoolean("is_sdk_preload"));
        assertFalse(extras.containsKey("is_sdk_preload"));
        assertEquals(2, request.bufferSize);
        assertSame(manager, service.preloadCallback.manager);
    }

    /**
     * Stored flags: rewarded buffer 20, rewarded max 20, app open min 3. Interstitial 9 is cut to
     * the default max 4. Rewarded 0 takes the default 20, which the fixed ceiling cuts to 15. App
     * open 1 is raised to the min 3, and results keep configuration order. The app open max is
     * then stored as 0, below the still-stored min 3, and a request of 5 is expected to come out
     * as 1.
     */
    @Test
    public void startPreloadClampsBufferSizesToFlags() {
        context.getSharedPreferences("ads_flags", 0).edit().putInt(AdsFlags.PRELOAD_REWARDED_BUFFER.key, 20).putInt(AdsFlags.PRELOAD_REWARDED_BUFFER_MAX.key, 20).putInt(AdsFlags.PRELOAD_APP_OPEN_BUFFER_MIN.key, 3).commit();
        MobileAds.startPreload(context, List.of(preload("a", AdFormat.INTERSTITIAL, 9), preload("b", AdFormat.REWARDED, 0), preload("c", AdFormat.APP_OPEN_AD, 1)), null);
        assertEquals(List.of(4, 15, 3), service.preloadRequests.stream().map(request -> request.bufferSize).collect(Collectors.toList()));
        context.getSharedPreferences("ads_flags", 0).edit().putInt(AdsFlags.PRELOAD_APP_OPEN_BUFFER_MAX.key, 0).commit();
        MobileAds.startPreload(context, List.of(preload("c", AdFormat.APP_OPEN_AD, 5)), null);
        assertEquals(1, service.preloadRequests.get(0).bufferSize);
    }

    /**
     * Each case must fail before anything is sent. The cases are the same unit and format twice,
     * an unsupported format, a size above 15, a negative size, and 11 interstitial configurations
     * against the default limit of 10. Two problems in one call give one message with both parts
     * joined by ", ".
     */
    @Test
    public void startPreloadRejectsInvalidConfigurationsBeforeSending() {
        assertTrue(preloadError(preload("a", AdFormat.REWARDED, 1), preload("a", AdFormat.REWARDED, 2)).startsWith("Preload configurations include duplicated"));
        assertEquals("PreloadConfiguration ad format is not supported:BANNER", preloadError(preload("a", AdFormat.BANNER, 1)));
        assertEquals("Preload configurations' buffer size exceeds the maximum limit 15 for REWARDED", preloadError(preload("a", AdFormat.REWARDED, 16)));
        assertEquals("Preload configurations' buffer size less than 0 for APP_OPEN_AD", preloadError(preload("a", AdFormat.APP_OPEN_AD, -1)));
        PreloadConfiguration[] tooMany = new PreloadConfiguration[11];
        for (int i = 0; i < tooMany.length; i++) {
            tooMany[i] = preload("unit" + i, AdFormat.INTERSTITIAL, 1);
        }
        assertEquals("Preload configurations' size exceeds the maximum limit 10 for INTERSTITIAL", preloadError(tooMany));
        String both = preloadError(preload("a", AdFormat.NATIVE, 1), preload("b", AdFormat.REWARDED, 16));
        assertEquals(2, both.split(", ").length);
        assertTrue(both.contains("not supported:NATIVE") && both.contains("limit 15 for REWARDED"));
    }

    /**
     * The two private methods are reached by reflection: setPlugin forwards its argument, and
     * getInternalVersion gives the service's version string.
     */
    @Test
    public void pluginAndInternalVersionReachService() throws Throwable {
        MobileAds.initialize(context);
        callPrivate("setPlugin", "plugin");
        assertEquals("plugin", service.plugin);
        assertEquals(service.getVersionString(), callPrivate("getInternalVersion"));
    }

    /**
     * Each call that needs a bound service throws IllegalStateException with its own message when
     * initialize has not run.
     */
    @Test
    public void callsNeedingServiceFailBeforeInitialize() {
        String prior = "MobileAds.initialize() must be called prior to ";
        assertFails(IllegalStateException.class, prior + "setting app muted state.", () -> MobileAds.setAppMuted(true));
        assertFails(IllegalStateException.class, prior + "setting the app volume.", () -> MobileAds.setAppVolume(0.5f));
        assertFails(IllegalStateException.class, prior + "opening debug menu.", () -> MobileAds.openDebugMenu(context, "unit"));
        assertFails(IllegalStateException.class, prior + "enable/disable the publisher first-party ID.", () -> MobileAds.putPublisherFirstPartyIdEnabled(true));
        assertFails(IllegalStateException.class, prior + "setting the plugin.", () -> callPrivate("setPlugin", "plugin"));
        assertFails(IllegalStateException.class, prior + "getting version string.", () -> callPrivate("getInternalVersion"));
    }

    /**
     * Both web registrations run on a plain thread, off the main looper, and each throws the #008
     * message. join lets the list be read complete. Back on the main thread, a null view is only
     * logged under Ads and nothing is stored.
     */
    @Test
    public void webRegistrationsNeedMainThreadAndNullViewIsOnlyLogged() throws InterruptedException {
        List<String> messages = new ArrayList<>();
        Thread thread = new Thread(() -> {
            for (Runnable call : new Runnable[] {() -> MobileAds.registerWebView(null), () -> MobileAds.registerCustomTabsSession(context, null, "origin", null)}) {
                try {
                    call.run();
                } catch (IllegalStateException e) {
                    messages.add(e.getMessage());
                }
            }
        });
        thread.start();
        thread.join();
        assertEquals(List.of("#008 Must be called on the main UI thread.", "#008 Must be called on the main UI thread."), messages);
        MobileAds.registerWebView(null);
        assertNull(service.webView);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("The webview to be registered cannot be null.")));
    }

    /**
     * The service is bound directly, bypassing ensureService. When every call throws, the closing
     * listener still runs, the flag call gives false and the version is empty. When calls return
     * null, the version is still empty.
     */
    @Test
    public void remoteFailuresReachCallers() throws Throwable {
        manager.service = failingService(true);
        boolean[] closed = {false};
        MobileAds.openAdInspector(context, () -> closed[0] = true);
        assertTrue(closed[0]);
        assertFalse(MobileAds.putPublisherFirstPartyIdEnabled(true));
        assertEquals("", callPrivate("getInternalVersion"));
        manager.service = failingService(false);
        assertEquals("", callPrivate("getInternalVersion"));
    }

    /**
     * Every IMobileAdsService method declares RemoteException, so the proxy's throw reaches the
     * caller as is, not wrapped. The non-failing variant gives null from every method.
     */
    private static IMobileAdsService failingService(boolean fail) {
        return (IMobileAdsService) Proxy.newProxyInstance(IMobileAdsService.class.getClassLoader(), new Class<?>[] {IMobileAdsService.class}, (proxy, method, args) -> {
            if (fail) {
                throw new RemoteException();
            }
            return null;
        });
    }

    /**
     * Builds a configuration with an empty extras bundle; only the unit, format and size vary.
     */
    private static PreloadConfiguration preload(String adUnitId, AdFormat format, int bufferSize) {
        return new PreloadConfiguration(adUnitId, format, new AdRequest(new Bundle()), bufferSize);
    }

    /**
     * Gives the startPreload error message, and also checks that the invalid batch never reached
     * the service.
     */
    private String preloadError(PreloadConfiguration... configurations) {
        String message = assertThrows(IllegalArgumentException.class, () -> MobileAds.startPreload(context, Arrays.asList(configurations), null)).getMessage();
        assertNull(service.preloadRequests);
        return message;
    }

    /**
     * The message must match exactly, not just the exception type.
     */
    private static void assertFails(Class<? extends Throwable> type, String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(type, call).getMessage());
    }

    /**
     * Takes the first declared method with that name, whatever its parameters, and invokes it with
     * no receiver, so it must be static. The cause inside InvocationTargetException is rethrown,
     * so callers and assertFails see the real exception. A name that no method has gives
     * NoSuchMethodException.
     */
    private static Object callPrivate(String name, Object... args) throws Throwable {
        for (Method method : MobileAds.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
