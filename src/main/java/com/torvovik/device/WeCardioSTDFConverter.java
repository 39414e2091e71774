/*
 * Turns WeCardioSTDF notification packets into data-provider calls. Live packets are optionally
 * stored raw, split into 16-bit points and sent either through WeCardioUNFilter or straight to the
 * provider, depending on openFilter. Offline packets are a one-byte count, record bytes that
 * accumulate in a growing buffer, or a 10-byte end marker that posts the buffered record with its
 * header time. Stored live packets can be joined into one cached record array.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.util.ByteUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

class WeCardioSTDFConverter implements IConverter {

    private final int POINTS_EACH_RECEIVED_OFFLINE = 10;

    /**
     * Null between records; starts empty when the first packet of a record arrives and grows by
     * each packet.
     */
    private byte[] offlineData;
    private boolean offLineStart;
    /**
     * Offline progress in seconds, advanced 0.05 per packet and reset at the end marker.
     */
    private float offLineSecond;

    private boolean filter;

    private WeCardioUNFilter mUNFilter;

    public WeCardioSTDFConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] result, int part, boolean save) {
        int[] pts;
        if (part == WeCardioSTDF.PART_ONE) {
            // Raw bytes are stored before conversion, so saving does not depend on whether
            // filtering is on.
            if (save) {
                dataProvider.addData(result, WeCardioSTDF.PART_ONE);
            }
            pts = getPoints(result);

            if (filter) {
                mUNFilter.rtFilter(pts, dataProvider, 1);
            } else {
                dataProvider.addPoints(pts, 1, save);
            }
        } else if (part == WeCardioSTDF.OFFLINE) {
            convertOfflineData(dataProvider, result);
        }
    }

    /**
     * Only a 10-byte packet equal to this closes a record; any other packet, including other
     * 10-byte ones, is appended as data.
     */
    private final byte[] END_SYMBOL = {0x00, 0x00, (byte) 0xFF, (byte) 0xFF,
            0x01, 0x00, (byte) 0xFE, (byte) 0xFF, 0x00, 0x00};

    private void convertOfflineData(DataProvider dataProvider, byte[] data) {
        if (data.length == 1) {
            dataProvider.postOfflineNumber(data[0]);
        } else {
            if (data.length == 10 && Arrays.equals(data, END_SYMBOL)) {
                offLineStart = false;
                offLineSecond = 0;
                //数据头1-6字节为年月日时分秒
                if (offlineData == null) { // 获取0条时
                    return;
                } else if (offlineData.length < 12) {
                    // Too short to hold a header, so the whole buffer is posted stamped with the
                    // phone's current time.
                    dataProvider.postOfflineEnd(System.currentTimeMillis(), offlineData);
                    offlineData = null;
                } else {
                    byte[] time = Arrays.copyOf(offlineData, 6);
                    // Payload runs from index 6 and leaves out the last six bytes; a 212-byte
                    // buffer gives 200 payload bytes, indices 6 to 205.
                    byte[] datas = new byte[offlineData.length - 12];
                    System.arraycopy(offlineData, 6, datas, 0, datas.length);
                    dataProvider.postOfflineEnd(getOfflineTime(time), datas);
                    offlineData = null;
                }
            } else {
                if (!offLineStart) {
                    offLineStart = true;
                    dataProvider.postOfflineStart();
                    offlineData = new byte[0];
                }
                // Copies the whole buffer on every packet to append the new bytes.
                byte[] result = Arrays.copyOf(offlineData, offlineData.length + data.length);
                System.arraycopy(data, 0, result, result.length - data.length, data.length);
                offlineData = result;
                offLineSecond += 0.05f;
                dataProvider.postOfflineProgress(offLineSecond);
            }
        }
    }

    /**
     * Same six-byte layout as the clock reply: year minus 2000, 1-based month, day, hour, minute,
     * second.
     */
    private long getOfflineTime(byte[] bytes) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(bytes[0] + 2000, bytes[1] - 1, bytes[2],
                bytes[3], bytes[4], bytes[5]);
        return calendar.getTimeInMillis();
    }

    @Override
    public void convert(DataProvider dataProvider, int[] ecgData, int part, boolean save) {
    }

    @Override
    public void convert(DataProvider dataProvider, int[][] ecgData, int part, boolean save) {
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        if (dataProvider.getRecordData() == null) {
            List<byte[]> list = dataProvider.getDatas().get(WeCardioSTDF.PART_ONE);
            if (list == null) {
                return null;
            }
            byte[] b;
            byte[] data = new byte[list.size() * 20];
            for (int i = 0; i < list.size(); i++) {
                b = list.get(i);
                System.arraycopy(b, 0, data, i * 20, b.length);
            }
            dataProvider.setRecordData(data);
        }
        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean filter) {
        this.filter = filter;
    }

    @Override
    public int[] ecgFragmentFilter(int[] fragment) {
        return mUNFilter.fragmentFilter(fragment);
    }

    private int[] getPoints(byte[] tempArr) {
        int i;
        int[] pt = new int[tempArr.length / 2];
        i = 0;
        while (i < tempArr.length / 2) {
            pt[i] = ByteUtil.getPointForLE(tempArr[i * 2], tempArr[i * 2 + 1]);
            i++;
        }
        return pt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.offlineData);
        dest.writeByte(this.offLineStart ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.offLineSecond);
        dest.writeByte(this.filter ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mUNFilter, flags);
    }

    protected WeCardioSTDFConverter(Parcel in) {
        this.offlineData = in.createByteArray();
        this.offLineStart = in.readByte() != 0;
        this.offLineSecond = in.readFloat();
        this.filter = in.readByte() != 0;
        this.mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeCardioSTDFConverter> CREATOR = new Parcelable.Creator<WeCardioSTDFConverter>() {
        @Override
        public WeCardioSTDFConverter createFromParcel(Parcel source) {
            return new WeCardioSTDFConverter(source);
        }

        @Override
        public WeCardioSTDFConverter[] newArray(int size) {
            return new WeCardioSTDFConverter[size];
        }
    };
}
