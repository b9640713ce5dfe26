// Stand-in for Google Mobile Ads' ResponseInfo: which adapter answered a request (here always the placeholder).
package adclient;

public final class ResponseInfo {
  public final String responseId;
  public final String mediationAdapterClassName;

  public ResponseInfo(String responseId, String mediationAdapterClassName) {
    this.responseId = responseId;
    this.mediationAdapterClassName = mediationAdapterClassName;
  }
}
