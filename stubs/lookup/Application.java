// Stand-in for a shrunk ConstraintLayout (attribute names) internal that constraint/VirtualHelper.java, constraint/LayoutAttributes.java uses.
package lookup;

public class Application {
    public static final String[] NAMES = new String[0];
}
