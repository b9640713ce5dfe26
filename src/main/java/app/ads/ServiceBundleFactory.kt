/*
 * Creates an AdDataLoader from three suppliers built over the same container, each passed through
 * qb_2.u first.
 */
package app.ads

import com.google.android.gms.internal.ads.qb_2

class ServiceBundleFactory(private val container: ProviderHost) : () -> Any {
    override fun invoke(): Any {
        return AdDataLoader(
            qb_2.u(ProviderDelegateSupplier(container)),
            qb_2.u(SecondProviderSupplier(container)),
            qb_2.u(ConfigProviderSupplier(container))
        )
    }
}
