/*
 * Computes MD5 digests as lowercase hexadecimal strings for a string, a whole file, or a sampled
 * subset of a file's bytes. The file and byte-array digests pass the raw digest through
 * bytesToHexString. The sampled variant loads the file with fileToByteArray, picks bytes at fixed
 * strides, and hashes them with getMd5TempFile. Most failures are printed and reported as null,
 * but MD5(String) returns its input instead.
 */
package com.torvovik.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
	// 计算字符串的MD5值（小写十六进制）
	public static String MD5(String strText) {
		if (strText == null) {
			return "";
		}
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		MessageDigest messageDigest = null;
		try {
			byte[] strTemp = strText.getBytes();
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(strTemp);
			byte[] md = messageDigest.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// The byte widens to a sign-extended int, so the 0xf mask after the shift is what
				// keeps the high-nibble index in 0 to 15.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
			return strText;
		}
	}

	/**
	 * 获取md5
	 * 
	 * @param path
	 * @return
	 */
	public static String getFileMD5(String path) {
		return getFileMD5(new File(path));
	}

	/**
	 * 获取md5
	 * 
	 * @param file
	 * @return
	 */
	public static String getFileMD5(File file) {
		// 缓冲区大小（这个可以抽出一个参数）
		int bufferSize = 1024;
		if (!file.isFile()) {
			return null;
		}
		MessageDigest digest = null;
		FileInputStream in = null;
		byte buffer[] = new byte[bufferSize];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			// The file is read in 1024-byte chunks, and only the len bytes actually read are fed
			// to the digest.
			while ((len = in.read(buffer, 0, bufferSize)) != -1) {
				digest.update(buffer, 0, len);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return bytesToHexString(digest.digest());
	}
	
	/**
	 *	转换md5密钥
	 * 
	 * @param bytes
	 * @return
	 */
	public static String bytesToHexString(byte[] bytes) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (bytes == null || bytes.length <= 0) {
			return null;
		}
		for (int i = 0; i < bytes.length; i++) {
			int v = bytes[i] & 0xFF;
			String hv = Integer.toHexString(v);
			// Integer.toHexString drops leading zeros, so 0x0A would give "a". The extra 0 keeps
			// every byte at two characters.
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	public static String getMd5TempFile(byte[] orgin) {
		if (orgin == null) {
			return null;
		}
		String resultString = null;

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(orgin);
			resultString = bytesToHexString(md.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return resultString;
	}

	/**
	 * The whole file is loaded into memory, and an IOException reaches the caller. The finally
	 * block closes the stream either way.
	 */
	public static byte[] fileToByteArray(String path) throws IOException {
		FileInputStream fis = new FileInputStream(path);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024 * 4];
		int n;
		try {
			while ((n = fis.read(buf)) != -1) {
				bos.write(buf, 0, n);
			}
		} finally {
			fis.close();
		}

		return bos.toByteArray();
	}

	public static String getFileMD5FromHolterType(String path, int miao) {
		File file = new File(path);

		if (!file.exists()) {
			return null;
		}
		try {
			byte filebyte[] = fileToByteArray(path);
			return getFileMD5FromHolterType(filebyte, miao);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getFileMD5FromHolterType(byte[] orgin, int miao) {
		// Takes 100 bytes from the start of each stride of miao * 120 bytes, plus a tail block.
		// Example: 1000 bytes with miao 2 gives a stride of 240, a separator of 4 and a remainder
		// of 1000 % 240 = 40. MD5_SIZE is then 40 + 4 * 100 = 440, taken from offsets 0, 240, 480,
		// 720 and 960.
		int MINUTE_SEPARATOR = miao * 120;
		int separator_size = 100;

		int DATA_SIZE = 100;

		if (orgin == null) {
			return null;
		}

		int length = orgin.length;
		int separator = length / MINUTE_SEPARATOR;
		int reminder = separator_size;

		if (length % MINUTE_SEPARATOR < separator_size) {
			reminder = length % MINUTE_SEPARATOR;
		}

		int MD5_SIZE = reminder + DATA_SIZE * separator;

		byte[] md5bytes = new byte[MD5_SIZE];
		int index_md5 = 0;
		int i = 0, j = 0;

		for (j = 0; j <= separator; j++) {

			int size = DATA_SIZE;
			// When 100 or more bytes follow the last full stride, reminder stays 100 and the last
			// block takes a full 100 bytes.
			if (j == separator && reminder < separator_size) {
				size = reminder;
			}

			for (i = 0; i < size; i++) {
				md5bytes[index_md5++] = orgin[i + j * MINUTE_SEPARATOR];
			}
		}

		return getMd5TempFile(md5bytes);
	}

}
