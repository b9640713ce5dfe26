// Stand-in for a shrunk Chartboost SDK internal that app/ads/DeviceInfo.java uses.
package telephony;

/** The mobile carrier the ad requests report. */
public class CarrierInfo {
    public final String carrierName;
    public final String mobileCountryCode;
    public final String mobileNetworkCode;
    public final String isoCountryCode;
    public final int phoneType;

    public CarrierInfo(String carrierName, String mobileCountryCode, String mobileNetworkCode, String isoCountryCode, int phoneType) {
        this.carrierName = carrierName;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetworkCode = mobileNetworkCode;
        this.isoCountryCode = isoCountryCode;
        this.phoneType = phoneType;
    }
}
