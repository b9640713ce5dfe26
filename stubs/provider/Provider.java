// Stand-in for a shrunk Firebase components (Provider) internal that app/task/TaskRunner.java uses.
package provider;

public interface Provider {
    Object get();
}
