/*
 * Per-device store and event relay. Raw byte blocks, decoded sample points and sub-channel parts
 * are kept in SparseArrays keyed by channel. Each post* method forwards one measurement event to
 * the listener of that kind, and does nothing when that listener is null. Storage and listeners
 * are independent of each other: points can be passed to the listener without being stored, and
 * clearData and clearListener reset each side separately. The constructor is package-private, so
 * DataProviderManager hands out one instance per device.
 */
package com.torvovik.device;

import android.util.SparseArray;

import com.torvovik.device.callback.BloodOxygenListener;
import com.torvovik.device.callback.BloodPressureListener;
import com.torvovik.device.callback.BloodSugarListener;
import com.torvovik.device.callback.BodyFatScaleListener;
import com.torvovik.device.callback.DataPartTwoListener;
import com.torvovik.device.callback.OfflineECGListener;
import com.torvovik.device.callback.OnAddPointListener;
import com.torvovik.device.data.BloodOxygenData;
import com.torvovik.device.data.BloodPressureData;
import com.torvovik.device.data.BloodPressureError;
import com.torvovik.device.data.BloodSugarData;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {
    private BloodPressureListener mBloodPressureListener;
    private BloodOxygenListener mBloodOxygenListener;
    private OnAddPointListener mOnAddPointListener;
    private DataPartTwoListener mDataPartTwoListener;
    private BloodSugarListener mBloodSugarListener;
    private OfflineECGListener mOfflineECGListener;
    private BodyFatScaleListener mBodyFatScaleListener;
    /**
     * Initial capacity (150,000) for each per-channel list created here, so long recordings rarely
     * grow the backing array. It is not a limit, and lists keep growing past it.
     */
    private final int LIST_SIZE = 1500 * 100;
    /**
     * Decoded points per channel. Each list entry is one int[] group as it was passed in, so a
     * single-value call stores a one-element array.
     */
    private final SparseArray<List<int[]>> points;
    /**
     * Raw byte blocks per channel, kept in arrival order.
     */
    private final SparseArray<List<byte[]>> datas;
    /**
     * The outer key is the channel and the inner key is the sub-channel. Each inner slot holds
     * only the latest block for that pair.
     */
    private final SparseArray<SparseArray<byte[]>> mDatasForPart;
    /**
     * The whole record, set through setRecordData. Only clearData resets it to null.
     */
    private byte[] recordData;

    {
        points = new SparseArray<>();
        datas = new SparseArray<>();
        mDatasForPart = new SparseArray<>();
    }

    DataProvider() {
    }

    /**
     * Creates the channel's list on the first block, then appends. The caller's array is stored by
     * reference, not copied.
     */
    void addData(byte[] data, int channel) {
        List<byte[]> list = datas.get(channel);
        if (list == null) {
            list = new ArrayList<>(LIST_SIZE);
            datas.put(channel, list);
        }
        list.add(data);
    }

    /**
     * Shortcut that both stores the group and notifies the listener, the same as passing addData
     * as true.
     */
    void addPoints(int[] point, int channel) {
        addPoints(point, channel, true);
    }

    void addPoints(int[][] point, int channel, boolean addData) {

    }


    /**
     * With addData false nothing is stored and only the listener hears the values. The listener
     * gets one onAddPoint call per element, in array order: {5, 7, 9} on channel 1 gives three
     * calls.
     */
    void addPoints(int[] point, int channel, boolean addData) {
        if (addData) {
            List<int[]> list = points.get(channel);
            if (list == null) {
                list = new ArrayList<>(LIST_SIZE);
                points.put(channel, list);
            }

            list.add(point);
        }

        if (mOnAddPointListener == null) return;
        for (int value : point) {

            mOnAddPointListener.onAddPoint(value, channel);
        }

    }

    /**
     * Single-value form. It wraps the value in a one-element array so the points list keeps the
     * same int[] shape as the array form.
     */
    void addPoints(int point, int channel, boolean addData) {
        if (addData) {
            List<int[]> list = points.get(channel);
            if (list == null) {
                list = new ArrayList<>(LIST_SIZE);
                points.put(channel, list);
            }

            list.add(new int[]{point});
        }

        if (mOnAddPointListener != null)
            mOnAddPointListener.onAddPoint(point, channel);
    }

    /**
     * Notify-only path that never touches the stored points.
     */
    void addPoint(int point, int channel) {
        if (mOnAddPointListener != null) {
            mOnAddPointListener.onAddPoint(point, channel);
        }
    }

    /**
     * A second block for the same channel and subChannel overwrites the first, unlike addData,
     * which appends.
     */
    void addDataForPart(int subChannel, byte[] data, int channel) {
        SparseArray<byte[]> array = mDatasForPart.get(channel);
        if (array == null) {
            array = new SparseArray<>();
            mDatasForPart.put(channel, array);
        }

        array.put(subChannel, data);
    }

    /**
     * Returns the live map, not a copy, so callers see and can change the stored data. The same
     * holds for getPoints and getDatas.
     */
    SparseArray<SparseArray<byte[]>> getDatasForPart() {
        return mDatasForPart;
    }

    byte[] getRecordData() {
        return recordData;
    }

    void setRecordData(byte[] recordData) {
        this.recordData = recordData;
    }

    SparseArray<List<int[]>> getPoints() {
        return points;
    }

    SparseArray<List<byte[]>> getDatas() {
        return datas;
    }


    /**
     * Each post method is a null-checked forward. Events raised before a listener is set, or after
     * clearListener, are dropped, not queued.
     */
    void postBloodOxygenData(byte[] data, byte[] modulus) {
        if (mBloodOxygenListener != null)
            mBloodOxygenListener.onBloodOxygenDataChanged(data, modulus);
    }

    void postBloodOxygenData(BloodOxygenData data) {
        if (mBloodOxygenListener != null)
            mBloodOxygenListener.onBloodOxygenDataChanged(data);
    }

    void postDataPartTwoStart() {
        if (mDataPartTwoListener != null) mDataPartTwoListener.onDataStart();
    }

    void postDataPartTwoProgress(float progress) {
        if (mDataPartTwoListener != null) mDataPartTwoListener.onDataProgress(progress);
    }

    void postDataPartTwoEnd(boolean isOk) {
        if (mDataPartTwoListener != null) mDataPartTwoListener.onDataEnd(isOk);
    }

    void postBodyFatScaleChecking() {
        if (mBodyFatScaleListener != null) mBodyFatScaleListener.onChecking();
    }

    void postBodyFatScaleResult(float percent) {
        if (mBodyFatScaleListener != null) mBodyFatScaleListener.onResult(percent);
    }

    void postBloodPressureDeviceReady() {
        if (mBloodPressureListener != null) mBloodPressureListener.onDeviceReady();
    }

    void postBloodPressureDeviceRequestStart() {
        if (mBloodPressureListener != null) mBloodPressureListener.onDeviceRequestStart();
    }

    void postBloodPressureDeviceStart() {
        if (mBloodPressureListener != null) mBloodPressureListener.onDeviceStart();
    }

    void postBloodPressureBloodPressureChanged(int num, int progress) {
        if (mBloodPressureListener != null)
            mBloodPressureListener.onBloodPressureChanged(num, progress);
    }

    void postBloodPressureBloodPressureResult(BloodPressureData bloodPressureData) {
        if (mBloodPressureListener != null)
            mBloodPressureListener.onBloodPressureResult(bloodPressureData);
    }

    void postBloodPressureError(BloodPressureError error) {
        if (mBloodPressureListener != null) mBloodPressureListener.onError(error);
    }

    void postBloodPressureDeviceStop() {
        if (mBloodPressureListener != null) mBloodPressureListener.onDeviceStop();
    }

    void postBloodSugarSuccess(BloodSugarData data) {
        if (mBloodSugarListener != null) mBloodSugarListener.onSuccess(data);
    }

    void postBloodSugarError(int error) {
        if (mBloodSugarListener != null) mBloodSugarListener.onError(error);
    }

    void postOfflineNumber(int number) {
        if (mOfflineECGListener != null) mOfflineECGListener.onOfflineNumber(number);
    }

    void postOfflineStart() {
        if (mOfflineECGListener != null) mOfflineECGListener.onDataStart();
    }

    void postOfflineProgress(float progress) {
        if (mOfflineECGListener != null) mOfflineECGListener.onDataProgress(progress);
    }

    /**
     * The recordData given here goes straight to the listener and is not stored in the recordData
     * field.
     */
    void postOfflineEnd(long startTime, byte[] recordData) {
        if (mOfflineECGListener != null)
            mOfflineECGListener.onDataEnd(startTime, recordData);
    }

    /**
     * Setting a listener replaces any earlier one of that kind. Passing null stops that kind of
     * event.
     */
    void setBloodOxygenListener(BloodOxygenListener mBloodOxygenListener) {
        this.mBloodOxygenListener = mBloodOxygenListener;
    }

    void setOnAddPointListener(OnAddPointListener mOnAddPointListener) {
        this.mOnAddPointListener = mOnAddPointListener;
    }

    void setDataPartTwoListener(DataPartTwoListener mDataPartTwoListener) {
        this.mDataPartTwoListener = mDataPartTwoListener;
    }

    void setBloodPressureListener(BloodPressureListener mBloodPressureListener) {
        this.mBloodPressureListener = mBloodPressureListener;
    }

    void setBloodSugarListener(BloodSugarListener mBloodSugarListener) {
        this.mBloodSugarListener = mBloodSugarListener;
    }

    void setOfflineECGListener(OfflineECGListener mOfflineECGListener) {
        this.mOfflineECGListener = mOfflineECGListener;
    }

    void setBodyFatScaleListener(BodyFatScaleListener mBodyFatScaleListener) {
        this.mBodyFatScaleListener = mBodyFatScaleListener;
    }

    /**
     * Empties all three maps and drops the record, but leaves the listeners in place.
     */
    void clearData() {
        datas.clear();
        points.clear();
        recordData = null;
        mDatasForPart.clear();
    }

    /**
     * Drops every listener but keeps the stored data. DataProviderManager.remove calls this before
     * clearData.
     */
    void clearListener() {
        mBloodOxygenListener = null;
        mOnAddPointListener = null;
        mDataPartTwoListener = null;
        mBloodPressureListener = null;
        mBloodSugarListener = null;
        mOfflineECGListener = null;
        mBodyFatScaleListener = null;
    }
}
