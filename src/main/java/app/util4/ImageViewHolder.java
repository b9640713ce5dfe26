/*
 * Banner page holder for still images. bind loads the item's url into the ImageView with Glide,
 * choosing the crop and corner rounding from the request, and attaches a click listener tagged 0.
 * setPrimary passes a value to t0_2.s when the page becomes or stops being current. recycle drops
 * the view so later calls do nothing.
 */
package app.util4;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.e1_2;
import androidx.core.view.t0_2;

import app.media.util.ImageRequest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import checks.Preconditions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import logging.AppLogger;

import request.RequestOptionsBuilder;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import transition.ServiceHost;

import java.util.WeakHashMap;

public final class ImageViewHolder extends BannerViewHolder {
    public ImageView imageView;

    public boolean elevated;

    public ImageViewHolder(View itemView) {
        super(itemView);
        // Null when the inflated view is not an ImageView, which makes bind and setPrimary do
        // nothing.
        this.imageView = itemView instanceof ImageView ? (ImageView) itemView : null;
    }

    @Override
    public final void bind(int position, Object item) {
        ImageRequest request = (ImageRequest) item;
        Preconditions.checkParameterNotNull(request, "item");

        try {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                RequestBuilder requestBuilder = Glide.with(imageView).load(request.url);
                Preconditions.checkValueNotNull(requestBuilder, "load(...)");

                RequestBuilder requestBuilder2;

                Integer size = request.size;
                // With a size, a count of 1 means CenterCrop and other counts FitCenter, followed
                // by RoundedCorners with a radius of at least 1, so size 0 gives 1 and size 12
                // gives 12. Without a size only the crop choice is applied.
                if (size != null) {
                    BitmapTransformation[] transforms = new BitmapTransformation[] {
                            request.count == 1 ?
                                    new CenterCrop() :
                                    new FitCenter(),
                            new RoundedCorners(size != null ? Math.max(1, size.intValue()) : 1)
                    };
                    MultiTransformation transformation = new MultiTransformation(transforms);
                    requestBuilder2 = (RequestBuilder) requestBuilder.transform(transformation);
                    Preconditions.checkNotNull(requestBuilder2);
                } else {
                    if (request.count == 1) {
                        requestBuilder2 = requestBuilder.apply(new RequestOptionsBuilder().centerCrop());
                    } else {
                        requestBuilder2 = requestBuilder.apply(new RequestOptionsBuilder().fitCenter());
                    }
                    Preconditions.checkNotNull(requestBuilder2);
                }

                requestBuilder2.transition(ServiceHost.defaultTransition())
                        .into(imageView);

                // Type 0 tells BannerClickListener to cast this holder and view back to
                // ImageViewHolder and ImageView.
                imageView.setOnClickListener(new BannerClickListener(this, position, request, imageView, 0));
            }
        } catch (Throwable e) {
            AppLogger appLogger = AppLogger.instance;
            appLogger.getClass();
            com.google.gson.a_2.l();
        }
    }

    @Override
    public final void recycle() {
        imageView = null;
    }

    @Override
    public final void setPrimary(boolean primary) {
        // Skips repeat calls with the same state; the first call with false is also skipped
        // because elevated starts false.
        if (elevated == primary) {
            return;
        }
        this.elevated = primary;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            WeakHashMap viewAnimators = e1_2.a;
            // Passes 10f for the primary page and 0f otherwise.
            t0_2.s(imageView, primary ? 10f : 0f);
        }
    }
}
