package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps no state between packets, so every packet is judged on its own.
 */
class BodyFatScaleConverter extends SampleConverter {

    private final byte HEAD_1 = (byte) 0xff;
    private final byte HEAD_2 = (byte) 0xfe;
    private final byte ERROR = (byte) 0x66;

    public BodyFatScaleConverter(){

    }

    protected BodyFatScaleConverter(Parcel in) {
    }

    /**
     * 转换方法, 对原始数据进行转换, 回调给界面
     *
     * @param dataProvider   回调接口
     * @param data        数据流
     * @param simplingRate 采样率
     * @param save        是否保留原始数据
     */
    @Override
    public void convert(DataProvider dataProvider, byte[] data, int simplingRate, boolean save) {
        // Packets under 8 bytes are ignored. Packets of 8–9 bytes mean the scale is still
        // measuring, and 10 or more carry the result.
        if (data.length < 8)
            return;

        if(data[0]!=HEAD_1||data[1]!=HEAD_2)
            return;
        if(data.length>=10){
            // Byte 6 is the whole part and byte 7 the tenths, both read unsigned: 65 and 3 give
            // 65.3, and a byte 7 of 12 adds 1.2.
            dataProvider.postBodyFatScaleResult((data[6] & 0xff) + (data[7] & 0xff) / 10.0f);
        }else {
            dataProvider.postBodyFatScaleChecking();
        }
    }


    /**
     * 转换方法, 对原始数据进行转换, 回调给界面
     *
     * @param dataProvider   回调接口
     * @param curve       数据流
     * @param simplingRate 采样率
     * @param save        是否保留原始数据
     */
    @Override
    public void convert(DataProvider dataProvider, int[] curve, int simplingRate, boolean save) {

    }

    /**
     * 从文件读取到数据进行回调 (ECG)
     *
     * @param dataProvider 回调接口
     * @param curves 原始数据流
     * @param simplingRate 样点
     * @param save 是否保存数据
     */
    @Override
    public void convert(DataProvider dataProvider, int[][] curves, int simplingRate, boolean save) {

    }

    /**
     * 获取原始文件中的数据
     *
     * @param dataProvider 数据获取接口
     * @return 原始数据
     */
    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<BodyFatScaleConverter> CREATOR = new Parcelable.Creator<BodyFatScaleConverter>() {
        @Override
        public BodyFatScaleConverter createFromParcel(Parcel source) {
            return new BodyFatScaleConverter(source);
        }

        @Override
        public BodyFatScaleConverter[] newArray(int size) {
            return new BodyFatScaleConverter[size];
        }
    };
}
