/*
 * Preload entry point. getInstance ignores the context and gives RemoteAdService.instance as read
 * at each call.
 */
package v5;

import a6.PreloadAdRequest;
import a6.PreloadCallback;
import a6.RemoteAdService;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

public interface PreloadManager {
    static PreloadManager getInstance(Context context) {
        return RemoteAdService.instance;
    }

    void startPreload(List<PreloadAdRequest> requests, PreloadCallback callback) throws RemoteException;
}
