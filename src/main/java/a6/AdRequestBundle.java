/*
 * Immutable wrapper for the extras Bundle that each PreloadAdRequest carries to the service.
 */
package a6;

import android.os.Bundle;

public class AdRequestBundle {
    public final Bundle extras;

    public AdRequestBundle(Bundle extras) {
        this.extras = extras;
    }
}
