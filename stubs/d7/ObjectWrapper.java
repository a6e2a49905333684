// Stand-in for the outside library's ObjectWrapper, which no reachable registry serves: it carries
// an object to the ad service and back.
package d7;

public class ObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.wrapped;
    }
}
