// Stand-in for the User Messaging Platform's ConsentRequestParameters and its builder (a = under age of consent, c = debug settings).
package nd;

import g0.f_2;

public final class b_2 {
  public boolean a;
  public f_2 c;

  public b_2() {}

  /** The parameters built from a builder. */
  public b_2(b_2 builder) {
    this.a = builder.a;
    this.c = builder.c;
  }
}
