/*
 * Callback interface whose single onSuccess method receives a p4.b_2 value.
 */
package ads;

public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
  void onSuccess(p4.b_2 value);
}
