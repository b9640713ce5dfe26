// Stand-in for a shrunk Firebase components (OptionalProvider) internal that app/task/TaskRunner.java uses.
package app.task;

public class ProviderHolder {
    public static final Object EMPTY_PROVIDER = new Object();
    public Object delegate = EMPTY_PROVIDER;
    public provider.ProviderHandler handler;
}
