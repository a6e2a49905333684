// Stand-in for the remote ad service, which runs outside the app and can't be had here. One per
// process, it keeps what each call hands it in public fields and serves no ads.
package a6;

import com.google.android.gms.internal.ads.QueryInfoGenerator;

import d7.ObjectWrapper;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p.CustomTabsBinder;
import p.CustomTabsCallback;
import p.CustomTabsSession;
import v5.OnAdInspectorClosedListener;
import v5.PreloadManager;

public class RemoteAdService implements IMobileAdsService, QueryInfoGenerator, PreloadManager {
    public static RemoteAdService instance = new RemoteAdService();
    public final Set<String> adapters = new LinkedHashSet<>();
    public boolean initialized;
    public boolean adapterInitializationDisabled;
    public AdInspectorParcel adInspector;
    public OnAdInspectorClosedListener adInspectorClosedListener;
    public Object debugMenuContext;
    public String debugMenuAdUnitId;
    public Boolean publisherFirstPartyIdEnabled;
    public Boolean appMuted;
    public Float appVolume;
    public String plugin;
    public RequestConfigurationParcel requestConfiguration;
    public Object webView;
    public List<PreloadAdRequest> preloadRequests;
    public PreloadCallback preloadCallback;

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public Map<String, Boolean> getAdapterStatus() {
        Map<String, Boolean> states = new LinkedHashMap<>();
        for (String adapter : adapters) {
            states.put(adapter, initialized && !adapterInitializationDisabled);
        }
        return states;
    }

    @Override
    public void disableMediationAdapterInitialization() {
        adapterInitializationDisabled = true;
    }

    @Override
    public String getVersionString() {
        return "stand-in-1";
    }

    @Override
    public void openAdInspector(AdInspectorParcel adInspectorParcel, OnAdInspectorClosedListener listener) {
        adInspector = adInspectorParcel;
        adInspectorClosedListener = listener;
    }

    @Override
    public void openDebugMenu(ObjectWrapper context, String adUnitId) {
        debugMenuContext = ObjectWrapper.unwrap(context);
        debugMenuAdUnitId = adUnitId;
    }

    @Override
    public void setPublisherFirstPartyIdEnabled(boolean enabled) {
        publisherFirstPartyIdEnabled = enabled;
    }

    @Override
    public void registerRtbAdapter(String adapterClassName) {
        adapters.add(adapterClassName);
    }

    @Override
    public void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    @Override
    public void setAppVolume(float volume) {
        appVolume = volume;
    }

    @Override
    public void setPlugin(String plugin) {
        this.plugin = plugin;
    }

    @Override
    public void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel) {
        requestConfiguration = requestConfigurationParcel;
    }

    @Override
    public ObjectWrapper registerCustomTabsSession(ObjectWrapper context, ObjectWrapper callback, String origin, ObjectWrapper binder) {
        return new ObjectWrapper(new CustomTabsSession((CustomTabsBinder) ObjectWrapper.unwrap(binder), (CustomTabsCallback) ObjectWrapper.unwrap(callback), origin));
    }

    @Override
    public void registerWebView(ObjectWrapper webView) {
        this.webView = ObjectWrapper.unwrap(webView);
    }

    @Override
    public void startPreload(List<PreloadAdRequest> requests, PreloadCallback callback) {
        preloadRequests = requests;
        preloadCallback = callback;
    }
}
