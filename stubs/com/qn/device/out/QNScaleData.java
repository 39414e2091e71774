// Stands in for the QN scale SDK's measurement result: the body-composition items, keyed by the item
// numbers the app reads (2 BMI, 3 body fat %, 4 subcutaneous fat %, 5 visceral fat, 6 water %, 7 muscle %,
// 8 bone kg, 9 BMR, 11 protein %, 12 fat-free weight, 13 muscle mass kg, 14 body age, 33/34 resistances).
package com.qn.device.out;

import com.dravanex.scale.model.BleScaleData;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

public class QNScaleData implements android.os.Parcelable {
    private QNUser qnUser;
    private double weight;
    private Date measureTime;
    private int resistance50;
    private int resistance500;
    private String hmac;
    private String cur_origin_resistances;
    private BleScaleData bleScaleData;
    private final Map<Integer, Double> items = new HashMap<>();

    public void convertData(QNBleDevice device, BleScaleData data, QNUser user) {
        qnUser = user;
        convertDataWithPhysiqueCalculation(data);
        try {
            JSONObject o = new JSONObject();
            o.put("model_id", device == null ? "" : device.getModeId());
            o.put("mac", data.getMac() == null ? "" : data.getMac());
            o.put("weight", weight);
            o.put("measure_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(measureTime));
            o.put("resistance_50", resistance50);
            o.put("resistance_500", resistance500);
            o.put("heart_rate", data.getHeartRate());
            o.put("eight_flag", 0);
            hmac = Base64.getEncoder().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            hmac = null;
        }
    }

    public QNScaleData convertDataWithPhysiqueCalculation(BleScaleData data) {
        bleScaleData = data;
        weight = data.getWeight();
        measureTime = data.getMeasureTime() == null ? new Date() : data.getMeasureTime();
        resistance50 = data.getResistance50();
        resistance500 = data.getResistance500();
        items.put(1, data.getWeight());
        items.put(2, data.getBmi());
        items.put(3, data.getBodyFat());
        items.put(4, data.getSubFat());
        items.put(5, data.getVisFat());
        items.put(6, data.getWater());
        items.put(7, data.getMuscle());
        items.put(8, data.getBone());
        items.put(9, data.getBmr());
        items.put(11, data.getProtein());
        items.put(12, data.getFatFreeWeight());
        items.put(13, data.getMuscleMass());
        items.put(14, (double) data.getBodyAge());
        items.put(33, (double) data.getResistance50());
        items.put(34, (double) data.getResistance500());
        return this;
    }

    public double getItemValue(int type) {
        Double v = items.get(type);
        return v == null ? 0 : v;
    }

    public QNUser getQnUser() { return qnUser; }
    public double getWeight() { return weight; }
    public Date getMeasureTime() { return measureTime; }
    public int getResistance50() { return resistance50; }
    public int getResistance500() { return resistance500; }
    public String getHmac() { return hmac; }
    public BleScaleData getBleScaleData() { return bleScaleData; }
    public void setCur_origin_resistances(String value) { cur_origin_resistances = value; }

    // Parcelable, as the app hands a reading between screens: the values and items; the user is not carried.
    public QNScaleData() {}

    protected QNScaleData(android.os.Parcel in) {
        weight = in.readDouble();
        long time = in.readLong();
        measureTime = time < 0 ? null : new Date(time);
        resistance50 = in.readInt();
        resistance500 = in.readInt();
        hmac = in.readString();
        cur_origin_resistances = in.readString();
        for (int n = in.readInt(); n > 0; n--) items.put(in.readInt(), in.readDouble());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeDouble(weight);
        dest.writeLong(measureTime == null ? -1 : measureTime.getTime());
        dest.writeInt(resistance50);
        dest.writeInt(resistance500);
        dest.writeString(hmac);
        dest.writeString(cur_origin_resistances);
        dest.writeInt(items.size());
        for (Map.Entry<Integer, Double> e : items.entrySet()) { dest.writeInt(e.getKey()); dest.writeDouble(e.getValue()); }
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<QNScaleData> CREATOR = new Creator<QNScaleData>() {
        @Override public QNScaleData createFromParcel(android.os.Parcel in) { return new QNScaleData(in); }
        @Override public QNScaleData[] newArray(int size) { return new QNScaleData[size]; }
    };
}
