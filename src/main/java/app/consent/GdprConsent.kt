/*
 * Builds the "gdpr" consent entry from a BehavioralFlag, accepting only the NON_BEHAVIORAL or
 * BEHAVIORAL codes.
 */
package app.consent

class GdprConsent(behavioralFlag: BehavioralFlag) : ConsentOption() {

    init {
        // Each matching branch stores that constant's own code; any other code goes to
        // reportInvalid, and neither key nor content is assigned here.
        when (behavioralFlag.code) {
            BehavioralFlag.NON_BEHAVIORAL.code -> {
                key = "gdpr"
                content = BehavioralFlag.NON_BEHAVIORAL.code
            }
            BehavioralFlag.BEHAVIORAL.code -> {
                key = "gdpr"
                content = BehavioralFlag.BEHAVIORAL.code
            }
            else -> reportInvalid("Invalid GDPR consent values. Use provided values or Custom class. Value: $behavioralFlag")
        }
    }

    override fun getValue(): String {
        return content as String
    }
}
