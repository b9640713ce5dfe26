package rules

import android.content.Context
import com.code.domain.app.model.AppConfig
import com.code.domain.app.model.ContentSelector

/** Site rules under the name the downloads click handler uses (the work is lang.StringRules'). */
object StringRules {
    @JvmStatic
    fun resolveSelector(context: Context, config: AppConfig, url: String): ContentSelector? =
        lang.StringRules.findSelector(context, config, url)
}
