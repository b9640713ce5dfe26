/*
 * Shared constants: a log tag from HexTagOwner's simple name, and a lowercase hex-digit regex.
 */
package app.ads;

public abstract class HexTagConstants {
    public static final String tag = HexTagOwner.class.getSimpleName();
    public static final kotlin.text.Regex hexPattern = new kotlin.text.Regex("[a-f0-9]+");
}
