/*
 * Declares callbacks for a download that finishes with an expected size and a request callback,
 * fails, or succeeds with a media asset.
 */
package app.ads;

import assets.MediaAsset;

public interface DownloadListener {

    void onDownloadFinished(String url, String filename, long expectedFileSize, AppRequestCallback callback);

    void onDownloadFailed(String url, String filename);

    void onDownloadSuccess(String url, String filename, MediaAsset asset);
}
