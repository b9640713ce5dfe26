// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package components;

public class DependencySpec {
    public int injection;
    public int kind;
    public FetchListener qualifier;
}
