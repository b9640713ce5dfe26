// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package api;

/** The API's status-to-exception mapper (ApiExceptionMapper); kind selects the mapping. */
public class StatusMapper {
    public final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }
}
