/*
 * Wraps Tencent MMKV key-value stores behind a put and a get that pick the typed MMKV call from
 * the value's runtime class. The default store is wrapped once and cached in a static field, while
 * each named-store call builds a new wrapper. Only Integer, Boolean, Float, Long and String values
 * are stored or read. For any other type, put stores nothing, and get returns the supplied default
 * unchanged.
 */
package com.tormenix.module.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    private MMKV kv;
    /**
     * Cached wrapper for the default store, filled on the first call to the no-argument
     * getInstance.
     */
    private static MMKVUtil instance;

    /**
     * mmkv存取（数据隔离存取）
     *
     * @param mmkvId
     * @return
     */
    public static MMKVUtil getInstance(String mmkvId) {
        // Every call returns a wrapper bound to the store named by mmkvId.
        MMKVUtil util = new MMKVUtil();
        util.kv = MMKV.mmkvWithID(mmkvId);
        return util;
    }

    /**
     * mmkv默认缓存
     *
     * @return
     */
    public static MMKVUtil getInstance() {
        // The wrapper is created on the first call and then reused by every later call.
        if (instance == null) {
            MMKVUtil util = new MMKVUtil();
            util.kv = MMKV.defaultMMKV();
            instance = util;
        }
        return instance;
    }

    /**
     * mmkv传入，存储数据
     *
     * @param key
     * @param value
     */
    public void put(String key, Object value) {
        // A null value throws NullPointerException here, because its class is needed to choose the
        // typed call.
        Class clazz = value.getClass();
        String setType = clazz.getSimpleName();
        // The match is on the simple class name, so a value such as a Double falls through every
        // branch and is not written, though apply still runs.
        if ("Integer".equals(setType)) {
            kv.putInt(key, (Integer) value);
        } else if ("Boolean".equals(setType)) {
            kv.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(setType)) {
            kv.putFloat(key, (Float) value);
        } else if ("Long".equals(setType)) {
            kv.putLong(key, (Long) value);
        } else if ("String".equals(setType)) {
            kv.putString(key, (String) value);
        }
        kv.apply();
    }

    /**
     * mmkv传入，获取数据
     *
     * @param key
     * @param t   传入数据类型 （泛型）
     * @return
     */
    public <T> T get(String key, T t) {
        // The argument t is both the type tag and the default. A null t throws
        // NullPointerException. For example, get("count", 0) takes the Integer branch and returns
        // kv.getInt("count", 0).
        Class clazz = t.getClass();
        String getType = clazz.getSimpleName();
        Object object;
        if ("Integer".equals(getType)) {
            object = kv.getInt(key, (Integer) t);
        } else if ("Boolean".equals(getType)) {
            object = kv.getBoolean(key, (Boolean) t);
        } else if ("Float".equals(getType)) {
            object = kv.getFloat(key, (Float) t);
        } else if ("Long".equals(getType)) {
            object = kv.getLong(key, (Long) t);
        } else if ("String".equals(getType)) {
            object = kv.getString(key, (String) t);
        } else {
            // Unsupported types skip the store entirely and return the default itself.
            object = t;
        }
        return (T) object;
    }

}
