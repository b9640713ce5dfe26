/*
 * Immutable value holding OM SDK settings: two enable flags, visibility thresholds, a check
 * interval, a traversal limit and a verification list. equals, hashCode and toString each cover
 * all seven fields, so two models with the same settings compare equal and hash alike. The second
 * constructor fills fields from a bit mask, substituting fixed defaults for the fields whose bits
 * are set.
 */
package app.ads;

import checks.Preconditions;

import java.util.List;

public final class OmSdkModel
{
	public final boolean isEnabled;

	public final boolean verificationEnabled;

	public final int minVisibleDips;

	public final int minVisibleDurationMs;

	public final long visibilityCheckIntervalMs;

	public final int traversalLimit;

	public final List verificationList;


	public OmSdkModel(boolean isEnabled, boolean verificationEnabled, int minVisibleDips, int minVisibleDurationMs, long visibilityCheckIntervalMs,
		int traversalLimit, List verificationList)
	{
		this.isEnabled = isEnabled;
		this.verificationEnabled = verificationEnabled;
		this.minVisibleDips = minVisibleDips;
		this.minVisibleDurationMs = minVisibleDurationMs;
		this.visibilityCheckIntervalMs = visibilityCheckIntervalMs;
		this.traversalLimit = traversalLimit;
		this.verificationList = verificationList;
	}


	@Override
	public final boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof OmSdkModel))
		{
			return false;
		}
		OmSdkModel other = (OmSdkModel) o;
		if (isEnabled != other.isEnabled)
		{
			return false;
		}
		if (verificationEnabled != other.verificationEnabled)
		{
			return false;
		}
		if (minVisibleDips != other.minVisibleDips)
		{
			return false;
		}
		if (minVisibleDurationMs != other.minVisibleDurationMs)
		{
			return false;
		}
		if (visibilityCheckIntervalMs != other.visibilityCheckIntervalMs)
		{
			return false;
		}
		if (traversalLimit != other.traversalLimit)
		{
			return false;
		}
		if (!Preconditions.areEqual(verificationList, other.verificationList))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		int result = isEnabled ? 1 : 0;
		result = result * 31 + (verificationEnabled ? 1 : 0);
		result = result * 31 + minVisibleDips;
		result = result * 31 + minVisibleDurationMs;
		// Folds the 64-bit interval into an int by xoring its high and low halves, the same way
		// Long.hashCode does.
		result = result * 31 + (int) (visibilityCheckIntervalMs ^ (visibilityCheckIntervalMs >>> 32));
		result = result * 31 + traversalLimit;
		// A null list contributes 0, matching the null case that equals accepts.
		result = result * 31 + (verificationList == null ? 0 : verificationList.hashCode());
		return result;
	}


	@Override
	public final String toString()
	{
		return
			("OmSdkModel(isEnabled=" + isEnabled + ", verificationEnabled=" + verificationEnabled +
				", minVisibleDips=" + minVisibleDips + ", minVisibleDurationMs=" + minVisibleDurationMs +
				", visibilityCheckIntervalMs=" + visibilityCheckIntervalMs + ", traversalLimit=" + traversalLimit +
				", verificationList=" + verificationList + ")");
	}


	/**
	 * Each bit of argcount selects a default: 1 forces isEnabled false, 2 forces
	 * verificationEnabled false, 4 sets minVisibleDips to 1, 0x10 sets the interval to 100, 0x20
	 * sets traversalLimit to 25, and 0x40 nulls the list. Cleared bits keep the passed value, or 0
	 * for fields without a parameter; bit 8 gives 0 either way. For example, 0x34 yields dips 1,
	 * interval 100 and limit 25, keeping both flags and the list.
	 */
	public OmSdkModel(boolean _isEnabled, boolean _verificationEnabled, List _verificationList, int argcount)
	{
		this(
			(argcount & 1) != 0 ? false : _isEnabled, (argcount & 2) != 0 ? false : _verificationEnabled, (argcount & 4) != 0 ? 1 : 0, (argcount & 8) != 0 ? 0 : 0,
			(argcount & 0x10) != 0 ? 100L : 0L, (argcount & 0x20) != 0 ? 25 : 0, (argcount & 0x40) != 0 ? null : _verificationList
		);
	}
}
