/*
 * Gathers three unrelated roles behind one class whose fields are all typed Any?, and each
 * constructor gives those fields a different meaning. The Context constructor watches the network:
 * it registers a NetworkCallback, or a CONNECTIVITY_ACTION receiver when no ConnectivityManager is
 * available, and both route to notifyListeners. The eight-argument constructor stores ad objects
 * that g reads to build an AdOverlayInfoParcel and show it through OverlayLauncher. The billing
 * constructor stores two BillingReceiver instances used by registerBillingReceivers and
 * unregisterBillingReceivers. Each method casts the fields to what its own constructor stored, so
 * it must only be called on an instance built that way.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.d70
import com.google.android.gms.internal.ads.ew
import com.google.android.gms.internal.ads.f70
import com.google.android.gms.internal.ads.gq0
import com.google.android.gms.internal.ads.jg0
import com.google.android.gms.internal.ads.mw
import com.google.android.gms.internal.ads.qb_2
import com.google.android.gms.internal.ads.r30
import com.google.android.gms.internal.ads.st
import com.google.android.gms.internal.ads.tk_2
import com.google.android.gms.internal.ads.xp0
import com.google.android.gms.internal.ads.xx

import com.tonyodev.fetch2.helper.c_2
import com.tonyodev.fetch2.helper.d_2

import app.event.AdEventListener

import compat.ReceiverRegistrar

import launcher.OverlayLauncher

import omid.OmidAdSession

import overlay.OverlayOptions

import provider.ComponentProvider

import java.net.HttpURLConnection
import java.net.URL

/**
 * Implements f70 through g; what each field holds depends on which constructor built the instance.
 */
class ConnectivityMonitor : f70 {
    /**
     * Holds a Context in the network and billing constructors and an AdEventListener in the ad
     * constructor; g casts it back to AdEventListener.
     */
    @JvmField val context: Any?
    @JvmField val lock: Any?
    @JvmField val listeners: Any?
    @JvmField val connectivityManager: Any?
    @JvmField var networkCallback: Any? = null
    /**
     * Null in the network constructor, so isConnected on that instance always asks the system. It
     * holds an st in the ad constructor and a PurchasesListener in the billing one.
     */
    @JvmField val url: Any?
    @JvmField var registered: Boolean = false
    /**
     * A BroadcastReceiver in the network constructor, a tk_2 in the ad constructor and a
     * BillingReceiver in the billing constructor.
     */
    @JvmField val receiver: Any?

    constructor(context: Context) {
        // Network-watching constructor; registration happens during construction, so change events
        // can arrive as soon as it returns.
        this.context = context
        this.url = null
        this.lock = Any()
        this.listeners = HashSet<Any>()
        // Read from the application context. The as? cast yields null instead of throwing when the
        // service is missing or of another type, and a null selects the broadcast fallback below.
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Any connectivity broadcast just triggers notifyListeners; the intent is never read.
        receiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                notifyListeners(this@ConnectivityMonitor)
            }
        }
        if (connectivityManager != null) {
            // A network matches when it has any one of the cellular, Wi-Fi or Ethernet transports.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build()
            // Both onAvailable and onLost notify without passing the Network, so listeners learn
            // only that something changed.
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    notifyListeners(this@ConnectivityMonitor)
                }
                override fun onLost(network: Network) {
                    notifyListeners(this@ConnectivityMonitor)
                }
            }
            (connectivityManager as ConnectivityManager).registerNetworkCallback(request, (networkCallback as ConnectivityManager.NetworkCallback));
        } else {
            try {
                // 4 registers the receiver as not exported.
                d0.i_2.registerReceiver(
                    context,
                    receiver as BroadcastReceiver,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    4
                )
                // Set only after registration succeeds, so unregisterAll unregisters the receiver
                // only then. A failed registration is swallowed and leaves this false.
                registered = true
            } catch (E: Exception) {

            }
        }

    }

    constructor(
        context: AdEventListener,
        st: st,
        xpo: xp0,
        aedm: mw,
        gqo: gq0,
        r: Boolean,
        tk: tk_2,
        jg: jg0
    ) {
        // Ad constructor; each argument lands in a field of unrelated name, as g reads it back. st
        // goes into url, xp0 into lock, mw into listeners, gq0 into connectivityManager, tk_2 into
        // receiver and jg0 into networkCallback. r decides in g whether the tk_2 is consulted.
        this.context = context
        this.url = st
        this.lock = xpo
        this.listeners = aedm
        this.connectivityManager = gqo
        this.registered = r
        this.receiver = tk
        this.networkCallback = jg
    }

    constructor(
        context: Context,
        purchasesListener: PurchasesListener,
        billingListener: BillingListener
    ) {
        this.context = context
        this.url = purchasesListener
        // Lock and listeners stay null here, so the listener methods, which use lock!!, must not
        // be called on a billing instance.
        this.lock = null
        this.listeners = null
        this.connectivityManager = billingListener
        // receiver gets a BillingReceiver built with true and networkCallback one built with
        // false. registerBillingReceivers uses the first for PURCHASES_UPDATED and the second for
        // the local filter.
        this.receiver = BillingReceiver(this, true)
        this.networkCallback = BillingReceiver(this, false)
    }

    /**
     * Clears listeners and undoes the network constructor's registrations, all under lock. Any
     * exception from unregisterReceiver is ignored.
     */
    fun unregisterAll() {
        synchronized(lock!!) {
            (listeners as HashSet<*>).clear()
            if (registered) {
                try {
                    (context as Context).unregisterReceiver(receiver as BroadcastReceiver)
                } catch (E: Exception) {

                }
            }
            val ctm = connectivityManager as ConnectivityManager?
            if (ctm != null) {
                // Only an actual NetworkCallback is unregistered; any other value in
                // networkCallback is skipped.
                if (networkCallback is ConnectivityManager.NetworkCallback) {
                    ctm.unregisterNetworkCallback((networkCallback as ConnectivityManager.NetworkCallback))
                }
            }
        }

    }

    /**
     * Whether the network can be reached: by connecting to [url] when one is set,
     * otherwise by asking the system.
     */
    val isConnected: Boolean
        get() {
            val _url = url as String?
            if (_url != null) {
                var connected = false
                try {
                    val url = URL(_url)

                    val connection = url.openConnection() as HttpURLConnection
                    // Waits up to 15 s to connect and 20 s to read, so a single read of this
                    // getter can block for about 35 s.
                    connection.connectTimeout = 15000
                    connection.readTimeout = 20000
                    connection.instanceFollowRedirects = true
                    // Caches are off so a stored response cannot stand in for a live connection.
                    connection.useCaches = false
                    connection.defaultUseCaches = false
                    connection.connect()
                    val status = connection.responseCode
                    // Any HTTP status counts as reachable, even 404 or 500. Only -1, meaning no
                    // valid HTTP response, or an exception leaves connected false.
                    if (status != -1) {
                        connected = true
                    }
                    // When an exception is thrown this is skipped and connected stays false.
                    connection.disconnect()
                } catch (e: Exception) {

                }
                return connected
            }
            // With no url set, the answer comes from OmidAdSession.isNetworkAvailable on the
            // stored Context.
            return OmidAdSession.isNetworkAvailable(context as Context)
        }

    fun removeListener(networkChangeListener: d_2) {
        // Removes by equality under lock; removing a listener that is not in the set does nothing.
        synchronized(lock!!) { (listeners as HashSet<Any>).remove(networkChangeListener) }
    }

    /**
     * Unregisters the receiver BillingReceiver only if its registered flag is set, and logs
     * otherwise. It then lets the networkCallback one unregister itself. Synchronizing on the
     * receiver keeps the check and the flag update atomic against registerBillingReceivers.
     */
    fun unregisterBillingReceivers() {
        val billingReceiver = receiver as BillingReceiver
        val appContext = context as Context
        synchronized(billingReceiver) {
            if (billingReceiver.registered) {
                appContext.unregisterReceiver(billingReceiver)
                billingReceiver.registered = false
            } else {
                com.google.android.gms.internal.play_billing.r_2.e(
                    "BillingBroadcastManager",
                    "Receiver is not registered."
                )
            }
        }
        (networkCallback as BillingReceiver).unregister(appContext)
    }

    /**
     * Always registers the networkCallback receiver for the local purchases and alternative
     * billing actions. useBroadcastPermission, stored in registered, then picks how receiver is
     * registered for PURCHASES_UPDATED.
     */
    fun registerBillingReceivers(useBroadcastPermission: Boolean) {
        val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        val localFilter = IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED")
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        registered = useBroadcastPermission
        (networkCallback as BillingReceiver).register(context as Context, localFilter)
        if (registered) {
            val billingReceiver = receiver as BillingReceiver
            val appContext = context as Context
            synchronized(billingReceiver) {
                if (!billingReceiver.registered) {
                    // From API 33 registration goes through ReceiverRegistrar with an exported
                    // flag. Before that, the receiver is added with a broadcast permission, so
                    // only senders holding that permission can deliver to it.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // 2 registers the receiver as exported, 4 as not exported.
                        ReceiverRegistrar.register(
                            appContext, billingReceiver, filter,
                            if (billingReceiver.exported) 2 else 4
                        )
                    } else {
                        appContext.registerReceiver(
                            billingReceiver, filter,
                            "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null
                        )
                    }
                    // Setting the flag inside the lock stops a second call from registering the
                    // same receiver twice.
                    billingReceiver.registered = true
                }
            }
            // Skips the plain register below, which runs only when useBroadcastPermission is
            // false.
            return
        }
        (receiver as BillingReceiver).register(context as Context, filter)
    }

    companion object {
        @JvmStatic
        fun notifyListeners(monitor: ConnectivityMonitor) {
            synchronized(monitor.lock!!) {
                val iter = (monitor.listeners as HashSet<*>).iterator()
                while (iter.hasNext()) {
                    val next = iter.next() as d_2
                    next.a.b.e(c_2(next.a))
                }
            }
        }
    }

    /**
     * Builds and shows an ad overlay from the ad constructor's fields. When registered is set, the
     * tk_2 in receiver supplies the first, third and fourth OverlayOptions values; otherwise the
     * defaults are true, false and 0.0f.
     */
    override fun g(
        isPortrait: Boolean,
        context: Context,
        adMobBaseAdapter: r30?
    ) {
        // The ComponentProvider in url goes through a0_2.o0 and is cast to xx; its N later
        // supplies the d70 for the parcel.
        val networkConfig = com.google.android.gms.internal.consent_sdk.a0_2
            .o0(url as ComponentProvider) as xx
        val themeConfig = listeners as ew
        themeConfig.L0(true)
        val isFullscreen: Boolean
        isFullscreen =
            if (registered) {
                (receiver as tk_2).c(true)
            } else {
                true
            }
        val btnColor: Boolean
        btnColor =
            if (registered) {
                val tk = receiver as tk_2
                // b is read while holding the tk_2's own lock.
                synchronized(tk) { tk.b }
            } else {
                false
            }
        val btnSize: Float
        btnSize =
            if (registered) {
                (receiver as tk_2).a()
            } else {
                0.0f
            }
        val adConfig = lock as xp0
        val showDonation = OverlayOptions(
            isFullscreen, true,
            btnColor, btnSize, isPortrait,
            adConfig.O, false
        )
        // zzf runs on the adapter before the parcel is built, and only when an adapter is given.
        if (adMobBaseAdapter != null) {
            adMobBaseAdapter.zzf()
        }
        val provider = networkConfig.N.zzb() as d70
        var orientation = adConfig.Q
        val targetingConfig = connectivityManager as gq0
        // A Q of -1 means the orientation comes from targeting: 1 becomes 7 and 2 becomes 6. Any
        // other value, or no targeting, logs an error and keeps Q, so the result stays -1.
        if (orientation == -1) {
            val targeting = targetingConfig.j
            if (targeting != null) {
                val targetOrientation = targeting.orientation
                // 7 and 6 are the sensor portrait and sensor landscape screen orientations.
                if (targetOrientation == 1) {
                    orientation = 7
                } else if (targetOrientation == 2) {
                    orientation = 6
                } else {
                    qb_2.v0("Error setting app open orientation; no targeting orientation available.")
                    orientation = adConfig.Q
                }
            } else {
                qb_2.v0("Error setting app open orientation; no targeting orientation available.")
                orientation = adConfig.Q
            }
        }
        // The jg0 in networkCallback is passed only when the xp0's i0 is set; otherwise null is
        // passed.
        val miniInfo: jg0?
        if (adConfig.i0) {
            miniInfo = networkCallback as jg0
        } else {
            miniInfo = null
        }
        // The parcel takes the AdEventListener stored by the ad constructor, not the context
        // parameter, which is used only as the first argument to show.
        OverlayLauncher
            .show(
                context, AdOverlayInfoParcel(
                    provider,
                    themeConfig,
                    orientation,
                    this.context as AdEventListener,
                    adConfig.B,
                    showDonation,
                    adConfig.s.b,
                    adConfig.s.a,
                    targetingConfig.f,
                    adMobBaseAdapter,
                    miniInfo
                ), true
            )
    }

}
