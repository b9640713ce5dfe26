// Stand-in for Google Mobile Ads' AdLoadCallback: M(ad) when a full-screen ad loaded, L(error) when it did not.
package ba;

public abstract class a_2 {
  public abstract void M(Object ad);

  public abstract void L(z9.j_2 error);
}
