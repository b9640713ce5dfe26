// Stand-in for Google Mobile Ads' RequestConfiguration.
package z9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RequestConfiguration fields as public finals with a public constructor, unlike Google's
 * builder-and-getters class.
 */
public final class p_2 {
  public final int tagForChildDirectedTreatment;
  public final int tagForUnderAgeOfConsent;
  public final String maxAdContentRating;
  public final List<String> testDeviceIds;
  public final o_2 publisherPrivacyPersonalizationState;

  public p_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, o_2 state) {
    this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    this.maxAdContentRating = maxAdContentRating;
    this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds != null ? testDeviceIds : Collections.emptyList()));
    this.publisherPrivacyPersonalizationState = state;
  }
}
