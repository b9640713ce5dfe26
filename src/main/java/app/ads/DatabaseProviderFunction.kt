package app.ads

import android.content.Context

/**
 * Creates the ExoPlayer database provider backed by a [DatabaseOpenHelper] for the
 * given [Context].
 */
object DatabaseProviderFunction : (Any) -> Any {
    /**
     * Throws ClassCastException unless raw is a Context; each call creates a new helper.
     */
    override fun invoke(raw: Any): Any = t7.a_2(DatabaseOpenHelper(raw as Context, 0))
}
