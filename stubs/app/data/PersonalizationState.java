// Stand-in for a shrunk Firebase Remote Config (Personalization) internal that app/init/DispatchRunnable.java uses.
package app.data;

public class PersonalizationState {
    public Object connectorProvider;
    public final Object loggedChoices = new java.util.HashMap<String, String>();
}
