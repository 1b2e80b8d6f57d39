/* Stand-in for Google Mobile Ads' ad request (a plain value). */
package adtypes;

public class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
