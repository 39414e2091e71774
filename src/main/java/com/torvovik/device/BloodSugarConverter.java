/*
 * Decodes one blood-sugar result packet into a BloodSugarData and posts it to the DataProvider.
 * Only the byte[] convert does any work. A packet needs at least 10 bytes and the four SPCL bytes
 * at its start, and byte 4 selects the kind of reading. An unknown kind posts byte 6 as an error.
 * After one successful reading, the end flag makes every later call return at once.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.device.data.BloodSugarData;
import com.torvovik.util.ByteUtil;

import java.util.Arrays;

class BloodSugarConverter extends SampleConverter {

    private final byte[] SPCL = {0x24,0x50,0x43,0x4c};
    private final byte GLU = 0x41;
    private final byte UA = 0x51;
    private final byte CHOL = 0x61;
    private final byte ERROR = (byte) 0xd0;
    /**
     * Set once a reading has been posted, and nothing in this class clears it. writeToParcel
     * stores nothing, so a converter rebuilt from a Parcel starts with the flag false.
     */
    private boolean end;
    private BloodSugarData mBloodSugarData;

    public BloodSugarConverter(){

    }

    protected BloodSugarConverter(Parcel in) {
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
        if(end){
            return;
        }

        if (data.length < 10)
            return;

        if(!Arrays.equals(Arrays.copyOf(data,4),SPCL))
            return;

        int state=0;
        // Maps the kind byte to a state code: GLU gives 1, UA gives 2 and CHOL gives 3.
        switch (data[4]){
            case GLU: state = 1; break;
            case UA: state = 2; break;
            case CHOL: state = 3; break;
            default: dataProvider.postBloodSugarError(data[6]);return;
        }

        // A recognised kind still needs 20 bytes, because the timestamp and result sit at indexes
        // 12 to 18. Shorter packets are dropped without posting an error.
        if (data.length < 20)
            return;

        int year = 2000 + data[12];
        // Subtracting one makes the month zero-based, so a byte of 5 gives 4.
        int month = data[13]-1;
        int day = data[14];
        int hour = data[15];
        int minute = data[16];
        // The reading value comes from bytes 17 and 18 through ByteUtil.getPointForLE.
        int result = ByteUtil.getPointForLE(data[17],data[18]);

        dataProvider.postBloodSugarSuccess(mBloodSugarData = new BloodSugarData(state,year,month,day,hour,minute,result));

        end=true;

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

    public static final Parcelable.Creator<BloodSugarConverter> CREATOR = new Parcelable.Creator<BloodSugarConverter>() {
        @Override
        public BloodSugarConverter createFromParcel(Parcel source) {
            return new BloodSugarConverter(source);
        }

        @Override
        public BloodSugarConverter[] newArray(int size) {
            return new BloodSugarConverter[size];
        }
    };
}
