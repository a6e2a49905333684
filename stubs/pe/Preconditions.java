// Stand-in for the outside library's Preconditions, which no reachable registry serves: only the
// members this library calls.
package pe;

import android.os.Looper;

public class Preconditions {
    public static void checkArgument(boolean valid, String message) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean valid, String message) {
        if (!valid) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
