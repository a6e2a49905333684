// Stand-in for the outside library's ObjectWrapper, which no reachable registry serves: it carries
// an object to the ad service and back.
package d7;

public class ObjectWrapper {
    private final Object a;

    public ObjectWrapper(Object a) {
        this.a = a;
    }

    public static Object R0(ObjectWrapper wrapper) {
        return wrapper.a;
    }
}
