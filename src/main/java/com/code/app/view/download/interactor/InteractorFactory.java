/*
 * Dependency provider that builds one of five objects on each get call, selected by switchId: a
 * DownloadInteractor, DataStoreConfig, DataStoreConfigB or AppConfigLoader for ids 0 to 3, and an
 * AdsManager for any other id. The two providers are cast to the types each case needs, and in
 * cases 0 to 3 dependency supplies a third value.
 */
package com.code.app.view.download.interactor;

import android.app.Application;
import android.content.Context;

import app.media.MediaUtils;

import ads.AdsManager;

import com.quatera.lib.AdConfig;
import com.code.app.data.AppConfigRepository;
import com.code.data.datastore.DataStoreConfig;
import com.code.data.datastore.DataStoreConfigB;
import com.code.data.utils.DataUtils;

import inject.InstanceProvider;

import io.reactivex.rxjava3.core.Scheduler;

import config.AppConfigLoader;

import executor.PostExecutionThread;

public final class InteractorFactory implements InstanceProvider {
	public final int switchId;

	public final InstanceProvider firstProvider, secondProvider;
	/**
	 * Holds either an InstanceProvider, which cases 0 to 3 cast back and call, or the MediaUtils
	 * from the first constructor, which the default case never reads.
	 */
	public final Object dependency;

	@Override
	public Object get() {
		switch (this.switchId) {
			case 0: {
				final Scheduler executionThread = (Scheduler) this.firstProvider.get();
				final PostExecutionThread scheduler = (PostExecutionThread) this.secondProvider
						.get();
				final Context repository = ((Context) ((InstanceProvider) this.dependency).get());
				return new DownloadInteractor(executionThread, scheduler, repository);
			}

			case 1:
				Context context = (Context) this.firstProvider.get();
				PostExecutionThread context_1 = (PostExecutionThread) this.secondProvider.get();
				DataUtils context_2 = ((DataUtils) ((InstanceProvider) this.dependency).get());
				return new DataStoreConfig(context, context_1, context_2);

			case 2:
				Context context_3 = (Context) this.firstProvider.get();
				PostExecutionThread context_4 = (PostExecutionThread) this.secondProvider.get();
				DataUtils context_5 = ((DataUtils) ((InstanceProvider) this.dependency).get());
				return new DataStoreConfigB(context_3, context_4, context_5);

			case 3: {
				final Scheduler scheduler = (Scheduler) this.firstProvider.get();
				final PostExecutionThread postThread = (PostExecutionThread) this.secondProvider
						.get();
				final AppConfigRepository appConfigRepository_1 = ((AppConfigRepository)
						((InstanceProvider) this.dependency).get());
				return new AppConfigLoader(scheduler, postThread, appConfigRepository_1);
			}

			default:
				Context context_6 = (Context) this.firstProvider.get();
				AdConfig config = (AdConfig) this.secondProvider.get();

				// The Context from the first provider must be an Application, or this cast throws.
				return new AdsManager((Application) context_6, config);
		}
	}

	/**
	 * Fixes switchId at 4, so get always takes the AdsManager branch and uses only the two
	 * providers.
	 */
	public InteractorFactory(MediaUtils mediaUtils,
	                         InstanceProvider firstProvider, InstanceProvider secondProvider) {
		this.switchId = 4;
		this.dependency = mediaUtils;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	/**
	 * An id from 0 to 3 selects the matching case, which casts dependency to InstanceProvider; 4
	 * or any other id builds an AdsManager.
	 */
	public InteractorFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider dependency,
	                         int switchId) {
		this.switchId = switchId;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.dependency = dependency;
	}
}
