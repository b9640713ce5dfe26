// Stand-in for a shrunk androidx.lifecycle (SavedStateHandle values) internal that uj/DownloadItem.java uses.
package androidx.lifecycle;

public class k0_2 {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();
}
