package config

import com.code.app.data.AppConfigRepository
import com.code.app.data.LoadDataSupplier
import com.code.app.data.RetryDataSupplier
import executor.PostExecutionThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import request.GetConfigRequest

/**
 * Reads the app config through [repository] on [scheduler] and answers the callback on the
 * post-execution thread with (config, null) or (null, error).
 */
class AppConfigLoader(
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread,
    private val repository: AppConfigRepository
) {
    private val disposables = CompositeDisposable()

    fun fetchConfig(request: GetConfigRequest, callback: (Any?, Any?) -> Unit) {
        val load = LoadDataSupplier(repository)
        val retry = RetryDataSupplier(repository)
        var source: Observable<Any> = Observable.fromCallable { load.invoke()!! }
        // Each retry repeats the full load.
        repeat(request.retries) {
            val previous = source
            source = previous.onErrorResumeNext { Observable.fromCallable { retry.invoke()!! } }
        }
        disposables.add(
            source.subscribeOn(scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ callback(it, null) }, { callback(null, it) })
        )
    }

    fun dispose() {
        disposables.clear()
    }
}
