/*
 * Returns a fresh OmSdkFactory on every call and takes no inputs.
 */
package app.ads

object HelperFactory : () -> Any {
    override fun invoke(): Any {
        return OmSdkFactory()
    }
}
