/*
 * Calls that MobileAdsManager and the MobileAds entry points make on the ad service. Every method
 * declares RemoteException. MobileAdsManager catches it and logs it or falls back to an empty
 * status. The tests expect the other callers to turn it into a result too: a called closing
 * listener, false, or an empty version string.
 */
package a6;

import android.os.RemoteException;

import d7.ObjectWrapper;

import java.util.Map;

import v5.OnAdInspectorClosedListener;

public interface IMobileAdsService {
    /**
     * MobileAdsManager.initialize calls this and then setRequestConfiguration; if this throws, the
     * configuration is not sent.
     */
    void initialize() throws RemoteException;

    // Adapter class name to whether it is ready.
    Map<String, Boolean> getAdapterStatus() throws RemoteException;

    /**
     * The tests call this before initialize and then expect registered adapters to be reported as
     * not ready.
     */
    void disableMediationAdapterInitialization() throws RemoteException;

    String getVersionString() throws RemoteException;

    /**
     * The listener is stored for the service to call later; the tests expect it to run at once
     * when this call throws.
     */
    void openAdInspector(AdInspectorParcel adInspectorParcel, OnAdInspectorClosedListener listener) throws RemoteException;

    void openDebugMenu(ObjectWrapper context, String adUnitId) throws RemoteException;

    void setPublisherFirstPartyIdEnabled(boolean enabled) throws RemoteException;

    void registerRtbAdapter(String adapterClassName) throws RemoteException;

    void setAppMuted(boolean muted) throws RemoteException;

    void setAppVolume(float volume) throws RemoteException;

    void setPlugin(String plugin) throws RemoteException;

    /**
     * Takes a snapshot of the manager's stored configuration, not a live reference.
     */
    void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel) throws RemoteException;
}
