// Stand-in for a shrunk library internal (a table of named values) that app/ads/DocumentStorage.java uses.
package tables;

import java.util.ArrayList;
import java.util.List;

/** Names with one value each, plus a second list of values. */
public class ValueTable {
    public final List<String> names = new ArrayList<>();
    public final ArrayList<Double> values = new ArrayList<>();
    public final List<Double> secondaryValues = new ArrayList<>();
}
