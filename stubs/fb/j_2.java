// Stand-in for Google Mobile Ads' AdError under the short name the full-screen callbacks take (z9.j_2, LoadAdError, extends it).
package fb;

public class j_2 extends admob.AdError {
  public j_2(int code, String message, String domain) {
    super(code, message, domain);
  }
}
