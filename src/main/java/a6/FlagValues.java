package a6;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Flag;

public class FlagValues {
    // The app's "ads_flags" preferences; until AdsFlags.a(Context) sets them, each flag has its default.
    public SharedPreferences b;

    public Integer a(Flag flag) {
        return b == null ? flag.b : b.getInt(flag.a, flag.b);
    }
}
