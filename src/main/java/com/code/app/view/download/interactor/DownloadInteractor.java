/*
 * Use case with no behaviour of its own; it hands its execution scheduler, post-execution thread
 * and a Context, passed as the repository, straight to UseCase.
 */
package com.code.app.view.download.interactor;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;

import executor.PostExecutionThread;

import usecase.UseCase;

public final class DownloadInteractor extends UseCase {
	public DownloadInteractor(Scheduler executionThread,
	                   PostExecutionThread postExecutionThread,
	                   Context repository) {
		super(executionThread, postExecutionThread, repository);
	}
}
