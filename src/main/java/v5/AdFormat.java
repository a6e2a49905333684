/*
 * Ad formats; id equals the ordinal, so reordering the constants changes the ids sent to the
 * service.
 */
package v5;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD;

    public final int id = ordinal();
}
