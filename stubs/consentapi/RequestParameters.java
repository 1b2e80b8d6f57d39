/* Stand-in for the User Messaging Platform's request parameters (a plain value). */
package consentapi;

public class RequestParameters {
    public final DebugSettings debugSettings;

    public RequestParameters(Builder builder) {
        this.debugSettings = builder.debugSettings;
    }

    public static class Builder {
        public DebugSettings debugSettings;
    }
}
