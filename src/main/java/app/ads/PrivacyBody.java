/*
 * Immutable holder for seven privacy values: consent, GDPR and COPPA flags, an allowed-standards
 * list, a JSON object and two strings. equals, hashCode and toString all walk the same seven
 * fields in the same order, and each tolerates null fields.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import f7.ArgChecks;
import checks.Preconditions;

public final class PrivacyBody {
    public final Integer openRtbConsent;
    public final List<String> whitelistedPrivacyStandards;
    public final Integer openRtbGdpr;
    public final Integer openRtbCoppa;
    public final JSONObject privacyListAsJson;
    public final String piDataUseConsent;
    public final String tcfString;

    /**
     * Accepts an ArrayList but exposes it as a List, storing the reference it is given.
     */
    public PrivacyBody(Integer openRtbConsent, ArrayList whitelistedPrivacyStandards, Integer openRtbGdpr, Integer openRtbCoppa, JSONObject privacyListAsJson, String piDataUseConsent, String tcfString) {
        this.openRtbConsent = openRtbConsent;
        this.whitelistedPrivacyStandards = whitelistedPrivacyStandards;
        this.openRtbGdpr = openRtbGdpr;
        this.openRtbCoppa = openRtbCoppa;
        this.privacyListAsJson = privacyListAsJson;
        this.piDataUseConsent = piDataUseConsent;
        this.tcfString = tcfString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, before the seven fields are compared
        // pairwise with Preconditions.areEqual.
        if (!(obj instanceof PrivacyBody)) {
            return false;
        }
        PrivacyBody privacyBody = (PrivacyBody) obj;
        return Preconditions.areEqual(this.openRtbConsent, privacyBody.openRtbConsent) && Preconditions.areEqual(this.whitelistedPrivacyStandards, privacyBody.whitelistedPrivacyStandards) && Preconditions.areEqual(this.openRtbGdpr, privacyBody.openRtbGdpr) && Preconditions.areEqual(this.openRtbCoppa, privacyBody.openRtbCoppa) && Preconditions.areEqual(this.privacyListAsJson, privacyBody.privacyListAsJson) && Preconditions.areEqual(this.piDataUseConsent, privacyBody.piDataUseConsent) && Preconditions.areEqual(this.tcfString, privacyBody.tcfString);
    }

    @Override
    public final int hashCode() {
        Integer num = this.openRtbConsent;
        // Standard 31-multiplier fold: each null field adds 0, and the running value is multiplied
        // by 31 before the next field is added. With all fields null the hash is 0. With only
        // openRtbConsent = 1 it is 31^6 = 887503681, since that value is multiplied by 31 six
        // times.
        int hash = (num == null ? 0 : num.hashCode()) * 31;
        List<String> list = this.whitelistedPrivacyStandards;
        int hash2 = (hash + (list == null ? 0 : list.hashCode())) * 31;
        Integer num2 = this.openRtbGdpr;
        int hash3 = (hash2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.openRtbCoppa;
        int hash4 = (hash3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        JSONObject json = this.privacyListAsJson;
        // JSONObject does not override hashCode, so this term follows object identity rather than
        // content.
        int hash5 = (hash4 + (json == null ? 0 : json.hashCode())) * 31;
        String str = this.piDataUseConsent;
        int hash6 = (hash5 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tcfString;
        return hash6 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels read PrivacyBodyFields and whitelistedPrivacyStandardsList, which differ from
        // the class and field names. Search logs for those labels, for example
        // "PrivacyBodyFields(openRtbConsent=1, ...".
        StringBuilder sb = new StringBuilder("PrivacyBodyFields(openRtbConsent=");
        sb.append(this.openRtbConsent);
        sb.append(", whitelistedPrivacyStandardsList=");
        sb.append(this.whitelistedPrivacyStandards);
        sb.append(", openRtbGdpr=");
        sb.append(this.openRtbGdpr);
        sb.append(", openRtbCoppa=");
        sb.append(this.openRtbCoppa);
        sb.append(", privacyListAsJson=");
        sb.append(this.privacyListAsJson);
        sb.append(", piDataUseConsent=");
        sb.append(this.piDataUseConsent);
        sb.append(", tcfString=");
        return ArgChecks.appendClosing(sb, this.tcfString, ')');
    }
}
