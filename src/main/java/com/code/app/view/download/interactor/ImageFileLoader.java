/*
 * Loads one image Uri. loadImage casts the repository to Context and creates a SetWallpaperAction
 * with that context and this loader right away, then returns an Observable that calls invoke only
 * once it is subscribed.
 */
package com.code.app.view.download.interactor;

import android.content.Context;
import android.net.Uri;

import io.reactivex.rxjava3.core.Observable;

import usecase.ImageLoadStrategy;

public final class ImageFileLoader implements ImageLoadStrategy {
	public final Uri imageFile;

	public ImageFileLoader(Uri imageFile) {
		this.imageFile = imageFile;
	}

	@Override
	public Observable loadImage(Object repository) {
		Context context = (Context) repository;
		return Observable.fromCallable(new SetWallpaperAction(context, this)::invoke);
	}
}
