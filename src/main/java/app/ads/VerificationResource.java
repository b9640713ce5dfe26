/*
 * Immutable holder of one verification entry; the constructor accepts nulls, and
 * createVerificationResources validates the vendor key, URL and parameters afterwards.
 */
package app.ads;

import java.net.URL;

public final class VerificationResource
{
	public final String vendorKey;

	public final URL resourceUrl;

	public final String verificationParameters;


	public VerificationResource(String vendorKey, URL resourceUrl, String verificationParameters)
	{
		this.vendorKey = vendorKey;
		this.resourceUrl = resourceUrl;
		this.verificationParameters = verificationParameters;
	}
}
