/*
 * Computes MD5 digests of byte ranges, strings, streams and files with MessageDigest, and formats
 * them as uppercase hex. Files go from fileMd5 through fileMd5Partial, streamMd5 and
 * computeStreamDigest to streamDigest; strings go through computeDigest to md5. The static helpers
 * return null on bad input or failure. The instance methods store a successful result in the
 * digest field, and when a computation fails they return that field's earlier value instead.
 */
package app.common;

import app.download.rely.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils
{
  public byte[] block = new byte[64];

  /**
   * Last successful digest of this instance; returned when a later computation fails.
   */
  public byte[] digest = new byte[16];

  /**
   * Gives an empty string when the path is empty, the file is missing or hashing fails.
   */
  public static String fileMd5Hex(String filepath) {
    byte[] bytes = fileMd5(filepath);
    StringBuilder result = new StringBuilder();

    if (bytes != null) {
      for (byte thisByte : bytes) {
        // Each byte becomes two hex characters, so a 16-byte digest gives 32.
        result.append(byteToHex(thisByte));
      }
    }

    return result.toString();
  }

  public static byte[] streamMd5(InputStream input, long size)
  {
    return new Md5Utils().computeStreamDigest(input, size);
  }

  public byte[] computeDigest(byte[] input, int offset, int size)
  {
    // Null, zero size or negative offset returns null rather than the stored digest.
    if ((input == null) || (size == 0) || (offset < 0)) return null;

    byte[] ret = md5(input, offset, size);

    if (ret != null) {
      this.digest = ret;
    }
    return this.digest;
  }

  public static String stringMd5Hex(String str)
  {
    if (str == null) {
      return null;
    }
    byte[] bytes = null;
    String result = "";

    byte[] md5;
    try
    {
      // ISO-8859-1 maps each character below 256 to one byte. The platform charset is used only if
      // that encoding is unavailable.
      bytes = str.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException ex) {
      bytes = str.getBytes();
    }

    md5 = new Md5Utils().computeDigest(bytes, 0, bytes.length);

    // An empty string hashes zero bytes, which computeDigest rejects, so "" is returned here.
    if (md5 == null) {
      return "";
    }
    for (int i = 0; i < 16; i++) {
      result = result + byteToHex(md5[i]);
    }
    return result;
  }

  public byte[] computeStreamDigest(InputStream input, long size)
  {
    if ((input == null) || (size < 0L)) return null;

    long available = 0L;
    try {
      available = input.available();
      // clamp the size to what the stream reports as available
      if ((size == 0L) || ((available != 0L) && (input.available() < size)))
        size = input.available();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      if (input != null) try {
          input.close();
        } catch (IOException e) {
          e.printStackTrace();
        }

      return null;
    }
    // A stream with nothing available gives null.
    if (size == 0L) return null;

    byte[] ret = streamDigest(input, size);

    if (ret != null) {
      this.digest = ret;
    }
    return this.digest;
  }

  public static byte[] streamDigest(InputStream inStream, long size)
  {
    if ((inStream == null) || (size == 0L)) return null;

    MessageDigest md5 = null;
    try
    {
      md5 = MessageDigest.getInstance("MD5");

      byte[] buffer = new byte[32768];
      long available = 0L;
      int nread = buffer.length;
      while (available < size) {
        // Reads in 32 KB chunks and trims the last one: size 40000 reads 32768, then 7232.
        if (buffer.length + available > size) nread = (int)(size - available);

        nread = inStream.read(buffer, 0, nread);
        // If the stream ends before size bytes are read, null is returned instead of a partial
        // digest.
        if (nread < 0) return null;

        md5.update(buffer, 0, nread);
        available += nread;
      }

      try
      {
        inStream.close();
      } catch (Exception ignore) {
      }

      return md5.digest();
    } catch (NoSuchAlgorithmException ex) {
      ex.printStackTrace();

      return null;
    } catch (IOException ex) {
      ex.printStackTrace();

      return null;
    } finally {
      // The stream is closed on every path, including failures.
      ZipUtils.closeQuietly(inStream);
    }
  }

  public static String byteToHex(byte bt)
  {
    char[] digit = { 
      '0', '1', '2', '3', 
      '4', '5', '6', '7', 
      '8', '9', 'A', 'B', 
      'C', 'D', 'E', 'F' };

    char[] tempArray = new char[2];

    // The high nibble comes first; the 0xF mask discards sign bits, so byte 0xA7 gives "A7".
    tempArray[0] = digit[(bt >>> 4 & 0xF)];
    tempArray[1] = digit[(bt & 0xF)];

    return new String(tempArray);
  }

  public static byte[] fileMd5(String filepath)
  {
    byte[] resultBuf = null;

    if ((filepath == null) || (filepath.length() == 0)) {
      return null;
    }
    try
    {
      File file = new File(filepath);
      // A missing file leaves the result null.
      if (file.exists())
        resultBuf = fileMd5Partial(filepath, file.length());
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    return resultBuf;
  }

  public static byte[] md5(byte[] input, int offset, int size)
  {
    if ((input == null) || (size == 0)) {
      return null;
    }
    try {
      MessageDigest md5 = MessageDigest.getInstance("MD5");

      md5.update(input, offset, size);

      return md5.digest();
    } catch (NoSuchAlgorithmException ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public static byte[] fileMd5Partial(String filepath, long size)
  {
    if ((filepath == null) || (filepath.length() == 0) || (size < 0L)) return null;
    byte[] resultBuf = null;
    InputStream inStream = null;
    try
    {
      inStream = new FileInputStream(filepath);
      File file = new File(filepath);
      if (!file.exists()) {
        return null;
      }
      // Size 0, or a size larger than the file, hashes the whole file.
      if ((size == 0L) || (file.length() < size)) {
        size = file.length();
      }
      // streamDigest closes the stream, and the finally block closes it again.
      resultBuf = streamMd5(inStream, size);
      return resultBuf;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally
    {
      if (inStream != null)
        try
        {
          inStream.close();
        } catch (IOException ex) {
          ex.printStackTrace();
        }
    }
    return resultBuf;
  }
}
