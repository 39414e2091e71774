/*
 * Turns raw notification bytes from WeCardioTTM into samples and stored records. Live packets
 * become points that go either through the filter or straight to the provider. When recording,
 * those points are also stored as byte chunks that getRecordData later joins. Offline packets
 * drive a state machine over offlineData, offLineStart and offLineSecond: a one-byte packet is the
 * record count, the first sample packet opens a session, and END_SYMBOL closes it and posts the
 * buffered bytes.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.torvovik.util.ByteUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * WeCardio TTM converter
 *
 * @see WeCardioTTM
 */

class WeCardioTTMConverter implements IConverter {

    /**
     * Set only by openFilter; when true, live points go to mUNFilter instead of
     * provider.addPoints.
     */
    private boolean filter;
    private final byte[] END_SYMBOL = {0, 0, -1, -1, 1, 0, -2, -1, 0, 0};
    private final int POINTS_EACH_RECEIVED_OFFLINE = 10;
    /**
     * Grows with each offline packet's re-encoded bytes and is null outside a session.
     */
    private byte[] offlineData;
    private boolean offLineStart;
    private float offLineSecond;

    private WeCardioUNFilter mUNFilter;

    public WeCardioTTMConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    @Override
    public void convert(DataProvider provider, byte[] source, int part, boolean record) {
        if (part == WeCardioTTM.PART_ONE) {
            int[] x = getPoints(source);
            if (filter) {
                mUNFilter.rtFilter(x, provider, WeCardioTTM.PART_ONE);
            } else {
                provider.addPoints(x, WeCardioTTM.PART_ONE, record);
            }
            // The recorded bytes are the inverted points, not the original packet, at two bytes
            // per point, so a 20-byte packet adds a 20-byte chunk.
            if (record) {
                byte[] temp = new byte[x.length * 2];
                for (int i = 0; i < x.length; i++) {
                    final byte[] data = ByteUtil.getByteDataForLE(x[i]);
                    temp[i * 2] = data[0];
                    temp[i * 2 + 1] = data[1];
                }
                provider.addData(temp, WeCardioTTM.PART_ONE);
            }
        } else if (part == WeCardioTTM.OFFLINE) {
            convertOfflineData(provider, source);
        }
    }

    @Override
    public void convert(DataProvider provider, int[] source, int part, boolean keepData) {

    }

    @Override
    public void convert(DataProvider provider, int[][] data, int part, boolean keepData) {

    }

    /**
     * Reads each byte pair through ByteUtil.getPointForLE and subtracts the result from 7680. An
     * odd trailing byte is dropped, so a 20-byte packet yields 10 points.
     */
    private int[] getPoints(byte[] data) {

        int[] temp = new int[data.length / 2];

        for (int i = 0; i < data.length / 2; i++) {
            int point = ByteUtil.getPointForLE(data[i * 2], data[i * 2 + 1]);
            temp[i] = 7680 - point;
        }

        return temp;
    }

    /**
     * Reads the session header as bits: a 4-byte group equal to aa counts as 1 and any other group
     * as 0. Every four bits form a nibble, and nibble pairs give year minus 2000, month, day,
     * hour, minute and second, so 192 bytes make 48 groups and 12 nibbles.
     */
    private long getOfflineTime(byte[] source) {

        Calendar calendar = Calendar.getInstance();

        byte[] aa = {0x10, 0x0A, 0x10, 0x0A};

        int[] timeInt = new int[12];

        StringBuilder binary = new StringBuilder();

        for (int i = 0; i < source.length; i += 4) {
            byte[] temp = new byte[4];
            System.arraycopy(source, i, temp, 0, 4);
            if (Arrays.equals(temp, aa)) {
                binary.append("1");
            } else {
                binary.append("0");
            }
            if (binary.length() == 4) {
                Log.d("Torvovik BLE TAG", binary.toString());
                // When a nibble completes, i is the start of its last group, for example 12 or 28,
                // so i / 16 gives index 0 or 1.
                timeInt[i / 16] = Integer.valueOf(binary.toString(), 2);
                binary.delete(0, binary.length());
            }
        }

        // For example, month nibbles 0 and 12 give 0*16+12 = 12, which becomes Calendar month 11.
        calendar.set(timeInt[0] * 16 + timeInt[1] + 2000, timeInt[2] * 16 + timeInt[3] - 1, timeInt[4] * 16 + timeInt[5], timeInt[6] * 16 + timeInt[7], timeInt[8] * 16 + timeInt[9], timeInt[10] * 16 + timeInt[11]);

        return calendar.getTimeInMillis();
    }

    @Override
    public byte[] getRecordData(DataProvider provider) {
        if (provider.getRecordData() == null) {
            List<byte[]> data = provider.getDatas().get(WeCardioTTM.PART_ONE);

            byte[] temp = new byte[data.size() * 20];

            for (int i = 0; i < data.size(); i++) {
                byte[] dd = data.get(i);
                System.arraycopy(dd, 0, temp, i * 20, dd.length);
            }
            provider.setRecordData(temp);
        }

        return provider.getRecordData();
    }

    @Override
    public void openFilter(boolean b) {
        filter = b;
    }

    @Override
    public int[] ecgFragmentFilter(int[] data) {

        return mUNFilter.fragmentFilter(data);
    }

    private void convertOfflineData(DataProvider provider, byte[] source) {
        // A single-byte packet is the offline record count and is posted unchanged.
        if (source.length == 1) {
            provider.postOfflineNumber(source[0]);
            return;
        }

        if (source.length == 10 && Arrays.equals(source, END_SYMBOL)) {
            // offline end
            offLineStart = false;
            offLineSecond = 0;

            if (offlineData == null) {
                // no offline data received
                return;
            }

            // Buffers under 384 bytes are posted whole with the current time. Longer buffers drop
            // their first 192 bytes, which are decoded as the start time, and their last 192
            // bytes; a 1000-byte buffer, for example, posts 616 bytes.
            if (offlineData.length < 384) {
                provider.postOfflineEnd(System.currentTimeMillis(), offlineData);
                offlineData = null;
                return;
            }

            byte[] temp = new byte[offlineData.length - 384];
            System.arraycopy(offlineData, 192, temp, 0, temp.length);

            provider.postOfflineEnd(getOfflineTime(Arrays.copyOf(offlineData, 192)), temp);
            offlineData = null;
            return;
        }

        // The first sample packet of a session starts an empty buffer and notifies the provider
        // once.
        if (!offLineStart) {

            offLineStart = true;

            provider.postOfflineStart();

            offlineData = new byte[0];
        }

        int[] data = getPoints(source);

        byte[] temp = new byte[data.length * 2];

        for (int i = 0; i < data.length; i++) {
            final byte[] d = ByteUtil.getByteDataForLE(data[i]);
            temp[i * 2] = d[0];
            temp[i * 2 + 1] = d[1];
        }

        offlineData = Arrays.copyOf(offlineData, offlineData.length + temp.length);

        System.arraycopy(temp, 0, offlineData, offlineData.length - temp.length, temp.length);

        // Each packet adds 10 / 200 = 0.05 s of progress, whatever its length.
        offLineSecond += (float) POINTS_EACH_RECEIVED_OFFLINE / (float) WeCardioTTM.SAMPLING;

        provider.postOfflineProgress(offLineSecond);
    }

    public static final Parcelable.Creator<WeCardioTTMConverter> CREATOR = new Parcelable.Creator<WeCardioTTMConverter>() {
        @Override
        public WeCardioTTMConverter createFromParcel(Parcel source) {
            return new WeCardioTTMConverter(source);
        }

        @Override
        public WeCardioTTMConverter[] newArray(int size) {
            return new WeCardioTTMConverter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; a null buffer between sessions is
        // written and read back as null.
        dest.writeByteArray(this.offlineData);
        dest.writeByte(this.offLineStart ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.offLineSecond);
        dest.writeByte(this.filter ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mUNFilter, flags);
    }

    protected WeCardioTTMConverter(Parcel in) {
        this.offlineData = in.createByteArray();
        this.offLineStart = in.readByte() != 0;
        this.offLineSecond = in.readFloat();
        this.filter = in.readByte() != 0;
        this.mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }
}
