/*
 * Configures the in-app purchase manager and then either connects it to billing or runs the
 * connect callback at once. setupFinished is reset to false, and the license, product list
 * provider and an IapConnectCallback wrapping AdFeedConfigUpdater are prepared. When the device is
 * online and no connection exists, a new connector gets the product ids plus the monthly and
 * weekly subscription ids, and the callback waits in onConnected.
 */
package com.code.app.view.main

import billing.ProductIds
import com.pelteto.lib.IapConnectCallback
import com.pelteto.lib.PurchaseObserver
import network.NetworkUtils

class SetupBillingRef(
    private val receiver: MainActivity,
) : Function0<Unit> {

    override fun invoke() {

        if (receiver.isDestroyed || receiver.isFinishing) {
            return
        }

        val iapManager = receiver.pelteTo.get()
        // The !! throws at once if getString returns null.
        val license = receiver.assets.get().getString("license")!!
        val listener = receiver.iabProductsProvider.get()
        val callback = AdFeedConfigUpdater(receiver)

        iapManager.setupFinished = false
        iapManager.iabLicense = license
        iapManager.productListProvider = listener
        val onConnected = IapConnectCallback(iapManager, callback)
        val context = iapManager.context
        // Connect to billing only when online and not already connected
        if (NetworkUtils.isConnected(context) && (iapManager.connector == null || !iapManager.isConnected)) {
            iapManager.onConnected = onConnected
            val productIds = (iapManager.productListProvider as ProductIds).productIds
            val extraProductIds = arrayListOf(ProductIds.monthlySubscriptionId, ProductIds.weeklySubscriptionId)
            val connector = com.limurse.iap.d_2(context, productIds, extraProductIds, iapManager.iabLicense)
            iapManager.connector = connector
            val productListener = PurchaseObserver(iapManager)
            // A single PurchaseObserver is registered at four places on the connector, after the
            // connector is stored on iapManager.
            connector.a().d.add(productListener)
            iapManager.connector?.let { it.a().a.add(productListener) }
            iapManager.connector?.let { it.a().b.add(productListener) }
            iapManager.connector?.let { it.a().c.add(productListener) }
        } else {
            onConnected.invoke()
        }

    }

}
