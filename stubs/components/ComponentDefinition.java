// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package components;

import java.util.HashSet;
import java.util.Set;

public class ComponentDefinition {
    public Set dependencies = new HashSet();
    public Set publishedEvents = new HashSet();
}
