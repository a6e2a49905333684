package v5;

/**
 * Called when the ad inspector closes; the tests expect it also when opening the inspector fails.
 */
public interface OnAdInspectorClosedListener {
    void a();
}
