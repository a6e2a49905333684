// Stand-in for the outside custom tabs library's session, which no reachable registry serves.
package p;

public class CustomTabsSession {
    public final CustomTabsBinder a;
    public final CustomTabsCallback b;
    public final String c;

    public CustomTabsSession(CustomTabsBinder binder, CustomTabsCallback callback, String origin) {
        a = binder;
        b = callback;
        c = origin;
    }
}
