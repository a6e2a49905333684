package a6;

import android.os.Bundle;

public class AdRequestBundle {
    public final Bundle d;

    public AdRequestBundle(Bundle d) {
        this.d = d;
    }
}
