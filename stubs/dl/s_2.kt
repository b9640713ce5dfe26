// Stand-in for a shrunk Chartboost SDK internal that app/ads/SurfaceViewFactory.kt uses.
package dl

interface s_2 {
    fun f(arg1: Any, arg2: Any, arg3: Any?, arg4: Any, arg5: Any): Any
}
