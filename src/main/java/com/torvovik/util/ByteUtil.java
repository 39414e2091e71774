/*
 * Static helpers for byte arrays: padding or truncating to a fixed length, filling with one value,
 * parsing a binary string into a byte, and splitting or joining 16-bit and 24-bit integers in
 * big-endian or little-endian order. Each joining method masks every byte with 0xFF first, so a
 * negative byte counts as 0 to 255 instead of sign-extending into the result.
 */
package com.torvovik.util;

import android.text.TextUtils;

import java.util.Arrays;

public class ByteUtil {
	private static final char[] hexCode = "0123456789ABCDEF".toCharArray();

	/**
	 * 如果数组长度小于指定长度则补0，反之，则截取
	 */
	public static byte[] completeByteArray(int length, byte... data) {
		if (length <= 0)
			throw new IllegalArgumentException("length must be > 0");
		if (data == null)
			return new byte[length];
		else {
			byte[] temp = new byte[length];
			// Data longer than length is cut to its first length bytes. Shorter data is copied
			// into a zeroed array, so length 4 with {1, 2} gives {1, 2, 0, 0}.
			if (data.length > length) {
				return Arrays.copyOf(data, length);
			}
			System.arraycopy(data, 0, temp, 0, data.length);
			return temp;
		}
	}

	public static int[] getPoints(byte[] points) {
		int[] data = new int[12];
		for (int i = 2; i < points.length; i++) {
		}

		return data;
	}

	/**
	 * 生成指定大小的byte数组赋值指定
	 */
	public static byte[] generateByteArrayWithSameValue(int length, byte value) {
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++) {
			bytes[i] = value;
		}
		return bytes;
	}

	/**
	 * 该方法主要用于将4位或8位的2进制字符串转换为 byte值（8位时首位为符号位）
	 */
	public static byte bitToByte(String destString) {

		byte returnValue = 0;
		if (TextUtils.isEmpty(destString)) {
			return returnValue;
		}
		int length = destString.length();
		if (!(length == 4) && !(length == 8)) {
			return returnValue;
		}

		// An 8-character string with a leading 1 is read as two's complement by subtracting 256,
		// so "11111111" gives 255 - 256 = -1. A 4-character string of 0s and 1s always fits in 0
		// to 15. Other characters make parseInt throw NumberFormatException.
		int temp = length == 8 ? (destString.charAt(0) == '0' ? Integer.parseInt(destString, 2) : Integer.parseInt(
				destString, 2) - 256) : Integer.parseInt(destString, 2);

		return (byte) temp;
	}

	/**
	 * 
	 * @param value
	 *            要转化的整型
	 * @return byte[2] 返回数组格式为：[高位字节，低位字节] (大端模式)
	 */
	public static byte[] getByteDataForBE(int value) {
		byte[] byteData = new byte[2];
		// Only the low 16 bits of value survive, so 0x12345 gives {0x23, 0x45}.
		byteData[0] = (byte) ((value >> 8) & 0xFF);
		byteData[1] = (byte) (value & 0xFF);
		return byteData;
	}

	/**
	 * 
	 * @param value
	 *            要转化的整型
	 * @return byte[2] 返回数组格式为：[低位字节，高位字节] (小端模式)
	 */
	public static byte[] getByteDataForLE(int value) {
		byte[] bytes = new byte[2];
		bytes[1] = (byte) ((value >> 8) & 0xFF);
		bytes[0] = (byte) (value & 0xFF);
		return bytes;
	}

	/**
	 * 
	 * @param byte1
	 *            高位字节
	 * @param byte2
	 *            低位字节
	 * 
	 * @return 将大端模式下的两个字节的字节拼接成一个int
	 * */
	public static int getPointForBE(byte byte1, byte byte2) {
		int val1;
		int val2;
		// Masking stops sign extension: byte -1 becomes 255, so bytes 0x01 and 0xFF give 256 + 255
		// = 511.
		val1 = byte1 & 0xFF;
		val2 = byte2 & 0xFF;
		return ((val1 << 8) + val2);
	}

	/**
	 * 
	 * @param byte1
	 *            高位字节
	 * @param byte2
	 *            中位
	 * @param byte3
	 *            低位字节
	 * @return 将大端模式下的三个字节的字节拼接成一个int
	 */
	public static int getPointForBE(byte byte1, byte byte2, byte byte3) {
		int val1;
		int val2;
		int val3;

		val1 = byte1 & 0xFF;
		val2 = byte2 & 0xFF;
		val3 = byte3 & 0xFF;

		return ((val1 << 16) + (val2 << 8) + val3);
	}

	/**
	 * 
	 * @param byte1
	 *            低位字节
	 * @param byte2
	 *            高位字节
	 * @return 将小端模式下的两个字节的字节拼接成一个int
	 */
	public static int getPointForLE(byte byte1, byte byte2) {
		int point = 0;
		int val1, val2;
		val1 = byte1 & 0xFF;
		val2 = byte2 & 0xFF;

		point = (val2 << 8) + val1;
		return point;
	}

	/**
	 * 
	 * @param byte1
	 *            低位字节
	 * @param byte2
	 *            中位
	 * @param byte3
	 *            高位字节
	 * @return 将小端模式下的三个字节的字节拼接成一个int
	 */
	public static int getPointForLE(byte byte1, byte byte2, byte byte3) {
		int val1;
		int val2;
		int val3;

		val1 = byte1 & 0xFF;
		val2 = byte2 & 0xFF;
		val3 = byte3 & 0xFF;

		return ((val3 << 16) + (val2 << 8) + val1);
	}

	/**
	 * int 转 2byte
	 */
	public static byte[] intTo2Bytes(int p) {
		byte[] b = new byte[2];
		// The low byte comes first, the same order as getByteDataForLE. Each cast keeps only the
		// lowest 8 bits of its shift.
		b[0] = (byte) p;
		b[1] = (byte) (p >> 8);
		return b;
	}

	/**
	 * int 转 4byte
	 */
	public static byte[] intToBytes(int p) {
		byte[] b = new byte[4];
		b[0] = (byte) p;
		b[1] = (byte) (p >> 8);
		b[2] = (byte) (p >> 16);
		b[3] = (byte) (p >> 24);
		return b;
	}

}
