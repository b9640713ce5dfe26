// Stand-in for a shrunk Firebase encoders (EncoderConfig) internal that app/util3/MiscUtils.kt uses.
package oe;

public interface a_2 {
}
