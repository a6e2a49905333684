/*
 * Immutable holder for the single int passed with IMobileAdsService.openAdInspector; the tests
 * expect it to be 0.
 */
package a6;

public class AdInspectorParcel {
    public final int a;

    public AdInspectorParcel(int a) {
        this.a = a;
    }
}
