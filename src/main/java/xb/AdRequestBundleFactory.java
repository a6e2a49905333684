/*
 * Copies the extras into a new Bundle, so keys added later don't reach the caller's bundle; the
 * context is ignored.
 */
package xb;

import a6.AdRequestBundle;

import android.content.Context;
import android.os.Bundle;

public class AdRequestBundleFactory {
    public static AdRequestBundle create(Context context, Bundle extras) {
        return new AdRequestBundle(new Bundle(extras));
    }
}
