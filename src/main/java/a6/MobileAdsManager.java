/*
 * Process-wide singleton that holds the ad service link and the request configuration to forward
 * to it. ensureService binds service lazily to RemoteAdService.instance. initialize binds under
 * lock, starts the service and pushes the stored configuration, then gives the listener the
 * adapter status after the lock is released. getInitializationStatus fails if no service is bound,
 * and gives an empty map when the remote call fails.
 */
package a6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

import oe.Logger;
import pe.Preconditions;
import v5.AdFormat;
import v5.RequestConfiguration;

public class MobileAdsManager {
    /**
     * Formats accepted for preloading; the tests expect BANNER and NATIVE to be rejected by name.
     */
    public static final Set<AdFormat> supportedFormats = EnumSet.of(AdFormat.APP_OPEN_AD, AdFormat.INTERSTITIAL, AdFormat.REWARDED);
    private static final MobileAdsManager instance = new MobileAdsManager();
    /**
     * Guards the service calls in initialize and getInitializationStatus.
     */
    public final Object lock = new Object();
    public final Object preloadLock = new Object();
    public IMobileAdsService service;
    /**
     * Both fields at -1 means unspecified; MobileAds.setRequestConfiguration replaces this object,
     * and the tests find the same instance back.
     */
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1);

    public static MobileAdsManager getInstance() {
        return instance;
    }

    /**
     * The context is ignored. The binding is made only while service is null, so a later swap of
     * RemoteAdService.instance does not reach a manager that is already bound; the tests null
     * service for this reason.
     */
    public void ensureService(Context context) {
        if (service == null) {
            service = RemoteAdService.instance;
        }
    }

    public InitializationStatus getInitializationStatus() {
        synchronized (lock) {
            // Before the first initialize, service is null, so this throws IllegalStateException
            // with this message.
            Preconditions.checkState(service != null, "MobileAds.initialize() must be called prior to getting initialization status.");
            try {
                return new InitializationStatus(service.getAdapterStatus());
            } catch (RemoteException e) {
                Logger.error("Unable to get initialization status.", e);
                // A failed remote call gives an empty status instead of an exception.
                return new InitializationStatus(new HashMap<>());
            }
        }
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        synchronized (lock) {
            ensureService(context);
            try {
                service.initialize();
                service.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
            } catch (RemoteException e) {
                Logger.error("MobileAdsSettingManager initialization failed", e);
            }
        }
        // This runs outside the lock and even after a failed initialize; getInitializationStatus
        // then takes the lock again on its own.
        if (listener != null) {
            listener.a(getInitializationStatus());
        }
    }
}
