package fetch;

/** What a media fetch asks for: the link and how often a failed lookup is repeated. */
public final class FetchArgs {
  public final String url;
  public final int retries;

  public FetchArgs(String url, int retries) {
    this.url = url;
    this.retries = retries;
  }
}
