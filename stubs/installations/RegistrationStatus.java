// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package installations;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
