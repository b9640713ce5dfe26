/*
 * Holds four network connection fields as a value object, with field-by-field equality, a matching
 * hash and a readable string form.
 */
package app.ads;

import checks.Preconditions;

public final class ReachabilityBodyFields {
    public final Integer cellularConnectionType;
    public final Integer connectionTypeFromActiveNetwork;
    public final String detailedConnectionType;
    public final NetworkType openRTBConnectionType;

    public ReachabilityBodyFields(Integer cellularConnectionType, Integer connectionTypeFromActiveNetwork, String detailedConnectionType, NetworkType openRTBConnectionType) {
        this.cellularConnectionType = cellularConnectionType;
        this.connectionTypeFromActiveNetwork = connectionTypeFromActiveNetwork;
        this.detailedConnectionType = detailedConnectionType;
        this.openRTBConnectionType = openRTBConnectionType;
    }

    /**
     * Equal only to another ReachabilityBodyFields whose three nullable fields match through
     * Preconditions.areEqual and whose openRTBConnectionType is the same enum constant.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReachabilityBodyFields)) {
            return false;
        }
        ReachabilityBodyFields reachabilityBodyFields = (ReachabilityBodyFields) obj;
        if (!Preconditions.areEqual(this.cellularConnectionType, reachabilityBodyFields.cellularConnectionType) || !Preconditions.areEqual(this.connectionTypeFromActiveNetwork, reachabilityBodyFields.connectionTypeFromActiveNetwork) || !Preconditions.areEqual(this.detailedConnectionType, reachabilityBodyFields.detailedConnectionType) || this.openRTBConnectionType != reachabilityBodyFields.openRTBConnectionType) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
     * openRTBConnectionType is dereferenced without a check, so it must be non-null here. For
     * example, with the other three fields null the result is just
     * openRTBConnectionType.hashCode().
     */
    public final int hashCode() {
        Integer num = this.cellularConnectionType;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.connectionTypeFromActiveNetwork;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.detailedConnectionType;
        if (str != null) {
            i = str.hashCode();
        }
        return this.openRTBConnectionType.hashCode() + ((hashCode2 + i) * 31);
    }

    /**
     * Lists all four fields by name, printing null fields as "null".
     */
    public final String toString() {
        return "ReachabilityBodyFields(cellularConnectionType=" + this.cellularConnectionType + ", connectionTypeFromActiveNetwork=" + this.connectionTypeFromActiveNetwork + ", detailedConnectionType=" + this.detailedConnectionType + ", openRTBConnectionType=" + this.openRTBConnectionType + ')';
    }
}
