// Stand-in for Google Mobile Ads' RequestConfiguration.PublisherPrivacyPersonalizationState.
package z9;

public enum o_2 {
  DEFAULT,
  ENABLED,
  DISABLED
}
