package media.resolver;

import resolution.MediaResolution;

public interface MediaResolver {
    /**
     * Single-method contract that turns one media URL into a MediaResolution.
     */
    public abstract MediaResolution resolve(String mediaUrl);
}
