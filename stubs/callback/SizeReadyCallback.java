// Stand-in for a Google Mobile Ads SDK component type that JsEngineCallback.build() requires (not Glide's callback).
package callback;

public interface SizeReadyCallback {
}
