package com.code.app.view.download

import android.view.ActionMode
import com.code.app.downloader.model.DownloadUpdate

// The downloads screen's helpers under the names DownloadListFragment uses; each hands its work to
// the class named in its comment.

/** The toolbar, row and viewer callbacks (DownloadListClickHandler). */
class DownloadListCallbacks(fragment: DownloadListFragment) : DownloadListClickHandler(fragment)

/** Makes the screen's view model (CreateViewModelAction). */
class ViewModelInitializer(private val fragment: DownloadListFragment) : () -> DownloadListViewModel {
    override fun invoke(): DownloadListViewModel = CreateViewModelAction(fragment).invoke()
}

/** Sets the list up once the view exists (DownloadCoroutine). */
class StartupTask(private val fragment: DownloadListFragment) : () -> Unit {
    override fun invoke() = DownloadCoroutine(fragment).invoke()
}

/** The selection action bar (DownloadActionModeCallback). */
class SelectionActionModeCallback(fragment: DownloadListFragment) : ActionMode.Callback by DownloadActionModeCallback(fragment)

/** A download was renamed or replaced (DownloadUpdateCallback). */
class DownloadSelectionListener(private val fragment: DownloadListFragment) : functions.TwoArgCallback {
    override fun invoke(oldUpdate: Any?, update: Any?): Any? =
        DownloadUpdateCallback(fragment).invoke(oldUpdate as DownloadUpdate?, update as DownloadUpdate?)
}

/** One download changed (DownloadUpdateHandler). */
class DownloadRefreshListener(private val fragment: DownloadListFragment) : functions.TwoArgCallback {
    override fun invoke(update: Any?, extra: Any?): Any? = DownloadUpdateHandler(fragment).invoke(update, extra)
}

/** Maps each status-poll tick to the download folder's free bytes (DownloadTaskFunction kind 0). */
class StatusPollFunction(fragment: DownloadListFragment, context: Any?, kind: Int) : streams.Mapper {
    private val function = DownloadTaskFunction(fragment, context, kind)

    override fun apply(value: Any): Any = function.apply(value)
}

/** Shows each polled free-space reading (PositionConsumer). */
class StatusPollConsumer(fragment: DownloadListFragment) : streams.ValueConsumer {
    private val consumer = PositionConsumer(fragment)

    override fun consume(value: Any) = consumer.consume(value)
}

/**
 * `adManager.adSettings.get().enabled` (RewardAdVisibilityUpdater): AdManager's settings provider is
 * untyped, so the value it gives is read as the ad settings (AdConfig.isEnabled).
 */
internal val Any.enabled: Boolean
    get() = (this as com.quatera.lib.AdConfig).isEnabled
