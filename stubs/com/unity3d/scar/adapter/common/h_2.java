// Stand-in for a shrunk Unity Ads internal that com/unity3d/scar/adapter/common/a_2.java uses.
package com.unity3d.scar.adapter.common;

/** An ads error (WebViewAdsError): type, description, arguments; the subclass names its domain. */
public abstract class h_2 {
    public final Enum errorType;
    public final String description;
    public final Object[] errorArguments;

    public h_2(Enum errorType, String description, Object... errorArguments) {
        this.errorType = errorType;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public abstract String getDomain();

    @Override
    public String toString() {
        return getDomain() + " " + errorType + ": " + description;
    }
}
