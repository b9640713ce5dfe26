/*
 * Lookup table sized to the length of pool.IntEnums.values(3), mapping indices 0, 1 and 2 to the
 * case numbers 1, 2 and 3.
 */
package app.ads;

public abstract class SwitchIndexMap
{
	public static final int[] switchMap = new int[pool.IntEnums.values(3).length];

	static
	{
		try {
			switchMap[0] = 1;
		}
		catch (NoSuchFieldError noSuchFieldError) { }

		try {
			switchMap[1] = 2;
		}
		catch (NoSuchFieldError noSuchFieldError) { }

		try {
			switchMap[2] = 3;
		}
		catch (NoSuchFieldError noSuchFieldError) { }

	}
}
