/*
 * Pairs each sale opt-out or opt-in choice with its fixed four-character code string.
 */
package app.consent;

public enum SaleOptStatus {
    OPT_OUT_SALE("1YY-"),
    OPT_IN_SALE("1YN-");

    public final String code;

    SaleOptStatus(String code) {
        this.code = code;
    }
}
