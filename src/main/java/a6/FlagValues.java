package a6;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Flag;

public class FlagValues {
    // The app's "ads_flags" preferences; until AdsFlags.load(Context) sets them, each flag has its default.
    public SharedPreferences preferences;

    public Integer get(Flag flag) {
        // A value stored under the key that is not an int makes getInt throw ClassCastException.
        return preferences == null ? flag.defaultValue : preferences.getInt(flag.key, flag.defaultValue);
    }
}
