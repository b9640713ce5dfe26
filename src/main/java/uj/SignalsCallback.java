/*
 * Two callbacks, each given one string: one for collected signals and one for a collection
 * failure.
 */
package uj;

public interface SignalsCallback {
	void onSignalsCollected(String str);
	void onSignalsCollectionFailed(String str);
}
