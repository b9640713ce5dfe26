/*
 * Dispatches on variant: 0 reports a load failure to an AdSession2, 1 loads through the open-RTB
 * loader, and any other value loads through the plain loader.
 */
package app.ads

import model.AdListener

internal class LoadAdReference(private val receiver: Any, private val variant: Int) : (Any?, Any?) -> Unit {
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            // Here p1 is the message string and p2 the listener, the reverse of the order
            // onAdFailToLoad takes them.
            0 -> (receiver as AdSession2).onAdFailToLoad(p2 as AdListener, p1 as String)
            else -> loadAd(p1 as AppRequest, p2 as LoadParams)
        }
    }

    private fun loadAd(request: AppRequest, params: LoadParams) {
        val loader = receiver as AdLoader2

        if (variant == 1) loader.openRtbLoader.load(params, LoadAdAction(request, loader))
        else loader.loader.load(params, AdLoader(request, loader))
    }
}
