/*
 * Maps the non-behavioral and behavioral choices to their fixed one-character codes.
 */
package app.consent;

public enum BehavioralFlag {
    NON_BEHAVIORAL("0"),
    BEHAVIORAL("1");

    public final String code;

    BehavioralFlag(String code) {
        this.code = code;
    }
}
