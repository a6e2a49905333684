/*
 * An ad request that carries only its extras Bundle.
 */
package v5;

import android.os.Bundle;

public class AdRequest {
    // Extras.
    public final Bundle a;

    public AdRequest(Bundle extras) {
        a = extras;
    }
}
