// Stand-in for a shrunk ConstraintLayout core (ConstraintWidget) internal that constraint/VirtualHelper.java, constraint/LayoutAttributes.java uses.
package widgets;

public class LayoutWidget {
}
