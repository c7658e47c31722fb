/*
 * Static app text strings and matching iconX/iconY arrays, where the same index gives one point.
 */
package unnamed;

public final class AppInfo
{

	public static final String[] texts = new String[] {
												  
		"情景商务英语",
		"2007-03-26 V 1.0.0"

							   };
	public static final int[] iconX = new int[] { 6, 124, 80 };
	public static final int[] iconY = new int[] { 50, 50, 141 };
	
}
