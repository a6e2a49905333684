// Stand-in for the outside custom tabs library's session, which no reachable registry serves.
package p;

public class CustomTabsSession {
    public final CustomTabsBinder binder;
    public final CustomTabsCallback callback;
    public final String origin;

    public CustomTabsSession(CustomTabsBinder binder, CustomTabsCallback callback, String origin) {
        this.binder = binder;
        this.callback = callback;
        this.origin = origin;
    }
}
