// Stand-in for the outside custom tabs library's service binder, which no reachable registry serves.
package p;

public class CustomTabsBinder {
}
