/*
 * Compresses and decompresses whole byte arrays in memory with the JDK's GZIP streams. Empty input
 * and any IO failure give null as the result.
 */
package app.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

	/**
	 * gzip压缩
	 */
	public static byte[] compress(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		ByteArrayInputStream bias = new ByteArrayInputStream(data);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			GZIPOutputStream gzipOut = new GZIPOutputStream(baos);
			byte[] buffer = new byte[4096];
			int count = 0;
			// 数据写入压缩流
			while ((count = bias.read(buffer)) > 0) {
				gzipOut.write(buffer, 0, count);
			}
			// finish writes the GZIP trailer; without it the output would lack the CRC and length
			// and would fail to decompress.
			gzipOut.finish();
			gzipOut.close();
			return baos.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}	
	
	/**
	 * gzip解压
	 */
	public static byte[] decompress(byte[] compressedData) {
		if (compressedData == null || compressedData.length == 0) {
			return null;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(compressedData);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try (GZIPInputStream gzipIn = new GZIPInputStream(bais)) {
			byte[] buffer = new byte[4 * 1024];
			int count = 0;
			// 数据写入解压流（无法一次读取）
			while ((count = gzipIn.read(buffer)) > 0) {
				baos.write(buffer, 0, count);
			}
			baos.flush();
			return baos.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}
}
