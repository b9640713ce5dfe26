// Stand-in for a shrunk androidx.profileinstaller (DiagnosticsCallback) internal that app/util3/MiscUtils.kt uses.
package l0;

public interface h_2 {
    void i(int resultCode, Object data);

    void g();
}
