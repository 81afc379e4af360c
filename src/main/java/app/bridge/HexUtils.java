/*
 * Static helpers that turn byte arrays into uppercase hex and back, narrow chars to bytes, and
 * parse integers, using -1 as the failure value.
 */
package app.bridge;

public class HexUtils
{
	public static byte hexDigitValue(final char c)
	{
		// Only uppercase hex digits are found by indexOf, and any other char gives -1, which
		// becomes byte 0xFF.
		return (byte) "0123456789ABCDEF".indexOf(c);
	}

	public static final String bytesToHex(final byte[] array)
	{
		if (array != null && array.length > 0)
		{
			final StringBuffer sb = new StringBuffer(array.length);
			for (int i = 0; i < array.length; ++i)
			{
				final String hexString = Integer.toHexString(0xFF & array[i]);
				// Single-digit values are padded: byte 0x0A gives "a", so a 0 is written first and
				// the output is "0A".
				if (hexString.length() < 2)
				{
					sb.append(0);
				}
				sb.append(hexString.toUpperCase());
			}
			return sb.toString();
		}
		return "";
	}

	/**
	 * hex解成byte
	 */
	public static byte[] hexToBytes(final String s)
	{
		if (s == null || s.trim().length() <= 0)
		{
			return new byte[0];
		}
		// Two chars make one byte, so an odd trailing char is ignored: "ABC" yields the single
		// byte 0xAB.
		final byte[] array = new byte[s.length() / 2];
		final char[] charArray = s.toCharArray();
		for (int i = 0; i < array.length; ++i)
		{
			array[i] = (byte) (hexDigitValue(charArray[2 * i]) << 4 | hexDigitValue(charArray[2 * i + 1]));
		}
		return array;
	}

	public static byte[] stringToBytes(final String s)
	{
		final byte[] array = new byte[s.length()];
		final char[] charArray = s.toCharArray();
		for (int i = 0; i < s.length(); ++i)
		{
			// Only the low 8 bits of each char are kept, so the result matches the text only for
			// chars below 256.
			array[i] = (byte) charArray[i];
		}
		return array;
	}

	public static int parseIntOrNegative(final String s)
	{
		try
		{
			if (s != null && s.trim().length() > 0)
			{
				return Integer.valueOf(s);
			}
		}
		catch (Exception ex)
		{
		}
		// Null, blank and unparsable input all return -1, the same as a parsed "-1".
		return -1;
	}
}
