package a6;

/**
 * Passed along with startPreload; it keeps only the manager it was made for.
 */
public class PreloadCallback {
    public final MobileAdsManager manager;

    public PreloadCallback(MobileAdsManager manager) {
        this.manager = manager;
    }
}
