// Stand-in for a shrunk Google Mobile Ads internal that ads/BannerAdListener.java uses: told the response info of a load.
package adinfo;

public interface ResponseInfoCallback {
  void onResponseInfo(adclient.ResponseInfo responseInfo);
}
