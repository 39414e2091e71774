/*
 * Decodes blood-pressure monitor notifications framed by the two header bytes HEAD_1 and HEAD_2,
 * dispatching on the status byte at index 5. Status-only frames become device-state events on the
 * DataProvider, live frames report the current pressure, result frames build a BloodPressureData
 * that is posted and kept for getRecordData, and error frames carry an error code. Only the byte[]
 * overload does any work, and the last result survives parceling.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.device.data.BloodPressureData;
import com.torvovik.device.data.BloodPressureError;
import com.torvovik.util.ByteUtil;

class BloodPressureConverter extends SampleConverter {

    /**
     * Frames that do not start with these two bytes are ignored without any event.
     */
    private final byte HEAD_1 = (byte) 0xFF;
    private final byte HEAD_2 = (byte) 0xFA;

    /**
     * Status codes found at data[5]; as constant-initialized finals they can serve as case labels
     * in the switch below.
     */
    private final byte IDLE = (byte) 0x51;
    private final byte DEVICE_REQUEST_CHECK = (byte) 0x52;
    private final byte DEVICE_START = (byte) 0x50;
    private final byte DEVICE_DATA = (byte) 0x54;
    private final byte DEVICE_RESULT = (byte) 0x55;
    private final byte DEVICE_ERROR = (byte) 0x56;
    private final byte DEVICE_STOP = (byte) 0x53;

    private BloodPressureData mBloodPressureData;

    public BloodPressureConverter() {

    }

    @Override
    public void convert(DataProvider dataProvider, int[] dataBuffer, int offset, boolean notify) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] dataBuffer, int offset, boolean notify) {

    }

    @Override
    public void convert(DataProvider dataProvider, byte[] data, int offset, boolean notify) {
        // Six bytes are the minimum to reach the status byte; each status that carries a payload
        // checks its own longer minimum before reading it.
        if(data.length < 6){
            return;
        }
        if(data[0] == HEAD_1 && data[1] == HEAD_2){
            switch (data[5]){
                case IDLE:
                    dataProvider.postBloodPressureDeviceReady();
                    break;
                case DEVICE_REQUEST_CHECK:
                    dataProvider.postBloodPressureDeviceRequestStart();
                    break;
                case DEVICE_START:
                    dataProvider.postBloodPressureDeviceStart();
                    break;
                case DEVICE_DATA:
                    if(data.length < 10){
                        return;
                    }
                    // Live frame (at least 10 bytes): the pressure is combined from bytes 6 and 7
                    // by ByteUtil.getPointForBE, and byte 8 is passed alongside it.
                    int p = ByteUtil.getPointForBE(data[6], data[7]);
                    dataProvider.postBloodPressureBloodPressureChanged(p, data[8]);
                    break;
                case DEVICE_RESULT:
                    if(data.length < 12){
                        return;
                    }
                    
                    // Result frame (at least 12 bytes): systolic from bytes 6-7, diastolic from
                    // 8-9, heart rate from byte 10. The object replaces any previous result and is
                    // what getRecordData returns.
                    mBloodPressureData = new BloodPressureData();
                    
                    mBloodPressureData.setSystolic(ByteUtil.getPointForBE(data[6], data[7]));
                    mBloodPressureData.setDiastolic(ByteUtil.getPointForBE(data[8], data[9]));
                    mBloodPressureData.setHr(data[10]);
                    
                    dataProvider.postBloodPressureBloodPressureResult(mBloodPressureData);
                    break;
                case DEVICE_ERROR:
                    if(data.length < 7){
                        return;
                    }
                    // Error frame (at least 7 bytes): byte 6 is wrapped as a BloodPressureError.
                    dataProvider.postBloodPressureError(new BloodPressureError(data[6]));
                    break;
                case DEVICE_STOP:
                    dataProvider.postBloodPressureDeviceStop();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        // An empty array until a result frame has been decoded or a parceled result restored.
        return mBloodPressureData == null ? new byte[0] :mBloodPressureData.getRecordData();
    }

    protected BloodPressureConverter(Parcel in) {
        // Reads back the single result written by writeToParcel; a null result comes back as null.
        mBloodPressureData = in.readParcelable(BloodPressureData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(mBloodPressureData, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BloodPressureConverter> CREATOR = new Parcelable.Creator<BloodPressureConverter>() {
        @Override
        public BloodPressureConverter createFromParcel(Parcel in) {
            return new BloodPressureConverter(in);
        }

        @Override
        public BloodPressureConverter[] newArray(int size) {
            return new BloodPressureConverter[size];
        }
    };
}
