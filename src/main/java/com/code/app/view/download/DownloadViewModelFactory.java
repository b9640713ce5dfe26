/*
 * Dependency provider that builds one of three objects on each get call, chosen by switchId. The
 * four providers mean different things in each case and are cast to the type that case needs, so
 * wiring them in the wrong order fails with ClassCastException at get. Case 0 assembles a
 * DownloadListViewModel by field assignment. Case 1 builds a ServiceTypeResolver, and any other id
 * builds a GenericInteractor, each from the four provided values in order.
 */
package com.code.app.view.download;

import android.content.Context;
import android.content.SharedPreferences;

import app.interactor.GenericInteractor;
import app.media2.MediaContentLoader;
import app.pinterest.mapper.WebViewResultMapper;

import com.code.app.downloader.manager.DownloadStateListener;
import com.code.data.datastore.ServiceTypeResolver;
import com.code.data.utils.DataUtils;

import inject.InstanceProvider;
import scoping.Memoizer;

import io.reactivex.rxjava3.core.Scheduler;

import executor.PostExecutionThread;

public final class DownloadViewModelFactory implements InstanceProvider {
	public final int switchId;

	public final InstanceProvider firstProvider, secondProvider, thirdProvider,
			fourthProvider;

	@Override
	public Object get() {
		switch (this.switchId) {
			case 0:
				DownloadListViewModel downloadHomeViewModel = new DownloadListViewModel();
				// Preferences and downloader are fetched now, while context and media interactor
				// are stored as Memoizer.lazy wrappers around their providers rather than fetched
				// here.
				downloadHomeViewModel.preferences = (SharedPreferences)
						this.firstProvider.get();
				downloadHomeViewModel.context = Memoizer.lazy(
						this.secondProvider);
				downloadHomeViewModel.mediaInteractor = Memoizer.lazy(
						this.thirdProvider);
				downloadHomeViewModel.setDownloader((DownloadStateListener)
						this.fourthProvider.get());
				return downloadHomeViewModel;
			case 1:
				Context context = (Context) this.firstProvider.get();
				PostExecutionThread context_1 = (PostExecutionThread) this.secondProvider.get();
				DataUtils context_2 = (DataUtils) this.thirdProvider.get();
				WebViewResultMapper context_3 = ((WebViewResultMapper) this.fourthProvider.get());
				return new ServiceTypeResolver(context, context_1, context_2, context_3);

			// Any id other than 0 or 1, negative ones included, lands here.
			default:
				Context context_7 = (Context) this.firstProvider.get();
				Scheduler context_4 = (Scheduler) this.secondProvider.get();
				PostExecutionThread context_5 = (PostExecutionThread) this.thirdProvider.get();
				MediaContentLoader context_6 = ((MediaContentLoader) this.fourthProvider.get());
				return new GenericInteractor(context_7, context_4, context_5, context_6);
		}
	}

	public DownloadViewModelFactory(InstanceProvider firstProvider, InstanceProvider secondProvider,
	                         InstanceProvider thirdProvider, InstanceProvider fourthProvider, int switchId) {
		this.switchId = switchId;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
	}
}
