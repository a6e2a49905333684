package v5;

/**
 * Major, minor and micro parts; the tests expect MobileAds.getVersion to give 23, 6, 0.
 */
public class VersionInfo {
    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
