// Stands in for Samsung Health Data SDK's record: named values and the source device.
package com.samsung.android.sdk.healthdata;

import android.content.ContentValues;

public class HealthData {
    private final ContentValues values = new ContentValues();
    private String sourceDevice;

    public void putFloat(String key, float value) { values.put(key, value); }

    public void putLong(String key, long value) { values.put(key, value); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public float getFloat(String key) {
        Float v = values.getAsFloat(key);
        return v == null ? 0f : v;
    }

    public long getLong(String key) {
        Long v = values.getAsLong(key);
        return v == null ? 0L : v;
    }

    public int getInt(String key) {
        Integer v = values.getAsInteger(key);
        return v == null ? 0 : v;
    }

    public String getString(String key) { return values.getAsString(key); }

    public ContentValues getContentValues() { return values; }

    public String getSourceDevice() { return sourceDevice; }

    public void setSourceDevice(String uuid) { sourceDevice = uuid; }
}
