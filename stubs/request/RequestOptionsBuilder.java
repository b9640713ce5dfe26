// Stand-in for a shrunk Glide internal (RequestOptions) that app/util4/ImageViewHolder.java uses.
package request;

public class RequestOptionsBuilder extends com.bumptech.glide.request.RequestOptions {
}
