// Stand-in for a shrunk Firebase Remote Config (Personalization) internal that app/init/DispatchRunnable.java uses.
package app.personalization;

public class PersonalizationTracker {
    public final app.data.PersonalizationState state = new app.data.PersonalizationState();
}
