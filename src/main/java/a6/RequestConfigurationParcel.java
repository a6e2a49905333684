package a6;

import v5.RequestConfiguration;

/**
 * Copies fields a and b of a RequestConfiguration into the form the service receives.
 */
public class RequestConfigurationParcel {
    public final int a;
    public final int b;

    public RequestConfigurationParcel(RequestConfiguration requestConfiguration) {
        a = requestConfiguration.a;
        b = requestConfiguration.b;
    }
}
