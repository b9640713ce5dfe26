/*
 * Value holder for url, vendor and params strings, with field-by-field equality, a combined hash
 * and a readable string form.
 */
package app.ads;

import f7.ArgChecks;
import checks.Preconditions;
import app.util4.MediaUtils;

public final class VerificationModel {
    public final String url;
    public final String vendor;
    public final String params;

    public VerificationModel(String url, String vendor, String params) {
        this.url = url;
        this.vendor = vendor;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationModel)) {
            return false;
        }
        VerificationModel verificationModel = (VerificationModel) obj;
        if (!Preconditions.areEqual(this.url, verificationModel.url)) {
            return false;
        }
        if (!Preconditions.areEqual(this.vendor, verificationModel.vendor)) {
            return false;
        }
        if (!Preconditions.areEqual(this.params, verificationModel.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // url's hash is multiplied by 31 and combined with vendor through hashWithSeed, and
        // params' hash is added to the result; url and params must be non-null when this is
        // called.
        return this.params.hashCode() + MediaUtils.hashWithSeed(this.vendor, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerificationModel(url=");
        sb.append(this.url);
        sb.append(", vendor=");
        sb.append(this.vendor);
        sb.append(", params=");
        return ArgChecks.appendAndClose(sb, this.params, ')');
    }
}
