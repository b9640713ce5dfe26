// Stand-in for a shrunk Room (EntityInsertionAdapter.insert) internal that app/support/MultiActionHelper.java uses.
package androidx.room;

public class g_2 {
    public void g(Object entity) {
    }
}
