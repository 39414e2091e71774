/*
 * Rebuilds pulse-oximeter frames from BLE notification chunks and turns them into readings. A
 * frame starts with FF FE, and its third byte gives the count of bytes after the header. Bytes
 * left over from one chunk are held in mCache and completed from the next chunk. The type byte at
 * index 5 selects the action. A 0x96 frame yields ten spo2/pi pairs that are posted at once and
 * buffered. A later 0x95 frame turns the buffer into one BloodOxygenData with saturation, PI,
 * pulse rate and 50 waveform bytes. All three state fields persist across calls and are parceled.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.device.data.BloodOxygenData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class BloodOxygenConverter extends SampleConverter {

    /**
     * Reads in the order writeToParcel writes: cache, buffered frames, buffered spo2 arrays.
     */
    protected BloodOxygenConverter(Parcel in) {
        mCache = in.createByteArray();
        mStruct2 = new ArrayList<>();
        mBloodOxygenData = new ArrayList<>();
        in.readList(mStruct2, byte[].class.getClassLoader());
        in.readList(mBloodOxygenData, Byte.class.getClassLoader());
    }


    public static final Parcelable.Creator<BloodOxygenConverter> CREATOR = new Parcelable.Creator<BloodOxygenConverter>() {
        public BloodOxygenConverter createFromParcel(Parcel in) {
            return new BloodOxygenConverter(in);
        }

        public BloodOxygenConverter[] newArray(int size) {
            return new BloodOxygenConverter[size];
        }
    };

    public BloodOxygenConverter() {

    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        return new byte[0];
    }

    /**
     * 数据解析
     *
     * @param data 从设备获取到的数据
     */


    @Override
    public void convert(DataProvider dataProvider, byte[] data, int startPoint, boolean keepData) {
        // An empty chunk leaves the cache and buffers untouched.
        if (data.length == 0) {
            return;
        }
        handleData(dataProvider, data);
    }


    private final byte PACKAGE_HEAD_1 = (byte) 0xff;
    private final byte PACKAGE_HEAD_2 = (byte) 0xfe;
    private final byte STRUCT_TYPE_1 = (byte) 0x95;
    private final byte STRUCT_TYPE_2 = (byte) 0x96;

    /**
     * Unfinished tail of the previous chunk, starting at a frame header. A header split between
     * chunks is caught in handleData.
     */
    private byte[] mCache;

    private void handleData(DataProvider dataProvider, byte[] data) {
        //read the index that struct begins.
        int structBegin = -1;
        // Finds only the first FF FE pair wholly inside this chunk.
        for (int i = 0; i < data.length; i++) {
            if (data[i] == PACKAGE_HEAD_1) {
                if (i + 1 < data.length && data[i + 1] == PACKAGE_HEAD_2) {
                    structBegin = i;
                    break;
                }
            }
        }

        //if last struct is not completed
        if (mCache != null && mCache.length != 0) {
            //all of the present data is contained in last struct.
            if (structBegin == -1) {
                //recognize boundary condition.
                if (mCache[mCache.length - 1] == PACKAGE_HEAD_1 && data[0] == PACKAGE_HEAD_2 && mCache.length > 1) {
                    // The cache ends with FF and the chunk starts with FE, so a header straddles
                    // the boundary. Everything before that FF is a complete frame. It is handled,
                    // and the cache restarts from the lone FF.
                    byte[] temp = new byte[mCache.length - 1];
                    System.arraycopy(mCache, 0, temp, 0, temp.length);
                    handleStruct(dataProvider, temp);
                    mCache = new byte[]{PACKAGE_HEAD_1};
                }
                // With no header in the chunk, the whole chunk extends the cached frame and
                // nothing more is parsed.
                int tempLength = mCache.length;
                mCache = Arrays.copyOf(mCache, mCache.length + data.length);
                System.arraycopy(data, 0, mCache, tempLength, data.length);
                return;
            } else if (structBegin == 0) {
                //the cached struct is complete.
                handleStruct(dataProvider, Arrays.copyOf(mCache, mCache.length));
            } else {//join this last struct with a new one.
                // Bytes before the new header finish the cached frame. For example, an 8-byte
                // cache and structBegin 3 give an 11-byte frame.
                byte[] temp = Arrays.copyOf(mCache, mCache.length + structBegin);
                System.arraycopy(data, 0, temp, mCache.length, structBegin);
                handleStruct(dataProvider, temp);
            }
        }

        if (structBegin == -1) {
            return;
        }

        int offset = structBegin;
        // A frame spans length+2 bytes from offset. It is only handled here if at least one byte
        // follows it. For example, with a 20-byte chunk, offset 0 and length 18, the sum 20 is not
        // below 20, so all 20 bytes go to the cache and are handled when the next header arrives.
        while (offset + 2 < data.length) {
            int length = data[offset + 2];
            length &= 0xFF;
            if (length + 2 + offset >= data.length) {
                break;
            }
            byte[] handledData = new byte[2 + length];
            System.arraycopy(data, offset, handledData, 0, handledData.length);
            handleStruct(dataProvider, handledData);
            offset = offset + length + 2;
        }

        // The bytes from the first unhandled frame onward replace the cache.
        if (offset < data.length) {
            byte[] temp = new byte[data.length - offset];
            mCache = temp;
            System.arraycopy(data, offset, temp, 0, temp.length);
        }
    }

    private List<byte[]> mStruct2 = new ArrayList<>();
    private List<byte[]> mBloodOxygenData = new ArrayList<>();

    private void handleStruct(DataProvider dataProvider, byte[] data) {
        if (data.length < 3) {
            return;
        }
        if (data[0] != PACKAGE_HEAD_1 || data[1] != PACKAGE_HEAD_2) {
            return;
        }
        //cut the left bytes.
        int length = 2 + (((int) data[2]) & 0xFF);
        // Bytes past the declared length are dropped; a frame shorter than declared is kept as is.
        if (length < data.length) {
            data = Arrays.copyOf(data, length);
        }

        //because of uncertainty of packet losing, if data is too short,
        // type, spo2, and pi should be of no significance
        if (data.length < 6) {
            return;
        }

        // For 0x96, even bytes from index 6 give spo2 (low 7 bits) and odd bytes give pi (low 4
        // bits). With a 20-byte frame, pairs 0 to 6 fill, the read for pair 7 throws, and pairs 7
        // to 9 stay 0 but are still posted.
        if (data[5] == STRUCT_TYPE_2) {
            byte[] spo2Data = new byte[10];
            byte[] piData = new byte[10];
            int i = 0;
            try {
                for (i = 0; i < 10; i++) {
                    spo2Data[i] = (byte) (data[6 + i * 2] & 0x7F);
                    piData[i] = (byte) (data[6 + i * 2 + 1] & 0xF);
                }
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
            dataProvider.postBloodOxygenData(spo2Data, piData);

            // Type-2 frames and their spo2 arrays accumulate until a type-1 frame arrives.
            mStruct2.add(data);
            mBloodOxygenData.add(spo2Data);
        } else if (data[5] == STRUCT_TYPE_1) {
            // A type-1 frame with no earlier type-2 frame is ignored. The buffers are cleared even
            // when setBloodOxygenData returns early on a short frame.
            if (!mStruct2.isEmpty()) {
                setBloodOxygenData(dataProvider, data);
                mStruct2.clear();
                mBloodOxygenData.clear();
            }
        }
    }

    private void setBloodOxygenData(DataProvider dataProvider, byte[] data) {
        if (data.length < 13) {
            return;
        }
        BloodOxygenData bloodOxygenData = new BloodOxygenData();
        // Saturation is the low 7 bits of byte 8.
        bloodOxygenData.setBloodOxygen((byte) (data[8] & 0x7F));

        byte calPi1 = ((byte) (data[11] & 0xFF));
        // Byte 11 is the whole part clamped to 0–20, and byte 12 the hundredths clamped to 0–100.
        // Being signed, bytes 0x80 and above clamp to 0. For example, 3 and 45 give 3.45.
        calPi1 = calPi1 > 20 ? (byte) 20 : calPi1 < 0 ? 0 : calPi1;
        byte calPi2 = ((byte) (data[12] & 0xFF));
        calPi2 = calPi2 > 100 ? (byte) 100 : calPi2 < 0 ? 0 : calPi2;
        float pi = calPi1 + calPi2 / 100f;
        bloodOxygenData.setPi(pi);

        byte pulse = data[7];
        byte highBit = mStruct2.get(mStruct2.size() - 1)[mStruct2.get(mStruct2.size() - 1).length - 1];
        // Bit 6 of the last byte of the newest type-2 frame supplies the pulse's bit 7. For
        // example, 0x2A with high byte 0x40 gives 170, held in a byte as -86.
        pulse = (byte) ((pulse & 0x7F) + (((highBit >> 6) & 0x01) << 7));
        bloodOxygenData.setPulseRate(pulse);

        // The waveform needs five arrays. With none, five zero arrays are used; otherwise the last
        // one is repeated. For example, 3 arrays get the third added twice. Any arrays beyond five
        // are unused.
        if (mBloodOxygenData.size() < 5) {
            if (mBloodOxygenData.isEmpty()) {
                for (int i = 0; i < 5; i++) {
                    mBloodOxygenData.add(new byte[10]);
                }
            } else {
                int num = 5 - mBloodOxygenData.size();
                byte[] tempData = mBloodOxygenData.get(mBloodOxygenData.size() - 1);
                for (int i = 0; i < num; i++) {
                    mBloodOxygenData.add(tempData);
                }
            }
        }

        int destPos = 0;
        // The first five 10-byte spo2 arrays are joined in arrival order into 50 bytes.
        byte[] dateA = new byte[50];
        for (int i = 0; i < 5; i++) {
            System.arraycopy(mBloodOxygenData.get(i), 0, dateA, destPos, 10);
            destPos += 10;
        }
        bloodOxygenData.setData(dateA);
        dataProvider.postBloodOxygenData(bloodOxygenData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the parcel constructor.
        dest.writeByteArray(mCache);
        dest.writeList(mStruct2);
        dest.writeList(mBloodOxygenData);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void convert(DataProvider dataProvider, int[] data, int startPoint, boolean keepData) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] data, int startPoint, boolean keepData) {

    }
}
