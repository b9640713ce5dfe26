/*
 * Builds open-measurement session objects: a context for HTML or native ads, a configuration
 * pairing a creative type with a media owner, and a media-events object bound to one session.
 * Native contexts take their verification resources from createVerificationResources, which merges
 * checked entries from a verification list with external resources. The context and configuration
 * builders catch IllegalArgumentException from their checks, log it and return null rather than
 * throwing. createMediaEvents instead throws IllegalStateException, and it must be called before
 * the session starts and at most once per session, because it records the events on the session's
 * dateReceiver.
 */
package app.ads;

import android.support.v4.media.AdSessionContext;
import androidx.fragment.app.ConstructorMarker;
import androidx.fragment.app.UnsupportedStateException;
import checks.Preconditions;
import com.google.android.gms.internal.ads.Partner;
import app.init.AdSessionConfiguration;
import messages.ErrorLogger;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OmSdkFactory
{
//──────────────────────────────────── StaticMethods ────────────────────────────────────

	public static AdSessionContext createHtmlOrNativeContext(Partner partner, OwnerType ownerType, CreativeType creativeType, String omSdkScriptContent, List externalResources, List verificationList, boolean verificationEnabled)
	{
		// Stays null as the result whenever a required value fails its check.
		AdSessionContext adSessionContextNative = null;
		if (ownerType == OwnerType.HTML)
		{
			try
			{
				NetworkUtils.requireNonNull(partner, "Partner is null");
				// The HTML context carries the creative type but no script and no verification
				// resources.
				adSessionContextNative = new AdSessionContext(partner, creativeType, null, null, AdSessionContextType.HTML);
			}
			catch (IllegalArgumentException e)
			{
				int logLevel = LogConfig.level;
				Preconditions.logError("buildHtmlContext error: " + e, "msg");
			}
		}
		else
		{
			try
			{
				// Built before the checks; the helper catches its own exceptions, so failures in
				// it leave a shorter list rather than reaching this catch.
				List verificationResources = createVerificationResources(externalResources, verificationList, verificationEnabled);
				NetworkUtils.requireNonNull(partner, "Partner is null");
				String str = omSdkScriptContent;
				NetworkUtils.requireNonNull(str, "OM SDK JS script content is null");
				// The native context carries the script and resources but no creative type, the
				// reverse of the HTML branch.
				adSessionContextNative = new AdSessionContext(partner, null, str, verificationResources, AdSessionContextType.NATIVE);
			}
			catch (IllegalArgumentException e)
			{
				int logLevel = LogConfig.level;
				Preconditions.logError("buildNativeContext error: " + e, "msg");
			}
		}
		return adSessionContextNative;
	}


	public static AdSessionConfiguration createVideoConfig(OwnerType ownerType)
	{
		AdSessionConfiguration adSessionConfiguration = null;
		try
		{
			AdCreativeType adCreativeType;
			MediaOwner mediaOwner;
			// Maps the owner type to a creative type; OUTSTREAM and NATIVE_DISPLAY both become
			// NATIVE_DISPLAY, and any other owner type throws UnsupportedStateException.
			switch (ownerType)
			{
				default:
					throw new UnsupportedStateException((ConstructorMarker) null);
				case HTML:
					adCreativeType = AdCreativeType.HTML_DISPLAY;
					break;
				case NATIVE:
					adCreativeType = AdCreativeType.VIDEO;
					break;
				case AUDIO:
					adCreativeType = AdCreativeType.AUDIO;
					break;
				case OUTSTREAM:
				case NATIVE_DISPLAY:
					adCreativeType = AdCreativeType.NATIVE_DISPLAY;
					break;
			}

			// Only HTML gets no media owner; every other listed type is natively owned, so AUDIO
			// yields AUDIO creative with NATIVE owner.
			switch (ownerType)
			{
				default:
					throw new UnsupportedStateException((ConstructorMarker) null);
	            
				case HTML:
					mediaOwner = MediaOwner.NONE;
					break;

				case NATIVE:
				case AUDIO:
				case OUTSTREAM:
				case NATIVE_DISPLAY:
				{
					mediaOwner = MediaOwner.NATIVE;
					break;
				}
			}

			return AdSessionConfiguration.create(adCreativeType, mediaOwner);
		}
		catch (IllegalArgumentException e)
		{
			int logLevel = LogConfig.level;
			Preconditions.logError("buildAdSessionVideoConfig error: " + e, "msg");
			return adSessionConfiguration;
		}
	}


	public static AdEvents createMediaEvents(OwnerType ownerType, AdSession adSession)
	{
		// HTML sessions have no media events, so null is returned without examining the session.
		if (ownerType == OwnerType.HTML)
		{
			return null;
		}
		// Media events need a session whose context type is the native media owner.
		if (MediaOwner.NATIVE != (MediaOwner) adSession.context.type)
		{
			throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
		}
		if (adSession.started)
		{
			throw new IllegalStateException("AdSession is started");
		}
		NetworkUtils.requireValidSession(adSession);
		DateReceiver dateReceiver = adSession.dateReceiver;
		// Rejects a second events object for the same session.
		if (dateReceiver.mediaEvents != null)
		{
			throw new IllegalStateException("MediaEvents already exists for AdSession");
		}
		AdEvents mediaEvents = new AdEvents(adSession, 1);
		// Stored on the receiver so a later call for this session hits the duplicate check above.
		dateReceiver.mediaEvents = mediaEvents;
		return mediaEvents;
	}


	/**
	 * Returns the validated verification entries first, only when verification is enabled,
	 * followed by every external resource.
	 */
	public static ArrayList createVerificationResources(List externalResources, List verificationList, boolean verificationEnabled)
	{
		ArrayList verificationResources = new ArrayList<>();
		if (verificationEnabled)
		{
			Collection collected;
			try
			{
				// Capacity is the list size, or 10 when the argument is not a collection.
				ArrayList resources = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(verificationList, 10));
				collected = resources;
				for (VerificationModel verificationModel : (List<VerificationModel>) verificationList)
				{
					URL url;
					try
					{
						// A malformed URL is logged and becomes null, which then fails the
						// resource URL check below and aborts the whole loop.
						url = new URL(verificationModel.url);
					}
					catch (Exception e)
					{
						int logLevel = LogConfig.level;
						Preconditions.logError("buildVerificationResources invalid url: " + e, "msg");
						url = null;
					}
					VerificationResource verificationResource = new VerificationResource(verificationModel.vendor, url, verificationModel.params);
					String vendorKey = verificationResource.vendorKey;
					NetworkUtils.requireNonNullOrEmpty(vendorKey, "VendorKey is null or empty");
					NetworkUtils.requireNonNull(verificationResource.resourceUrl, "ResourceURL is null");
					NetworkUtils.requireNonNullOrEmpty(verificationResource.verificationParameters, "VerificationParameters is null or empty");
					resources.add(verificationResource);
				}
			}
			catch (Exception e)
			{
				int logLevel = LogConfig.level;
				ErrorLogger.log("buildVerificationResources error: ", e, "msg");
				// One bad entry discards every verification resource: three entries with a bad
				// second URL give none, though external resources are still appended.
				collected = kotlin.collections.EmptyList.INSTANCE;
			}

			verificationResources.addAll(collected);
		}
		// External resources are added even when verification is disabled.
		verificationResources.addAll(externalResources);
		return verificationResources;
	}
}
