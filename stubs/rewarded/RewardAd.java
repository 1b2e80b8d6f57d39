/* Stand-in for the ad type of AdManager.rewardedAd: the app-open ad (r4.a_2). */
package rewarded;

public class RewardAd extends r4.a_2 {
}
