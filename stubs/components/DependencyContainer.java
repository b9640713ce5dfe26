// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package components;

import inject.DeferredValue;
import inject.ValueProvider;

import java.util.Set;

public interface DependencyContainer {
    Object get(Class type);

    Object getByKey(FetchListener qualifier);

    ValueProvider getProvider(Class type);

    DeferredValue getDeferredByKey(FetchListener qualifier);

    Set setOfByKey(FetchListener qualifier);

    ValueProvider getProviderByKey(FetchListener qualifier);
}
