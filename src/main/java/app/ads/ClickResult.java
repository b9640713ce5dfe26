/*
 * Lists the click outcomes, each returning its fixed event name string from getValue.
 */
package app.ads;

public enum ClickResult implements ValueProvider {
    SUCCESS("click_success"),
    FAILURE("click_failure"),
    INVALID_URL_ERROR("click_invalid_url_error");
    
    public final String eventName;

    private ClickResult(String str) {
        this.eventName = str;
    }

    @Override
    public final String getValue() {
        return this.eventName;
    }
}
