/*
 * Decodes count UTF-8 bytes into chars, one to three bytes per char chosen by the lead byte's
 * range, so E4 B8 AD gives 0x4E2D, and returns how many chars it wrote.
 */
package unnamed;

// decodes the dictionary files, which are UTF-8
public final class ByteDecoder
{
	public static int toChars(byte[] in, int count, char[] out)
	{
		int n = 0;
		for (int i = 0; i < count; n++)
		{
			int b = in[i++] & 0xFF;
			if (b < 0x80)
				out[n] = (char) b;
			else if (b < 0xE0)
				out[n] = (char) (((b & 0x1F) << 6) | (in[i++] & 0x3F));
			else
				out[n] = (char) (((b & 0x0F) << 12) | ((in[i++] & 0x3F) << 6) | (in[i++] & 0x3F));
		}
		return n;
	}
}
