// Stand-in for a shrunk Chartboost SDK internal that app/ads/ExecutorFactory.kt uses.
package m1

import java.util.concurrent.ThreadFactory

/** A thread factory; kind selects the thread name. */
open class d_2(@JvmField val kind: Int) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, "Chartboost-" + kind).apply { isDaemon = true }
}
