// Stand-in for the outside custom tabs library's callback, which no reachable registry serves.
package p;

public class CustomTabsCallback {
}
