package app.ads

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/** Regular-expression checks on text from the remote config, where a bad pattern must not crash. */
object RegexUtils {

    /** True when the whole of [text] matches [pattern]; false for a pattern that does not compile. */
    @JvmStatic
    fun matches(pattern: String, text: String): Boolean = try {
        Pattern.compile(pattern).matcher(text).matches()
    } catch (e: PatternSyntaxException) {
        false
    }
}
