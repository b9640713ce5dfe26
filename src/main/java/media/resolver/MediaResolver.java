/*
 * Declares one operation that maps a media URL to an Observable of MediaFile results.
 */
package media.resolver;

import com.code.domain.app.model.MediaFile;

import io.reactivex.rxjava3.core.Observable;

public interface MediaResolver {
    public abstract Observable<MediaFile> resolve(String mediaUrl);
}
