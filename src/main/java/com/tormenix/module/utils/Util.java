/*
 * Holds unrelated static helpers: a network connectivity check, a label-to-localized-text lookup,
 * a GPS provider check, a ".gif" extension test and a reflection-based object-to-map conversion.
 * They share no state and need no call order.
 */
package com.tormenix.module.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tormenix.module_base.R;

import java.lang.reflect.Field;
import java.util.HashMap;

public class Util {

    /**
     * 检测网络是否可用
     *
     * @return .
     */
    public static Boolean isNetworkConnected(Context context) {
        // Returns a three-state Boolean: true when an active network is connected, false when
        // there is none or it is not connected, and null when the service is missing or any
        // exception is thrown. Callers must handle null before unboxing.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                return ni != null && ni.isConnected();
            } else {
                return null;
            }
        } catch (Exception ignored) {
            return null;
        }
    }


    /**
     * Matching is exact and case-sensitive. "Jump" maps to the key_rope_skips text, but "jump"
     * falls through and comes back unchanged. Several cases list a Chinese and an English label
     * for the same resource. input must be non-null, because a string switch on null throws
     * NullPointerException.
     */
    public static String getTextByInput(Context context, String input) {
        String text;
        switch (input) {
            case "跳绳":
            case "Jump":
                text = context.getResources().getString(R.string.key_rope_skips);
                break;
            case "RP-AP001S空净":
                text = context.getResources().getString(R.string.key_airpurifier_RP_AP001S);
                break;
            case "按摩":
                text = context.getResources().getString(R.string.key_massage);
                break;
            case "开放式足机":
                text = context.getResources().getString(R.string.key_foot_massager);
                break;
            case "Body Fat Scale/Weight Scale":
            case "脂肪秤/体重秤":
                text = context.getResources().getString(R.string.key_bodyfat_weightscale);
                break;
            case "RP-AP089S空净":
                text = context.getResources().getString(R.string.key_airpurifier_RP_AP089S);
                break;
            case "RF-FM059HS足机":
                text = context.getResources().getString(R.string.key_footmassager_RF_FM059HS);
                break;
            case "Nutrition Scale":
            case "营养秤":
                text = context.getResources().getString(R.string.key_foodscale);
                break;
            case "Fitness":
                text = context.getResources().getString(R.string.key_adddev_fitness);
                break;
            case "血压计":
            case "Blood pressure monitor":
                text = context.getResources().getString(R.string.key_blood_pressure);
                break;
            case "tape Measure":
            case "卷尺":
                text = context.getResources().getString(R.string.key_tapemeasure);
                break;
            case "脂肪秤":
                text = context.getResources().getString(R.string.key_bodyfatscale);
                break;
            case "跑步机":
            case "Smart Treadmill":
                text = context.getResources().getString(R.string.key_treadmill);
                break;
            case "健康":
                text = context.getResources().getString(R.string.key_healthy);
                break;
            case "家居":
                text = context.getResources().getString(R.string.key_home_appliance);
                break;

            // Any label not listed is returned as given, so unknown names still display.
            default:
                text = input;
        }
        return text;
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is tested, so a device with just network-based location enabled
        // reports false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }


    /**
     * Compares the text after the last dot with "gif", exactly and case-sensitively. "a/b.gif" is
     * true, while "a.GIF", "a.gif?x=1" and a key with no dot are false.
     */
    public static boolean isGif(String key) {
        int pos = key.lastIndexOf(".");
        if (-1 != pos) {
            String value = key.substring(pos + 1);
            String gif = "gif";
            return value.equals(gif);
        }
        return false;
    }


    /**
     * 获取每个对象的属性和相对应的值
     *
     * @param obj obj
     * @return obj
     * @throws Exception e
     */
    public static HashMap<String, Object> convertToMap(Object obj) throws Exception {
        // getDeclaredFields covers only fields declared on the object's own class, static ones
        // included, and none inherited from superclasses.
        Field[] fieldArr;
        fieldArr = obj.getClass().getDeclaredFields();
        HashMap<String, Object> map = new HashMap<>();
        for (Field field : fieldArr) {
            String fieldName = field.getName();
            boolean access = field.isAccessible();
            // 设置可访问私有变量
            field.setAccessible(true);
            // Each value is stored as its toString() form, so every map value is a String despite
            // the Object type. Null fields are left out of the map rather than stored as null.
            Object value = field.get(obj);
            if (null != value) {
                map.put(fieldName, value.toString());
            }
            // 恢复访问控制权限
            field.setAccessible(access);
        }
        return map;
    }

}
