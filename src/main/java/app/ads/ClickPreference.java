/*
 * Two click preferences, each carrying a fixed integer code, 0 or 1.
 */
package app.ads;

public enum ClickPreference
{
	CLICK_PREFERENCE_EMBEDDED(0),
	CLICK_PREFERENCE_NATIVE(1);

	public final int value;


	ClickPreference(int value)
	{
		this.value = value;
	}
}
