/*
 * Declares one operation that turns a Glide Resource into another Resource, given Glide Options.
 */
package app.image.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer {

    Resource transform(Resource resource, Options options);
}
