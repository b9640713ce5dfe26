/*
 * Network failure kinds, each exposing a lowercase snake_case string through getValue for
 * ValueProvider callers. Only DISPATCHER_EXCEPTION's string differs from its constant name.
 */
package app.ads;

public enum NetworkErrorType implements ValueProvider {
    REQUEST_JSON_SERIALIZATION_ERROR("request_json_serialization_error"),
    RESPONSE_JSON_SERIALIZATION_ERROR("response_json_serialization_error"),
    RESPONSE_DATA_WRITE_ERROR("response_data_write_error"),
    DISPATCHER_EXCEPTION("network_failure_dispatcher_exception");

    public final String value;

    NetworkErrorType(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
