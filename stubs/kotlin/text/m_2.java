// Stand-in for a shrunk kotlin-stdlib internal (StringsKt) that com/quatera/lib/AdSourceConfig.java uses.
package kotlin.text;

public final class m_2 {
    private m_2() {
    }

    /** toIntOrNull: the decimal number, or null when the text is not one. */
    public static Integer u0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
