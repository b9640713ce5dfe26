/*
 * Wraps the app component's callbacks in an AdApiCallbackSender; component must be an
 * AppComponent2.
 */
package app.ads

class ScreenInfoFactory(private val holder: ComponentHolder) : () -> Any {
    override fun invoke(): Any {
        return AdApiCallbackSender((holder.component as AppComponent2).getCallbacks())
    }
}
