/*
 * One preload entry as sent to PreloadManager.startPreload: ad unit, AdFormat.id, copied extras
 * and a buffer size the tests expect already clamped.
 */
package a6;

public class PreloadAdRequest {
    public final String adUnitId;
    public final int formatId;
    public final AdRequestBundle bundle;
    public final int bufferSize;

    public PreloadAdRequest(String adUnitId, int formatId, AdRequestBundle bundle, int bufferSize) {
        this.adUnitId = adUnitId;
        this.formatId = formatId;
        this.bundle = bundle;
        this.bufferSize = bufferSize;
    }
}
