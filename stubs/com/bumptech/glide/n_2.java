// Stand-in for a shrunk Glide (RequestBuilder) internal that app/init/DispatchRunnable.java uses.
package com.bumptech.glide;

/** A drawable request; F(target, request) is into(target). */
public class n_2 {
    private final RequestBuilder<android.graphics.drawable.Drawable> builder;

    public n_2(RequestBuilder<android.graphics.drawable.Drawable> builder) {
        this.builder = builder;
    }

    @SuppressWarnings("unchecked")
    public void F(Object target, Object request) {
        builder.into((com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>) target);
    }
}
