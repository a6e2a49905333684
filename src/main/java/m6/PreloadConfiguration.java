/*
 * Caller-side preload request: ad unit id in a, format in b, AdRequest in c and buffer size in d.
 * The tests show startPreload validating these and turning each into a PreloadAdRequest.
 */
package m6;

import v5.AdFormat;
import v5.AdRequest;

public class PreloadConfiguration {
    public final String a;
    public final AdFormat b;
    public final AdRequest c;
    // Buffer size; 0 takes the format's default.
    public final int d;

    public PreloadConfiguration(String adUnitId, AdFormat format, AdRequest request, int bufferSize) {
        a = adUnitId;
        b = format;
        c = request;
        d = bufferSize;
    }
}
