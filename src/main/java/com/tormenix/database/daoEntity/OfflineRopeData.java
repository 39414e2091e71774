/*
 * Carries one offline rope-jump session between Android components as a Parcelable, with every
 * metric kept as a string. The parcel constructor and writeToParcel must handle the same fields in
 * the same order, and CREATOR lets the platform rebuild instances from a parcel. The nested
 * converter turns the stumble detail list into a JSON string and back.
 */
package com.tormenix.database.daoEntity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class OfflineRopeData implements Parcelable {
    public int id;
    public String motionType;
    public String deviceInfoId;
    public String deviceTypeId;
    public String costTime;
    public String avgSpeed;
    public String fastSpeed;
    public String stumbleNums;
    public String maxCotinuousJump;
    public String jumpNums;
    public String cal;
    public String recordTime;
    public String timeZone;
    public String challengeId;

    /**
     * Each map is one stumble entry with string keys and values; SThumbConverter converts this
     * list to and from a JSON string.
     */
    public List<HashMap<String, String>> stumbleDetail;

    // 绊绳明细与 JSON 字符串之间的转换
    public static class SThumbConverter {
        /**
         * Parses with fastjson, using an anonymous TypeReference so the generic element type
         * survives erasure and each item becomes a HashMap of strings.
         */
        public static List<HashMap<String, String>> getStumbleDetail(String data) {
            List<HashMap<String, String>> stumbleDetails =
                    JSON.parseObject(data, new TypeReference<List<HashMap<String, String>>>(){});
            return stumbleDetails;
        }

        /**
         * Writes with Gson; a list of string maps becomes a plain JSON array of objects, which the
         * fastjson reader above accepts.
         */
        public static String storeStumbleDetailToString(List<HashMap<String, String>> stumbleDetail) {
            Gson gson = new Gson();
            return gson.toJson(stumbleDetail);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * method without the other shifts every later value.
     */
    protected OfflineRopeData(Parcel in) {
        id = in.readInt();
        motionType = in.readString();
        deviceInfoId = in.readString();
        deviceTypeId = in.readString();
        costTime = in.readString();
        avgSpeed = in.readString();
        fastSpeed = in.readString();
        stumbleNums = in.readString();
        maxCotinuousJump = in.readString();
        jumpNums = in.readString();
        cal = in.readString();
        recordTime = in.readString();
        timeZone = in.readString();
        challengeId = in.readString();
    }

    public OfflineRopeData() {
    };

    /**
     * createFromParcel delegates to the parcel constructor, and newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<OfflineRopeData> CREATOR = new Creator<OfflineRopeData>() {
        @Override
        public OfflineRopeData createFromParcel(Parcel in) {
            return new OfflineRopeData(in);
        }

        @Override
        public OfflineRopeData[] newArray(int size) {
            return new OfflineRopeData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(motionType);
        dest.writeString(deviceInfoId);
        dest.writeString(deviceTypeId);
        dest.writeString(costTime);
        dest.writeString(avgSpeed);
        dest.writeString(fastSpeed);
        dest.writeString(stumbleNums);
        dest.writeString(maxCotinuousJump);
        dest.writeString(jumpNums);
        dest.writeString(cal);
        dest.writeString(recordTime);
        dest.writeString(timeZone);
        dest.writeString(challengeId);
    }
}
