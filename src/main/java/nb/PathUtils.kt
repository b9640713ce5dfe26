package nb

import com.code.app.safhelper.SafRequest

/** Path checks of the storage code. */
object PathUtils {
    /** True when path is root itself or lies inside it. */
    @JvmStatic
    fun isUnderPath(path: String, root: String): Boolean = SafRequest.isUnder(path, root)
}
