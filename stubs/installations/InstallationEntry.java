// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package installations;

public class InstallationEntry {
    public final String installationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    /**
     * Boxed here, so these two can be null; Firebase's entry holds them as plain longs.
     */
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String errorMessage;

    public InstallationEntry(String installationId, RegistrationStatus registrationStatus, String authToken, String refreshToken,
            Long expiresInSecs, Long tokenCreationEpochInSecs, String errorMessage) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.errorMessage = errorMessage;
    }
}
