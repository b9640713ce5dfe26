/*
 * Gets the fragment-scoped DownloadListViewModel from a ViewModelProvider built on the fragment's
 * factory, so calls on the same fragment reuse one instance.
 */
package com.code.app.view.download

import androidx.lifecycle.ViewModelProvider

class CreateViewModelAction(
    private val fragment: DownloadListFragment
) : () -> DownloadListViewModel {
    override fun invoke(): DownloadListViewModel {
        return ViewModelProvider(
            fragment,
            fragment.factory.get() as ViewModelProvider.Factory
        )[DownloadListViewModel::class.java]
    }
}
