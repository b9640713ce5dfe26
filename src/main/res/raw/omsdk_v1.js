// Stand-in for the IAB Open Measurement SDK service script (omsdk-v1.js) that app/ads/NetworkClient.java reads.
// It is injected into ad creatives; this copy measures nothing.
