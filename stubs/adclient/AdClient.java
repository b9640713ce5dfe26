// Stand-in for a shrunk Google Mobile Ads internal that ads/BannerAdListener.java uses: a banner's ad client (remoteAd once loaded; responseCallback told the response info).
package adclient;

public final class AdClient {
  public adinfo.ResponseInfoCallback responseCallback;
  public UrlConverterExtraMapType remoteAd;
}
