/*
 * Holds one jump-rope workout, mostly as string fields. It can build a workout from a device
 * packet, convert it to and from the server bean, and pass it between Android components as a
 * Parcelable. getRopeData checks the length header and reads fixed big-endian fields from the
 * body. It then walks the trailing 4-byte stumble records to split the session into runs between
 * stumbles, and from these runs it derives the stumble count, the longest run and the fastest
 * speed. checkByteData sorts a packet by the same length header, and adapter and reversAdapter
 * parse or stringify each numeric field, so those fields must hold integer text before adapter
 * runs.
 */
package com.tormenix.database.daoEntity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.tormenix.database.api.bean.ResponseRopeData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class RopeData implements Parcelable {
    public int id;
    /**
     * Holds "1", "2" or "3", as set by getRopeData from the device mode byte; adapter parses it as
     * an int.
     */
    public String motionType;//跳绳模式
    public String deviceInfoId;
    public String deviceTypeId;
    public String costTime;//s
    public String avgSpeed;
    public String fastSpeed;
    public String stumbleNums;
    /**
     * Each map has a single entry from a jump-count string to a seconds string; getRopeData fills
     * it with per-run segments, and it is not written to the Parcel.
     */
    public List<HashMap<String, String>> stumbleDetail;
    public String maxCotinuousJump;
    public String jumpNums;
    public String cal;
    /**
     * Set by getRopeData to the current time minus the packet's start time, in whole seconds;
     * adapter parses it as a long.
     */
    public String recordTime;
    public String timeZone;
    public String challengeId;
    /**
     * Set true by getRopeData; it is not written to the Parcel, so a parcelled copy comes back
     * false.
     */
    public boolean upgrade = false;
    public int uploadServerStatus;//1上传成功
    public String userId;
    /**
     * reversAdapter sets it to the server record's id as text.
     */
    public String remoteId;
    public String deviceModel;
    public String deviceName;
    public String mac;

    public static final String DefaultDeviceName = "Smart Jump Rope";

    @Override
    public String toString() {
        return "RopeData{" +
                "id=" + id +
                ", motionType='" + motionType + '\'' +
                ", deviceInfoId='" + deviceInfoId + '\'' +
                ", deviceTypeId='" + deviceTypeId + '\'' +
                ", costTime='" + costTime + '\'' +
                ", avgSpeed='" + avgSpeed + '\'' +
                ", fastSpeed='" + fastSpeed + '\'' +
                ", stumbleNums='" + stumbleNums + '\'' +
                ", stumbleDetail=" + stumbleDetail +
                ", maxCotinuousJump='" + maxCotinuousJump + '\'' +
                ", jumpNums='" + jumpNums + '\'' +
                ", cal='" + cal + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", challengeId='" + challengeId + '\'' +
                '}';
    }

    public RopeData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one must be
     * mirrored in the other, or every later field shifts. stumbleDetail and upgrade are not
     * carried, so they come back null and false.
     */
    protected RopeData(Parcel in) {
        this.id = in.readInt();
        this.motionType = in.readString();
        this.deviceInfoId = in.readString();
        this.deviceTypeId = in.readString();
        this.costTime = in.readString();
        this.avgSpeed = in.readString();
        this.fastSpeed = in.readString();
        this.stumbleNums = in.readString();
        this.maxCotinuousJump = in.readString();
        this.jumpNums = in.readString();
        this.cal = in.readString();
        this.recordTime = in.readString();
        this.timeZone = in.readString();
        this.challengeId = in.readString();
        this.uploadServerStatus = in.readInt();
        this.userId = in.readString();
        this.remoteId = in.readString();
        this.deviceModel = in.readString();
        this.deviceName = in.readString();
        this.mac = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.motionType);
        dest.writeString(this.deviceInfoId);
        dest.writeString(this.deviceTypeId);
        dest.writeString(this.costTime);
        dest.writeString(this.avgSpeed);
        dest.writeString(this.fastSpeed);
        dest.writeString(this.stumbleNums);
        dest.writeString(this.maxCotinuousJump);
        dest.writeString(this.jumpNums);
        dest.writeString(this.cal);
        dest.writeString(this.recordTime);
        dest.writeString(this.timeZone);
        dest.writeString(this.challengeId);
        dest.writeInt(this.uploadServerStatus);
        dest.writeString(this.userId);
        dest.writeString(this.remoteId);
        dest.writeString(this.deviceModel);
        dest.writeString(this.deviceName);
        dest.writeString(this.mac);
    }

    /**
     * Used by the Android Parcelable machinery to rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<RopeData> CREATOR = new Creator<RopeData>() {
        @Override
        public RopeData createFromParcel(Parcel source) {
            return new RopeData(source);
        }

        @Override
        public RopeData[] newArray(int size) {
            return new RopeData[size];
        }
    };


    //自定义converts

    public static class SThumbConverter {
        /**
         * Turns the JSON array text of stumble details back into a list of maps using fastjson;
         * storeStumbleDetailToString produces that text with Gson, so the two form a round trip
         * for keeping the list as one string.
         */
        public static List<HashMap<String, String>> getStumbleDetail(String json) {
            return JSON.parseObject(json, new TypeReference<List<HashMap<String, String>>>() {
            });
        }

        public static String storeStumbleDetailToString(List<HashMap<String, String>> list) {
            Gson gson = new Gson();
            return gson.toJson(list);
        }
    }

    /**
     * Returns null when the array is null, is shorter than the 3-byte header, or declares a body
     * length under 13 or longer than the bytes after the header; bytes[0] is not read. Body layout
     * used here: bytes 0-3 are the start time in seconds, 6 is the mode, 7-8 the duration in
     * seconds, 9-10 the total jumps, 11-12 the stumble count, then 4-byte records from 13 on, each
     * a cumulative jump count and cumulative seconds at a stumble.
     */
    public static RopeData getRopeData(byte[] bytes) {
        RopeData ropeData = new RopeData();

        if (bytes == null || bytes.length < 3) {
            return null;
        }
        int bodyLength = byte2oneInt(bytes[1], bytes[2]);
        // Rejecting bodies under 13 bytes guarantees that body[0] to body[12] exist for the fixed
        // reads below.
        if (bodyLength < 13 || bodyLength > bytes.length - 3) {
            return null;
        }
        //取包体
        byte[] body = subByte(bytes, 3, bodyLength);
        //取开始时间
        byte[] startTimeByte = new byte[4];
        startTimeByte[0] = body[0];
        startTimeByte[1] = body[1];
        startTimeByte[2] = body[2];
        startTimeByte[3] = body[3];
        // A value in seconds, scaled to milliseconds further down when recordTime is computed.
        long startTimeLong = bytesToInt(startTimeByte);
        //取跳绳模式
        int modelInt = intToByte(body[6]);
        if (modelInt == 0) {
            //跳绳模式
            ropeData.motionType = "1";
        } else if (modelInt == 1) {
            //一分钟跳绳模式
            ropeData.motionType = "3";
        } else {
            //速度模式
            ropeData.motionType = "2";
        }
        //取总时长 s
        float costTimeInt = byte2oneInt(body[7], body[8]);
        float costTime = costTimeInt;//s
        //取总次数
        int jumpNumsInt = byte2oneInt(body[9], body[10]);
        // Fixed identifiers for packets parsed here; adapter later parses both as numbers.
        ropeData.deviceInfoId = "0";
        ropeData.deviceTypeId = "1";
        ropeData.upgrade = true;
        ropeData.costTime = String.valueOf((int) costTime);
        ropeData.jumpNums = String.valueOf(jumpNumsInt);
        int avgSpeedFloat = 0;
        // 平均速度
        if (costTime != 0.0f){
            // Jumps per minute, truncated to a whole number: 250 jumps in 125
            // s gives 120, stored as "120". A zero duration leaves 0.
            avgSpeedFloat = (new BigDecimal(jumpNumsInt).multiply(new BigDecimal(60)).divide(new BigDecimal(costTime), 2, BigDecimal.ROUND_DOWN)).intValue();
        }
        ropeData.avgSpeed = String.valueOf(avgSpeedFloat);
        //运动时间
        long recordTime = (System.currentTimeMillis() - startTimeLong * 1000) / 1000;
        ropeData.recordTime = String.valueOf(recordTime);
        //拌绳次数
        int stumbleCountInt = byte2oneInt(body[11], body[12]);
        Log.i("TAG", "拌绳次数=" + stumbleCountInt);
        //最大连续跳次数和最快速度，stumbleDetail
        int maxCotinuousJuNumsInt = 0;//最大连续跳次数
        int fastSpeedInt = 0;//最快速度
        //stumbleDetail
        List<HashMap<String, String>> stumbleDetailList = new ArrayList<HashMap<String, String>>();
        List<HashMap<String, String>> maxJumpList = new ArrayList<HashMap<String, String>>();
        //跳绳次数对比，最大的次数
        List<Integer> maxJumpNums = new ArrayList<Integer>();
        //速度对比，最大的速度
        List<Integer> fastSpeedList = new ArrayList<Integer>();
        // The header's stumble count only picks the branch. With zero, the whole session is one
        // run of jumpNums in costTime seconds, and any record bytes are ignored.
        if (stumbleCountInt == 0) {
            //无拌绳
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(ropeData.jumpNums, ropeData.costTime);

            stumbleDetailList.add(hashMap);
            maxJumpList.add(hashMap);
            //最大连跳次数 就是 总的跳绳次数
            maxCotinuousJuNumsInt = jumpNumsInt;
        } else {
            // Record bytes after the fixed 13; a trailing remainder under 4 bytes is dropped by
            // the integer division. If the count is nonzero but no records follow, the loop does
            // nothing and the session stays one run.
            int stumbleLength = body.length - 13;
            Log.i("TAG", "拌绳数据=" + Bytes2HexString(subByte(body, 13, body.length - 13)));
            int stumbleDataCount = (stumbleLength) / 4;
            //最后一次绊着时跳的次数和所用的时间
            int stumbleDataJumpNumsInt = 0;
            int stumbleDataTimeInt = 0;
            for (int i = 0; i < stumbleDataCount; i++) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                //绊着时跳的次数
                stumbleDataJumpNumsInt = byte2oneInt(body[13 + i * 4], body[14 + i * 4]);
                //绊着时所用的时间，是秒数
                stumbleDataTimeInt = byte2oneInt(body[15 + i * 4], body[16 + i * 4]);

                //计算速度
                float speedFloat = ((float) stumbleDataJumpNumsInt / ((float) stumbleDataTimeInt / 60));

                int speedInt = (int) speedFloat;
                if (speedInt > 1000) {
                    speedInt = 0;
                }
                fastSpeedList.add(speedInt);
                hashMap.put(String.valueOf(stumbleDataJumpNumsInt), String.valueOf(stumbleDataTimeInt));
                stumbleDetailList.add(hashMap);
            }
            // Copies each single-entry map back into parallel arrays so consecutive records can be
            // subtracted; keys[i] and values[i] are the i-th cumulative jump count and seconds.
            String[] keys = new String[stumbleDetailList.size()];
            String[] values = new String[stumbleDetailList.size()];
            for (int i = 0; i < stumbleDetailList.size(); i++) {
                Map<String, String> map = stumbleDetailList.get(i);
                Set<String> keyset = map.keySet();
                Iterator<String> it = keyset.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    keys[i] = key;
                    String value = map.get(key);
                    values[i] = value;
                }
            }
            // Turns cumulative readings into runs: the first record is itself a run, and each
            // later one is its difference from the previous record. With records (30,20) and
            // (70,45), the runs are 30 jumps in 20 s and 40 jumps in 25 s.
            for (int i = 0; i < keys.length; i++) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                if (i == 0) {
                    hashMap.put(keys[i], values[i]);
                    //最大连续跳的次数
                    maxJumpNums.add(Integer.parseInt(keys[i]));
                } else {
                    int jump = Integer.parseInt(keys[i]) - Integer.parseInt(keys[i - 1]);
                    int time = Integer.parseInt(values[i]) - Integer.parseInt(values[i - 1]);
                    hashMap.put(jump + "", time + "");
                    maxJumpNums.add(Integer.parseInt(keys[i]) - Integer.parseInt(keys[i - 1]));
                }
                maxJumpList.add(hashMap);
            }
            //最后一次
            maxJumpNums.add(jumpNumsInt - stumbleDataJumpNumsInt);
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(String.valueOf(jumpNumsInt - stumbleDataJumpNumsInt)
                    , String.valueOf((int) (costTimeInt - stumbleDataTimeInt)));
            // Adding this entry makes stumbleDetailList hold the record count plus one entries,
            // which the stumbleNums line relies on.
            stumbleDetailList.add(hashMap);
            maxJumpList.add(hashMap);
            Log.d("TAG", "maxJumpList=" + maxJumpNums);
            maxCotinuousJuNumsInt = (int) Collections.max(maxJumpNums);
            fastSpeedInt = fastSpeedList.isEmpty() ? 0 : (int) Collections.max(fastSpeedList);
        }
        // Gives 0 on the no-stumble branch and the number of 4-byte records otherwise, because
        // both branches add one extra entry; in the example it is 2.
        ropeData.stumbleNums = String.valueOf(stumbleDetailList.size() - 1);//拌绳次数
        List<Float> list = new ArrayList<Float>();

        // The fastest speed is the best jumps per minute among all runs: in the example the runs
        // give 90, 96 and 120, so fastSpeed is "120".
        for (HashMap<String, String> map : maxJumpList) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String jump = entry.getKey();
                String time = entry.getValue();
                float f_speed = Float.valueOf(jump) / (Float.valueOf(time) / 60.0f);
                list.add(f_speed);
            }
        }
        // maxJumpList gets at least one entry on either branch, so Collections.max never sees an
        // empty list here.
        float f_max = Collections.max(list);
        String fSpeedStr = String.valueOf(Float.valueOf(f_max).intValue());
        // A truncated result of 0 falls back to the average speed computed earlier.
        if (fSpeedStr.equals("0")) {
            fSpeedStr = String.valueOf(avgSpeedFloat);
        }
        //结束
        ropeData.stumbleDetail = maxJumpList;
        ropeData.maxCotinuousJump = String.valueOf(maxCotinuousJuNumsInt);//最大连续跳次数
        ropeData.fastSpeed = fSpeedStr;//最快速度
        ropeData.timeZone = getTimeZone();
        // A freshly built object has no deviceName, so parsed packets always get the default name.
        if (ropeData.deviceName == null) {
            ropeData.deviceName = DefaultDeviceName;
        }
        Log.i("TAG", "结束了__ropeData=" + ropeData.toString());
        return ropeData;
    }

    /**
     * Builds a sign plus whole hours from the default zone's raw offset, which leaves out daylight
     * saving. Minutes are dropped, e.g. an offset of -5:30 gives "-5", and zero gives "+0".
     */
    public static String getTimeZone() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        int rawOffset = defaultTimeZone.getRawOffset() / 60 / 1000;
        String s = "+";
        if (rawOffset < 0) {
            rawOffset = -rawOffset;
            s = "-";
        }
        int i = rawOffset / 60;
        s += i;
        return s;
    }

    /**
     * Unsigned big-endian 16-bit value from 0 to 65535, e.g. 0x01 0x2C gives 300.
     */
    private static int byte2oneInt(byte b1, byte b2) {
        int i = 0;
        i += (b1 & 0xFF) << 8;
        i += (b2 & 0xFF);
        return i;
    }

    /**
     * Copies length bytes starting at off; System.arraycopy throws if that range lies outside b,
     * which the length checks in getRopeData and checkByteData keep from happening.
     */
    private static byte[] subByte(byte[] b, int off, int length) {
        byte[] b1 = new byte[length];
        System.arraycopy(b, off, b1, 0, length);
        return b1;
    }

    /**
     * Big-endian 32-bit value, e.g. 00 00 01 00 gives 256.
     */
    private static long bytesToInt(byte[] b) {
        return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
    }

    /**
     * Uppercase hex with two digits per byte, e.g. {0x0A, 0xFF} gives "0AFF". It returns null
     * rather than an empty string for null or empty input, and it is called here only for logging.
     */
    private static String Bytes2HexString(byte[] b) {
        String ret = "";
        if (b != null && b.length > 0) {
            for (int i = 0; i < b.length; i++) {
                String hex = Integer.toHexString(b[i] & 0xFF);
                if (hex.length() < 2) {
                    ret += 0;
                }
                ret += hex;
            }
            return ret.toUpperCase();
        }
        return null;
    }

    // byte与0XFF（1111 1111）相与后去掉了int类型（比byte多24位）高于8位的数值
    private static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Keeps the low 8 bits and returns them as a signed byte; getRopeData passes a byte through
     * it, which leaves the value unchanged.
     */
    private static byte intToByte(int i) {
        return (byte) (i & 0xFF);
    }

    /**
     * The four inToByte helpers split an int into its bytes, Four being the highest and One the
     * lowest.
     */
    private static byte inToByteFour(int i) {
        return (byte) ((i & 0xFF000000) >> 24);
    }

    private static byte inToByteThree(int i) {
        return (byte) ((i & 0xFF0000) >> 16);
    }

    private static byte inToByteTwo(int i) {
        return (byte) ((i & 0xFF00) >> 8);
    }

    private static byte inToByteOne(int i) {
        return (byte) (i & 0xFF);
    }

    /*
    检查包类型
     */
    public static int checkByteData(byte[] bytes) {
        // Returns 11 when the array is null, is shorter than the 3-byte header, or is shorter than
        // its declared body. It returns 22 when the declared body is exactly 2 bytes, and 33 for
        // any other length, including bodies too short for getRopeData.
        if (bytes == null || bytes.length < 3) {
            return 11;
        }
        //总长度
        int bodyLength = byte2oneInt(bytes[1], bytes[2]);
        if (bodyLength > bytes.length - 3) {
            return 11;
        } else {
            if (subByte(bytes, 3, bodyLength).length == 2) {
                //标准包
                return 22;
            } else {
                return 33;
            }
        }
    }

    /**
     * Converts each record to the server bean by parsing its text fields. Any of those fields that
     * is null or not an integer makes parseInt throw NumberFormatException, and getRopeData leaves
     * cal unset, so cal must be filled in first. The local id is passed twice, as int and as long,
     * and a missing timeZone is replaced with the current one.
     */
    public static ArrayList<ResponseRopeData> adapter(ArrayList<RopeData> list) {
        ArrayList data = new ArrayList<ResponseRopeData>();
        for (RopeData ropeData : list) {

            ResponseRopeData responseRopeData = new ResponseRopeData(
                    ropeData.id
                    , (long) ropeData.id
                    , Integer.parseInt(ropeData.deviceTypeId)
                    , Long.parseLong(ropeData.deviceInfoId)
                    , Integer.parseInt(ropeData.jumpNums)
                    , Integer.parseInt(ropeData.motionType)
                    , Integer.parseInt(ropeData.costTime)
                    , Integer.parseInt(ropeData.avgSpeed)
                    , Integer.parseInt(ropeData.fastSpeed)
                    , Integer.parseInt(ropeData.stumbleNums)
                    , Integer.parseInt(ropeData.maxCotinuousJump)
                    , Long.parseLong(ropeData.recordTime)
                    , Integer.parseInt(ropeData.cal)
                    , ropeData.stumbleDetail
                    , ropeData.timeZone == null ? getTimeZone() : ropeData.timeZone
                    , ropeData.deviceModel
                    , ropeData.deviceName
                    , ropeData.mac);
            data.add(responseRopeData);

        }
        return data;
    }

    /**
     * The inverse of adapter: numbers become decimal text, each record is marked as already
     * uploaded, and the server id is kept both as id and as remoteId text under the given userId.
     */
    public static List<RopeData> reversAdapter(List<ResponseRopeData> data, long userId) {
        ArrayList list = new ArrayList<RopeData>();
        for (ResponseRopeData d : data) {
            RopeData bean = new RopeData();

            bean.id = d.getId();
            bean.deviceTypeId = d.getDeviceTypeId() + "";
            bean.deviceInfoId = d.getDeviceInfoId() + "";
            bean.jumpNums = d.getJumpNums() + "";
            bean.motionType = d.getMotionType() + "";
            bean.costTime = d.getCostTime() + "";
            bean.avgSpeed = d.getAvgSpeed() + "";
            bean.fastSpeed = d.getFastSpeed() + "";
            bean.stumbleNums = d.getStumbleNums() + "";
            bean.maxCotinuousJump = d.getMaxCotinuousJump() + "";
            bean.recordTime = d.getRecordTime() + "";
            bean.cal = d.getCal() + "";
            bean.stumbleDetail = d.getStumbleDetailList();
            bean.timeZone = d.getTimeZone();
            bean.userId = String.valueOf(userId);
            bean.uploadServerStatus = 1;//上传成功
            bean.remoteId = Integer.toString(d.getId());
            bean.mac = d.getMac();
            bean.deviceName = d.getDeviceName();
            bean.deviceModel = d.getDeviceModel();

            list.add(bean);
        }
        return list;
    }
}
