/*
 * Starts the given Intent as a new task, replacing any flags the intent already carried.
 */
package app.browser

import android.content.Context
import android.content.Intent

internal suspend fun launchIntent(context: Context, intent: Intent) {
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
