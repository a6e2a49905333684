/*
 * Immutable pair of ints, forwarded to the service as a RequestConfigurationParcel.
 */
package v5;

public class RequestConfiguration {
    // -1 leaves a field unspecified.
    public final int a;
    public final int b;

    public RequestConfiguration(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
