package a6;

public class PreloadCallback {
    public final MobileAdsManager a;

    public PreloadCallback(MobileAdsManager manager) {
        a = manager;
    }
}
