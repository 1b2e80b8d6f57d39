/* Stand-in for Google Mobile Ads' initialisation-complete listener. */
package adinit;

public interface InitCompleteListener {
    void onInitComplete(InitStatus status);
}
