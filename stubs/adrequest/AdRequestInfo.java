/* Stand-in for Google Mobile Ads' ad request as the rewarded loader takes it. */
package adrequest;

public class AdRequestInfo {
    public Object data;
}
