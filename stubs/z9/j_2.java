// Stand-in for Google Mobile Ads' LoadAdError under the short name the load callbacks take.
package z9;

public class j_2 extends fb.j_2 {
  public j_2(int code, String message, String domain) {
    super(code, message, domain);
  }
}
