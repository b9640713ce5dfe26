// Stand-in for a shrunk Google Mobile Ads internal that ads/BannerAdListener.java uses: the loaded banner's remote side (its response info, whether it is collapsible).
package adclient;

import android.os.RemoteException;

public final class UrlConverterExtraMapType {
  private final ResponseInfo responseInfo;
  private final boolean collapsible;

  public UrlConverterExtraMapType(ResponseInfo responseInfo, boolean collapsible) {
    this.responseInfo = responseInfo;
    this.collapsible = collapsible;
  }

  public ResponseInfo getResponseInfo() throws RemoteException {
    return responseInfo;
  }

  public boolean isCollapsible() throws RemoteException {
    return collapsible;
  }
}
