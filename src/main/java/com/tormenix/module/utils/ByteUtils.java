/*
 * Converts Java primitives, strings and hex or binary text to and from byte arrays, and splits or
 * joins byte arrays. It offers two families of layouts. The getBytes overloads and the to...
 * readers follow the host's native byte order through isLittleEndian, so bytes written and read on
 * the same host round-trip. Helpers such as longTo6Byte, byteArrayToInt and int2byte use a fixed
 * order whatever the host. The index-taking readers go through copyFrom, which zero-pads past the
 * end of the source. unpackData cuts a long payload into chunks that each start with a three-byte
 * header led by one of the UNPACK_* marker bytes, and crcCheck validates a trailing sum byte.
 */
package com.tormenix.module.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ByteUtils {

    /**
     * 包开始位标志
     */
    public static byte UNPACK_START = (byte) 0xAD;
    /**
     * 包中间部分标志
     */
    public static byte UNPACK_CENTER = (byte) 0xAE;
    /**
     * 包结束标志
     */
    public static byte UNPACK_END = (byte) 0xAF;

    /**
     * 输入流转换成字节
     *
     * @param inputStream
     * @return
     */
    public static byte[] stream2Bytes(InputStream inputStream) {
        // Reads 4096-byte blocks until read returns -1. An IOException is printed, and whatever
        // was read so far is returned, so a failing stream yields a partial or empty array instead
        // of an exception. This method does not close the stream.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int len;
        try {
            while (-1 != (len = inputStream.read(buf))) {
                baos.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }


    /**
     * 字节转short
     *
     * @param bytes
     * @return
     */
    public static short bytes2Short2(byte[] bytes) {
        // Treats bytes[1] as the high byte and bytes[0] as the low byte, which is little-endian on
        // any host: {0x34, 0x12} gives 0x1234. The 0xff masks stop a negative byte from
        // sign-extending over the other byte.
        int v0 = (bytes[1] & 0xff) << 8;
        int v1 = (bytes[0] & 0xff);
        return (short) (v0 | v1);
    }

    /**
     * 字节读取为十六进制
     *
     * @param a
     * @return
     */
    public static String toHexString(byte[] a) {
        // A null array gives the text "null" and an empty array gives "[]". Otherwise each byte
        // becomes two lowercase hex digits inside brackets, so {1, -1} gives "[01, ff]".
        if (a == null)
            return "null";
        int iMax = a.length - 1;
        if (iMax == -1)
            return "[]";

        StringBuilder b = new StringBuilder();
        b.append('[');
        // The loop has no condition and exits by returning right after the last index iMax is
        // appended, so no trailing ", " is written.
        for (int i = 0; ; i++) {
            b.append(String.format("%02x", a[i] & 0xff));
            if (i == iMax)
                return b.append(']').toString();
            b.append(", ");
        }
    }

    /**
     * 字节转十六进制字符串（无分隔符）
     *
     * @param bytes
     * @return
     */
    public static String bytes2HexStr(byte[] bytes) {
        // Unlike toHexString, null maps to null and an empty array maps to "". The & 0xff turns -1
        // into 255 before formatting, giving "ff".
        if (bytes == null) return null;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            b.append(String.format("%02x", bytes[i] & 0xff));
        }
        return b.toString();
    }

    /**
     * 十六进制字符串转字节
     *
     * @param s
     * @return
     */
    public static byte[] hexStr2Bytes(String s) {
        // Each pair of characters is parsed as one base-16 byte, so "0aff" gives {10, -1}. With an
        // odd length the last character is ignored, because length / 2 rounds down. A pair that is
        // not hex makes Integer.parseInt throw NumberFormatException.
        if (s == null) return null;
        if (s.length() == 0) return new byte[0];
        byte[] ret = new byte[s.length() / 2];
        for (int i = 0; i < ret.length; ++i) {
            String s1 = s.substring(i * 2, i * 2 + 2);
            ret[i] = (byte) Integer.parseInt(s1, 16);
        }
        return ret;
    }
    // --------------------------------------short转字节------------------------------------------

    public static byte[] short2Bytes(short s) {
        // Big-endian, high byte first: 0x1234 gives {0x12, 0x34}.
        byte[] bytes = new byte[2];
        bytes[0] = (byte) ((s >> 8) & 0xFF);
        bytes[1] = (byte) (s & 0xFF);
        return bytes;
    }

    // --------------------------------------int转byte------------------------------------------
    public static byte[] int2byte(int res) {
        // Little-endian, the reverse of short2Bytes: 0x12345678 gives {0x78, 0x56, 0x34, 0x12},
        // and byte2int reads this layout back.
        byte[] targets = new byte[4];

        targets[0] = (byte) (res & 0xff);// 最低位
        targets[1] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[2] = (byte) ((res >> 16) & 0xff);// 次高位
        targets[3] = (byte) (res >>> 24);// 最高位,无符号右移。
        return targets;
    }

    //int 转2byte
    public static byte[] intTo2byte(int res) {
        // Keeps only the low 16 bits, high byte first; 0x012345 gives {0x23, 0x45}, and higher
        // bits are dropped.
        byte[] targets = new byte[2];
        targets[0] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[1] = (byte) (res & 0xff);// 最低位
        return targets;
    }

    //int 转3byte
    public static byte[] intTo3byte(int res) {
        // Keeps the low 24 bits, high byte first: 0x01020304 gives {0x02, 0x03, 0x04}.
        byte[] targets = new byte[3];
        targets[0] = (byte) ((res >> 16) & 0xff);// 最高位
        targets[1] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[2] = (byte) (res & 0xff);// 最低位
        return targets;
    }

    /**
     * 字节转int
     * @param res
     * @return
     */
    public static int byte2int(byte[] res) {
        // 一个byte数据左移24位变成0xaa000000，再右移8位变成0x00aa0000

        int targets = (res[0] & 0xff) | ((res[1] << 8) & 0xff00) // | 表示安位或
                | ((res[2] << 24) >>> 8) | (res[3] << 24);
        // Little-endian four-byte read, the inverse of int2byte: {0x78, 0x56, 0x34, 0x12} gives
        // 0x12345678. An array shorter than four bytes throws ArrayIndexOutOfBoundsException.
        return targets;
    }

    /**
     * boolean to byte[]
     *
     * @param x
     * @return
     */
    public static byte[] getBytes(boolean x) {
        // Always one byte, 1 or 0; toBoolean treats any nonzero first byte as true.
        byte[] buf = new byte[1];
        if (x)
            buf[0] = 1;
        else
            buf[0] = 0;
        return buf;
    }

    /**
     * short to byte[]
     *
     * @param s
     * @return
     */
    public static byte[] getBytes(short s) {
        byte[] buf = new byte[2];
        // The layout depends on the host, so the same value gives different arrays on little- and
        // big-endian hosts; toShort makes the same test and reverses it. On a little-endian host
        // 0x1234 gives {0x34, 0x12}.
        if (isLittleEndian()) {
            buf[0] = (byte) (s & 0xff);
            buf[1] = (byte) ((s & 0xff00) >> 8);
        } else {
            buf[1] = (byte) (s & 0xff);
            buf[0] = (byte) ((s & 0xff00) >> 8);
        }
        return buf;
    }

    /*
     * byte数组中取int数值，本方法适用于(低位在后，高位在前)的顺序
     */
    public static int byteArrayToInt(byte[] bytes) {
        // Big-endian read of the first four bytes, with shifts of 24, 16, 8 and 0 for i = 0..3:
        // {0x12, 0x34, 0x56, 0x78} gives 0x12345678. Adding equals OR-ing here, because each
        // masked byte fills its own eight bits. Bytes after index 3 are ignored.
        int value = 0;
        // 由高位到低位
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            value += (bytes[i] & 0x000000FF) << shift;// 往高位游
        }
        return value;
    }

    /*
     * byte数组中取int数值，本方法适用于(低位在后，高位在前)的顺序
     */
    public static int byteTwoToInt(byte[] bytes) {
        // Unsigned big-endian 16-bit read. There is no cast to short, so {0xFF, 0xFE} gives 65534,
        // not a negative value.
        int value = 0;
        // 由高位到低位
        for (int i = 0; i < 2; i++) {
            int shift = (2 - 1 - i) * 8;
            value += (bytes[i] & 0x000000FF) << shift;// 往高位游
        }
        return value;
    }

    /**
     * char to byte[]
     *
     * @param c
     * @return
     */
    public static byte[] getBytes(char c) {
        // Same native-order rule as getBytes(short); toChar is the matching reader.
        byte[] buf = new byte[2];
        if (isLittleEndian()) {
            buf[0] = (byte) c;
            buf[1] = (byte) (c >> 8);
        } else {
            buf[1] = (byte) c;
            buf[0] = (byte) (c >> 8);
        }
        return buf;
    }

    /**
     * int to byte[]
     *
     * @param i
     * @return
     */
    public static byte[] getBytes(int i) {
        // The top byte is taken with an arithmetic >> 24, but the byte cast keeps only the low
        // eight bits, so the sign fill does not reach the result.
        byte[] buf = new byte[4];
        if (isLittleEndian()) {
            buf[0] = (byte) (i & 0xff);
            buf[1] = (byte) ((i & 0xff00) >> 8);
            buf[2] = (byte) ((i & 0xff0000) >> 16);
            buf[3] = (byte) ((i & 0xff000000) >> 24);
        } else {
            buf[3] = (byte) (i & 0xff);
            buf[2] = (byte) ((i & 0xff00) >> 8);
            buf[1] = (byte) ((i & 0xff0000) >> 16);
            buf[0] = (byte) ((i & 0xff000000) >> 24);
        }
        return buf;
    }

    /**
     * long to byte[]
     *
     * @param l
     * @return
     */
    public static byte[] getBytes(long l) {
        // Eight bytes in native order; on a little-endian host buf[0] is the least significant
        // byte. toLong reverses it.
        byte[] buf = new byte[8];
        if (isLittleEndian()) {
            buf[0] = (byte) (l & 0xff);
            buf[1] = (byte) ((l >> 8) & 0xff);
            buf[2] = (byte) ((l >> 16) & 0xff);
            buf[3] = (byte) ((l >> 24) & 0xff);
            buf[4] = (byte) ((l >> 32) & 0xff);
            buf[5] = (byte) ((l >> 40) & 0xff);
            buf[6] = (byte) ((l >> 48) & 0xff);
            buf[7] = (byte) ((l >> 56) & 0xff);
        } else {
            buf[7] = (byte) (l & 0xff);
            buf[6] = (byte) ((l >> 8) & 0xff);
            buf[5] = (byte) ((l >> 16) & 0xff);
            buf[4] = (byte) ((l >> 24) & 0xff);
            buf[3] = (byte) ((l >> 32) & 0xff);
            buf[2] = (byte) ((l >> 40) & 0xff);
            buf[1] = (byte) ((l >> 48) & 0xff);
            buf[0] = (byte) ((l >> 56) & 0xff);
        }
        return buf;
    }

    /**
     * float to byte[]
     *
     * @param f
     * @return
     */
    public static byte[] getBytes(float f) {
        // Stores the IEEE 754 bit pattern from Float.floatToIntBits, so the byte order again
        // follows the host; toFloat undoes it.
        return getBytes(Float.floatToIntBits(f));
    }

    /**
     * double to byte[]
     *
     * @param d
     * @return
     */
    public static byte[] getBytes(double d) {
        return getBytes(Double.doubleToLongBits(d));
    }

    /**
     * string to byte[]
     *
     * @param s
     * @return
     */
    public static byte[] getBytes(String s) {
        // Always UTF-8, whatever the platform default charset; toString(byte[]) is the matching
        // decoder.
        return s.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * string to byte[]
     *
     * @param s
     * @param charsetName
     * @return
     */
    public static byte[] getBytes(String s, String charsetName) {
        // Charset.forName throws for an unknown or illegal charset name, and a null string throws
        // NullPointerException.
        return s.getBytes(Charset.forName(charsetName));
    }

    /**
     * byte[] to boolean
     *
     * @param bytes
     * @return
     */
    public static boolean toBoolean(byte[] bytes) {
        // Only the first byte is examined, and an empty array throws.
        return bytes[0] != 0;
    }

    /**
     * byte[] to boolean
     *
     * @param byteArray
     * @param index
     * @return
     */
    public static boolean toBoolean(byte[] byteArray, int index) {
        // Because copyFrom zero-pads, an index at or past the end of the array reads false instead
        // of throwing.
        byte[] buf = copyFrom(byteArray, index, 1);
        return toBoolean(buf);
    }

    /**
     * byte[] to short
     *
     * @param bytes
     * @return
     */
    public static short toShort(byte[] bytes) {
        // Inverse of getBytes(short) on the same host. The & 0xff00 mask removes the sign bits
        // that promoting a negative byte to int brings in. On a little-endian host {0x34, 0x12}
        // gives 0x1234.
        int s = 0;
        if (isLittleEndian()) {
            s = bytes[0] & 0xff;
            s |= (bytes[1] << 8) & 0xff00;
        } else {
            s = bytes[1] & 0xff;
            s |= (bytes[0] << 8) & 0xff00;
        }
        return (short) s;
    }

    /**
     * byte[] to short
     *
     * @param byteArray
     * @param index
     * @return
     */
    public static short toShort(byte[] byteArray, int index) {
        // Bytes lying past the end of byteArray count as 0, because copyFrom pads.
        byte[] buf = copyFrom(byteArray, index, 2);
        return toShort(buf);
    }

    /**
     * byte[] to char
     *
     * @param bytes
     * @return
     */
    public static char toChar(byte[] bytes) {
        // Same layout as toShort, but the result is cast to char, so it stays unsigned: {0xFF,
        // 0xFF} gives the char value 65535.
        int c = 0;
        if (isLittleEndian()) {
            c = bytes[0] & 0xff;
            c |= (bytes[1] << 8) & 0xff00;
        } else {
            c = bytes[1] & 0xff;
            c |= (bytes[0] << 8) & 0xff00;
        }
        return (char) c;
    }

    /**
     * byte[] to char
     *
     * @param byteArray
     * @param index
     * @return
     */
    public static char toChar(byte[] byteArray, int index) {
        // As with toShort(byte[], int), missing trailing bytes read as 0.
        byte[] buf = copyFrom(byteArray, index, 2);
        return toChar(buf);
    }

    /**
     * byte[] to int
     *
     * @param bytes
     * @return
     */
    public static int toInt(byte[] bytes) {
        // Native-order four-byte read that matches getBytes(int). The top byte keeps its sign bit,
        // so {0xFF, 0xFF, 0xFF, 0xFF} gives -1.
        int i = 0;
        if (isLittleEndian()) {
            i = bytes[0] & 0xff;
            i |= (bytes[1] << 8) & 0xff00;
            i |= (bytes[2] << 16) & 0xff0000;
            i |= (bytes[3] << 24) & 0xff000000;
        } else {
            i = bytes[3] & 0xff;
            i |= (bytes[2] << 8) & 0xff00;
            i |= (bytes[1] << 16) & 0xff0000;
            i |= (bytes[0] << 24) & 0xff000000;
        }
        return i;
    }

    /**
     * byte[] to int
     *
     * @param byteArray
     * @param index
     * @return
     */
    public static int toInt(byte[] byteArray, int index) {
        // Copies four bytes starting at index, zero-padded past the end, then decodes them in
        // native order.
        byte[] buf = copyFrom(byteArray, index, 4);
        return toInt(buf);
    }

    /**
     * byte[] to long
     *
     * @param bytes
     * @return
     */
    public static long toLong(byte[] bytes) {
        // Each byte is widened to long before shifting, because Java masks int shift counts to
        // five bits, so an int shifted by 32 or more would wrap. In the upper lines & binds more
        // loosely than <<, so 0xffL << 32 forms the mask.
        long l = 0;
        if (isLittleEndian()) {
            l = bytes[0] & 0xffL;
            l |= ((long) bytes[1] << 8) & 0xff00L;
            l |= ((long) bytes[2] << 16) & 0xff0000L;
            l |= ((long) bytes[3] << 24) & 0xff000000L;
            l |= ((long) bytes[4] << 32) & 0xffL << 32;
            l |= ((long) bytes[5] << 40) & 0xffL << 40;
            l |= ((long) bytes[6] << 48) & 0xffL << 48;
            l |= ((long) bytes[7] << 56) & 0xffL << 56;
        } else {
            l = bytes[7] & 0xffL;
            l |= ((long) bytes[6] << 8) & 0xff00L;
            l |= ((long) bytes[5] << 16) & 0xff0000L;
            l |= ((long) bytes[4] << 24) & 0xff000000L;
            l |= ((long) bytes[3] << 32) & 0xffL << 32;
            l |= ((long) bytes[2] << 40) & 0xffL << 40;
            l |= ((long) bytes[1] << 48) & 0xffL << 48;
            l |= ((long) bytes[0] << 56) & 0xffL << 56;
        }
        return l;
    }

    /**
     * byte[] to long
     *
     * @param byteArray
     * @param index
     * @return
     */
    public static long toLong(byte[] byteArray, int index) {
        // Copies eight bytes starting at index, zero-padded past the end, then decodes them in
        // native order.
        byte[] buf = copyFrom(byteArray, index, 8);
        return toLong(buf);
    }

    /**
     * byte[] to float
     *
     * @param bytes
     * @return
     */
    public static float toFloat(byte[] bytes) {
        // Reads the four bytes as a native-order int, then reinterprets those bits as a float.
        return Float.intBitsToFloat(toInt(bytes));
    }

    /**
     * byte[] to float
     *
     * @param byteArray
     * @param index
     * @return
     */
    public static float toFloat(byte[] byteArray, int index) {
        byte[] buf = copyFrom(byteArray, index, 4);
        return toFloat(buf);
    }

    /**
     * byte[] to double
     *
     * @param bytes
     * @return
     */
    public static double toDouble(byte[] bytes) {
        // Reads the eight bytes as a native-order long, then reinterprets those bits as a double.
        return Double.longBitsToDouble(toLong(bytes));
    }

    /**
     * byte[] to double
     *
     * @param byteArray
     * @param index
     * @return
     */
    public static double toDouble(byte[] byteArray, int index) {
        byte[] buf = copyFrom(byteArray, index, 8);
        return toDouble(buf);
    }

    /**
     * byte[] to string
     *
     * @param bytes
     * @return
     */
    public static String toString(byte[] bytes) {
        // Decodes as UTF-8; through this String constructor, malformed sequences become
        // replacement characters instead of throwing.
        return new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * byte[] to string
     *
     * @param bytes
     * @param charsetName
     * @return
     */
    public static String toString(byte[] bytes, String charsetName) {
        // The same charset-name rules apply as in getBytes(String, String).
        return new String(bytes, Charset.forName(charsetName));
    }

    /**
     * byte[] to hex string
     *
     * @param bytes
     * @return
     */
    public static String Bytes2HexString(byte[] bytes) {

        // Produces uppercase hex with no separator: -1 gives "FF" and 5 gives "05". Unlike
        // bytes2HexStr, an empty array returns null here.
        String ret = "";

        if (null != bytes && bytes.length > 0) {

            for (int i = 0; i < bytes.length; i++) {

                String hex = Integer.toHexString(bytes[i] & 0xFF);

                // Appending the int 0 to a String adds the character '0', padding values below 16
                // to two digits.
                if (hex.length() < 2) {

                    ret += 0;

                }

                ret += hex;

            }

            return ret.toUpperCase();

        }



        // Reached for both null and empty input.
        return null;

    }


    /**
     * Always returns exactly length bytes. Copying stops at the end of src and the rest stays 0,
     * so {1, 2, 3} with index 2 and length 4 gives {3, 0, 0, 0}. A negative index or length
     * throws; reading past the end does not.
     */
    public static byte[] copyFrom(byte[] src, int index, int length) {
        byte[] buf = new byte[length];
        for (int i = index, j = 0; i < src.length && j < length; i++, j++) {
            buf[j] = src[i];
        }
        return buf;
    }

    /**
     * All native-order converters branch on this, so the arrays they produce match only between
     * hosts with the same byte order.
     */
    private static boolean isLittleEndian() {
        return ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
    }


    //byte[]转化为long
    public static long bytesToLong(byte[] b) {
        // Big-endian four-byte read into an int that is then sign-extended to long: {0xFF, 0xFF,
        // 0xFF, 0xFF} yields -1.
        int targets = (b[3] & 0xff) | ((b[2] << 8) & 0xff00) // | 表示安位或
                | ((b[1] << 16) & 0xff0000) | ((b[0] << 24));
        return targets;
    }

    //byte[]追加byte
    public static byte[] append(byte[] appended, byte added) {
        // Goes through resize, which allocates a new array, so the input is left unchanged and
        // callers must keep the returned array.
        byte[] _source_ = ByteUtils.resize(appended, appended.length + 1);
        _source_[appended.length] = added;
        return _source_;
    }

    //byte[],重新回去新的长度的byte数组
    public static byte[] resize(byte[] origin, int newLen) {
        // Copies min(origin.length, newLen) bytes, so it both truncates and zero-pads: {1, 2, 3}
        // resized to 2 gives {1, 2}, and to 5 gives {1, 2, 3, 0, 0}. A negative newLen throws
        // NegativeArraySizeException.
        byte[] targets = new byte[newLen];
        System.arraycopy(origin, 0, targets, 0, origin.length < newLen ? origin.length : newLen);
        return targets;
    }


    //根据开始位置与长度取需要的byte数据
    public static byte[] subByte(byte[] source, int start, int len) {
        // Unlike copyFrom, System.arraycopy throws IndexOutOfBoundsException if start + len runs
        // past the end of source.
        byte[] targets = new byte[len];
        System.arraycopy(source, start, targets, 0, len);

        return targets;
    }

    //合并byte数组
    public static byte[] byteMergerAll(byte[]... bs) {
        // Works in two passes. The first sums the lengths to size the result exactly, and the
        // second copies each array at the running offset len2. No arguments give an empty array,
        // and a null element throws.
        int len = 0;
        for (int i = 0; i < bs.length; i++) {
            len += bs[i].length;
        }
        byte[] bt = new byte[len];
        int len2 = 0;
        for (int i = 0; i < bs.length; i++) {
            System.arraycopy(bs[i], 0, bt, len2, bs[i].length);
            len2 += bs[i].length;
        }
        return bt;
    }

    //byte[]转化为long
    public static long bytesToInt(byte[] b) {
        // Same computation as bytesToLong: a big-endian four-byte read whose int result is
        // sign-extended to long.
        int targets = (b[3] & 0xff) | ((b[2] << 8) & 0xff00) // | 表示安位或
                | ((b[1] << 16) & 0xff0000) | ((b[0] << 24));
        return targets;
    }

    //转换byte成BinaryString，按位拆成0/1列表
    public static List<Integer> conver2HexStr(byte[] b) {
        // Expands each byte into eight 0/1 entries, most significant bit first, so {0x05} gives
        // [0, 0, 0, 0, 0, 1, 0, 1]. The list always has 8 × b.length elements.
        List<Integer> list = new ArrayList<>();
        StringBuffer result = new StringBuffer();
        //每个字节补齐为8位二进制
        for (int i = 0; i < b.length; i++) {
            // byteToInt keeps the value in 0..255, so toBinaryString never prints 32 digits for a
            // negative byte. %8s left-pads with spaces, and replace turns them into zeros.
            result.append(String.format("%8s", Integer.toBinaryString(byteToInt(b[i]))).replace(' ', '0'));
        }

        char[] chars = result.toString().toCharArray();

        for (int i = 0; i < chars.length; i++) {
            list.add(Integer.parseInt(String.valueOf(chars[i])));
        }


        return list;
    }

    //转化为低字节int
    public static int byteToInt(byte b) {
        // Unsigned value of the byte: -1 gives 255.
        return b & 0xFF;
    }


    /*将二进制转换为byte数组*/
    public static byte[] bin2Byte(String binaryString) {
        // Each group of four binary digits becomes one hex digit, then hexStr2Bytes pairs the
        // digits into bytes: "0000111111110001" gives "0FF1", then {0x0F, (byte) 0xF1}. Digits
        // beyond a multiple of four are dropped, and an odd number of groups loses its last digit
        // in hexStr2Bytes.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < binaryString.length() / 4; i++) {
            sb.append(Integer.toHexString(Integer.parseInt(binaryString.substring(i * 4, (i + 1) * 4), 2)).toUpperCase());
        }
        return hexStr2Bytes(sb.toString());
    }


    //大字节 6byte
    public static byte[] largeLong2Byte(long res) {
        // Keeps the low 48 bits, most significant first; the byte casts drop everything above. The
        // output equals longTo6Byte's, and bytes6ToLong reads it back.
        byte[] targets = new byte[6];
        targets[5] = (byte) (res & 0xff);// 最低位
        targets[4] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[3] = (byte) ((res >> 16) & 0xff);
        targets[2] = (byte) (res >>> 24);// 无符号右移。
        targets[1] = (byte) (res >>> 32);// 无符号右移。
        targets[0] = (byte) (res >>> 40);// 最高位,无符号右移。
        return targets;
    }



    //大字节 8byte
    public static byte[] longTo8Byte(long res) {
        // Full big-endian eight-byte encoding whatever the host order, unlike getBytes(long).
        byte[] targets = new byte[8];
        targets[7] = (byte) (res & 0xff);// 最低位
        targets[6] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[5] = (byte) ((res >> 16) & 0xff);
        targets[4] = (byte) (res >>> 24);// 无符号右移。
        targets[3] = (byte) (res >>> 32);// 无符号右移。
        targets[2] = (byte) (res >>> 40);// 无符号右移。
        targets[1] = (byte) (res >>> 48);// 无符号右移。
        targets[0] = (byte) (res >>> 56);// 最高位,无符号右移。
        return targets;
    }

    //拆分byte[长度（数据）]
    public static ArrayList<byte[]> unpackData(int index, byte[] b, int mtu) {
        // A payload no longer than mtu is returned unchanged as a one-element list, with no
        // header. Longer payloads are cut into chunks of at most mtu bytes. Each chunk carries a
        // marker byte, the low eight bits of index, and the number of chunks still to follow, then
        // up to mtu - 3 data bytes.
        ArrayList<byte[]> unpackList = new ArrayList<>();
        if (b.length > mtu) {
            // Three bytes of each chunk go to the header, so mtu must be greater than 3 for the
            // step newMtu to be positive.
            int newMtu = mtu - 3;
            byte newIndex = ByteUtils.intToByte(index);
            BigDecimal bCount = new BigDecimal(String.valueOf(b.length));
            BigDecimal newMtuB = new BigDecimal(String.valueOf(newMtu));
            //总包数，向上取整
            int count = bCount.divide(newMtuB, 0, BigDecimal.ROUND_UP).intValue();
            // For 45 bytes with mtu 20: newMtu is 17 and count is ceil(45 / 17) = 3. That gives
            // START with count 2 and 17 bytes, CENTER with 1 and 17 bytes, then END with 0 and 11
            // bytes. A payload longer than mtu always yields at least two chunks, so START and END
            // each appear once.
            for (int index1 = 0; index1 <= b.length - 1; index1 = index1 + newMtu) {
                // Decremented before use, so the header holds the chunks remaining after this one,
                // and the last chunk carries 0.
                count--;
                if (index1 == 0) {
                    unpackList.add(ByteUtils.byteMergerAll(new byte[]{ByteUtils.UNPACK_START}, new byte[]{newIndex}, new byte[]{ByteUtils.intToByte(count)}, ByteUtils.copyFrom(b, index1, newMtu)));
                } else if (index1 + newMtu >= b.length) {
                    // A remainder of 0 means the payload divides evenly, so the last chunk is a
                    // full newMtu bytes.
                    int end = b.length % newMtu;
                    unpackList.add(ByteUtils.byteMergerAll(new byte[]{ByteUtils.UNPACK_END}, new byte[]{newIndex}, new byte[]{ByteUtils.intToByte(count)}, ByteUtils.copyFrom(b, index1, end == 0 ? newMtu : end)));
                } else {
                    unpackList.add(ByteUtils.byteMergerAll(new byte[]{ByteUtils.UNPACK_CENTER}, new byte[]{newIndex}, new byte[]{ByteUtils.intToByte(count)}, ByteUtils.copyFrom(b, index1, newMtu)));
                }
            }
        } else {
            unpackList.add(b);
        }
        return unpackList;
    }

    // int转byte
    public static byte intToByte(int x) {
        // Keeps the low eight bits: 300 gives 44, and 255 gives -1.
        return (byte) (x & 0xFF);
    }

    /**
     * Only 4- or 8-character strings are parsed; null or any other length returns 0. Characters
     * other than 0 and 1 make parseInt throw.
     */
    public static byte bitToByte(String byteStr) {
        if (byteStr == null) {
            return 0x0;
        }

        int re, len;

        len = byteStr.length();
        if (len != 4 && len != 8) {
            return 0;
        }
        // A leading '1' in eight bits is read as two's complement by subtracting 256: "11111111"
        // gives 255 - 256 = -1.
        if (len == 8) {// 8 bit处理
            if (byteStr.charAt(0) == '0') {// 正数
                re = Integer.parseInt(byteStr, 2);
            } else {// 负数
                re = Integer.parseInt(byteStr, 2) - 256;
            }
        } else {//4 bit处理
            re = Integer.parseInt(byteStr, 2);
        }
        return (byte) re;
    }

    /**
     * byte转int  整型无符号
     *
     * @param high
     * @param low
     * @return
     */
    public static int byte2oneInt(byte high, byte low) {
        // Unsigned big-endian 16-bit value: high 0x01 and low 0xFF give 511, and the result always
        // lies in 0..65535.
        int r0 = (high & 0xff) << 8;
        int r1 = low & 0xff;
        return r0 + r1;
    }

    /**
     * Position 0 is the least significant bit, so getBit((byte) 0x05, 2) returns 1.
     */
    public static int getBit(byte b, int pos) {
        return (b >> pos) & 1;
    }

    /**
     * Keeps only the low four bits, 0..15: 0xAB gives 11.
     */
    public static int hexStr2BinArr(byte b) {
        return b & 0x0F;
    }

    /**
     * 设置指定bit位的值为1
     *
     * @param b   原始字节
     * @param pos 设置位
     * @return 更新后的字节
     */
    public static byte setBit(byte b, int pos) {
        // Positions outside 0..7 are rejected, so the mask 1 << pos stays within one byte. Setting
        // bit 7 of 0 gives (byte) 0x80, which is -128.
        if (pos < 0 || pos > 7) {
            throw new IllegalArgumentException("Bit position must be between 0 and 7");
        }
        return (byte) (b | (1 << pos));
    }


    // long 转4byte
    public static byte[] longTo4Byte(long res) {
        // Keeps the low 32 bits, most significant first, so 0x100000001L gives {0, 0, 0, 1}.
        byte[] targets = new byte[4];
        targets[3] = (byte) (res & 0xff);// 最低位
        targets[2] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[1] = (byte) ((res >> 16) & 0xff);// 次高位
        targets[0] = (byte) (res >>> 24);// 最高位,无符号右移。
        return targets;
    }


    // long 转2byte
    public static byte[] longTo2Byte(long res) {
        // Keeps the low 16 bits, most significant first, so 0x12345L gives {0x23, 0x45}.
        byte[] targets = new byte[2];
        targets[1] = (byte) (res & 0xff);// 最低位
        targets[0] = (byte) ((res >> 8) & 0xff);// 次低位
        return targets;
    }

    // int转byte byte0
    public static byte inToByteOne(int i) {
        // Byte 0, the least significant: 0x1234 gives 0x34.
        return (byte) (i & 0xff);
    }


    // int转byte byte2
    public static byte inToByteTwo(int m) {
        // Byte 1 counting from the least significant: 0x1234 gives 0x12.
        byte b = (byte) ((m & 0xFF00) >> 8);//   2个字节一换算
        return b;
    }
    // int转byte byte3
    public static byte inToByteThree(int m) {
        // Byte 2: 0x123456 gives 0x12.
        byte b = (byte) ((m & 0xFF0000) >> 16);//   3个字节一换算
        return b;
    }

    // int转byte byte4
    public static byte inToByteFour(int m) {
        // The top byte; the byte cast discards the sign fill that >> 24 leaves above it.
        byte b = (byte) ((m & 0xFF000000) >> 24);//   4个字节
        return b;
    }

    //6字节（高位在前）转long
    public static long bytes6ToLong(byte[] res) {
        // The three low bytes are shifted as ints, which stay within 24 bits. From res[2] on, each
        // byte is cast to long first, because an int shift by 24 of a value of 0x80 or more turns
        // negative, and shifts by 32 or 40 would wrap. This is the inverse of longTo6Byte for
        // values 0..2^48 - 1.
        return (res[5] & 0xff) | ((res[4] & 0xff) << 8) | ((res[3] & 0xff) << 16)
                | ((long) (res[2] & 0xff) << 24) | ((long) (res[1] & 0xff) << 32)
                | ((long) (res[0] & 0xff) << 40);
    }

    //long转換成6字节
    public static byte[] longTo6Byte(long res) {
        // Same layout as largeLong2Byte, high byte first in targets[0].
        byte[] targets = new byte[6];
        targets[5] = (byte) (res & 0xff);// 最低位
        targets[4] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[3] = (byte) ((res >> 16) & 0xff);
        targets[2] = (byte) (res >>> 24);// 无符号右移。
        targets[1] = (byte) (res >>> 32);// 无符号右移。
        targets[0] = (byte) (res >>> 40);// 最高位,无符号右移。

        return targets;
    }

    /**
     * Checks a scale frame whose last byte is the low byte of the sum of all bytes before it (the
     * check byte Command.createCrCData appends). Frames shorter than two bytes fail.
     */
    public static boolean crcCheck(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            return false;
        }
        // The last byte is left out of the sum. Summing signed bytes differs from summing unsigned
        // ones only by multiples of 256, so the low byte compared below is the same either way:
        // {0x10, 0xF0, 0x00} sums to 16 + (-16) = 0 and passes.
        int sum = 0;
        for (int i = 0; i < bytes.length - 1; i++) {
            sum += bytes[i];
        }
        return (byte) (sum & 0xff) == bytes[bytes.length - 1];
    }
}
