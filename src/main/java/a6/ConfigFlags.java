/*
 * Process-wide singleton; its FlagValues is where AdsFlags.load installs the ads_flags
 * preferences.
 */
package a6;

public class ConfigFlags {
    public static final ConfigFlags instance = new ConfigFlags();
    public final FlagValues values = new FlagValues();
}
