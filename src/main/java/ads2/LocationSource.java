/*
 * Contract for objects that can report a location string on request.
 */
package ads2;

public interface LocationSource {
    public String getLocation();
}
