package app.image.transform;

import options.Options;

import resource.ImageResource;

public interface ResourceTransformer {

    /**
     * Implementations return a resource built from the given resource under the given options.
     */
    ImageResource transform(ImageResource resource, Options options);
}
