package a6;

public class PreloadAdRequest {
    public final String a;
    public final int b;
    public final AdRequestBundle c;
    public final int d;

    public PreloadAdRequest(String adUnitId, int formatId, AdRequestBundle bundle, int bufferSize) {
        a = adUnitId;
        b = formatId;
        c = bundle;
        d = bufferSize;
    }
}
