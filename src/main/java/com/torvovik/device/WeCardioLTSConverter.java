/*
 * Turns raw ECG packets into stored data and progress events on a DataProvider, then builds one
 * interleaved record from both passes. Part one stores each 18-byte payload under its 2-byte index
 * and emits six samples. Part two discards packets until index 0 arrives, then stores them and
 * reports progress against the part-one count. A 10-byte end marker ends part two for good or ends
 * an offline download, whose packets are buffered and posted at once.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.torvovik.util.ByteUtil;

import java.util.Arrays;

class WeCardioLTSConverter implements IConverter {
    //结束的标识符
    private final byte[] END_SYMBOL = new byte[]{0x00, 0x00, (byte) 0xFF, (byte) 0xFF,
            0x01, 0x00, (byte) 0xFE, (byte) 0xFF, 0x00, 0x00};
    private boolean startPartTwo;
    /**
     * Never reset here, so after the marker every later live packet is dropped.
     */
    private boolean end;
    private boolean offLineStart;
    private float offLineSecond;
    private int partOneLength;
    private int partTwoLength;
    //离线缓存数据
    private byte[] offlineData;
    private boolean filter;
    //每次接收离线数据的采样点数
    private final int POINTS_EACH_RECEIVED_OFFLINE = 2;
    //滤波器
    private WeCardioLTSFilter mLTSFilter;

    public WeCardioLTSConverter() {
        mLTSFilter = new WeCardioLTSFilter();
    }

    /**
     * Short live packets are zero-padded to 20 bytes so the fixed offsets stay in range. A which
     * of 0 still checks for the end marker but stores nothing.
     */
    @Override
    public void convert(DataProvider dataProvider, byte[] rawData, int which, boolean record) {
        if (which == WeCardioLTS.OFFLINE) {
            convertOfflineData(dataProvider, rawData);
            return;
        }
        if (end) {
            return;
        }

        // Only an exact 10-byte match counts; other 10-byte packets are padded and parsed as data.
        if (rawData.length == 10 && Arrays.equals(rawData, END_SYMBOL)) {
            end = true;
            dataProvider.postDataPartTwoEnd(true);
            return;
        }
        if (rawData.length < 20) {
            rawData = Arrays.copyOf(rawData, 20);
        }
        if (which == WeCardioLTS.PART_ONE) {
            convertDataPartOne(dataProvider, rawData);
        } else if (which == WeCardioLTS.PART_TWO) {
            convertDataPartTwo(dataProvider, rawData);
        }
    }

    /**
     * rawData[0-1]  是offset
     * rawData[2-19] 是数据
     */
    private void convertDataPartOne(DataProvider dataProvider, byte[] rawData) {
        // The 18 payload bytes are copied out, so the stored array does not share rawData.
        int powerIndex = ByteUtil.getPointForBE(rawData[0], rawData[1]);
        byte[] data = new byte[18];
        System.arraycopy(rawData, 2, data, 0, data.length);
        dataProvider.addDataForPart(powerIndex, data, WeCardioLTS.PART_ONE);

        int[] result = getPointsPartOne(data);
        if (filter) {
            mLTSFilter.rtFilter(result, dataProvider, WeCardioLTS.PART_ONE);
        } else {
            dataProvider.addPoints(result, WeCardioLTS.PART_ONE);
        }
    }

    /**
     * rawData[0-1]  是offset
     * rawData[2-19] 是数据
     */
    private void convertDataPartTwo(DataProvider dataProvider, byte[] rawData) {
        int powerIndex = ByteUtil.getPointForBE(rawData[0], rawData[1]);
        byte[] data = new byte[18];
        System.arraycopy(rawData, 2, data, 0, data.length);
        if (startPartTwo) {
            dataProvider.addDataForPart(powerIndex, data, WeCardioLTS.PART_TWO);
            partTwoLength++;
            // Two part-two packets per part-one index: with 100 part-one packets, the 50th
            // part-two packet reports 50/200 = 0.25.
            dataProvider.postDataPartTwoProgress(partTwoLength * 1f / (partOneLength * 2));
        } else {
            if (powerIndex == 0) {
                startPartTwo = true;
                dataProvider.postDataPartTwoStart();
                dataProvider.addDataForPart(powerIndex, data, WeCardioLTS.PART_TWO);
                SparseArray<byte[]> array = dataProvider.getDatasForPart().get(WeCardioLTS.PART_ONE);
                // Taken once when part two starts; later part-one packets don't change the
                // denominator.
                partOneLength = array.size();
                partTwoLength++;
            }
        }
    }

    /**
     * Offsets 0, 3, 6, 9, 12 and 15, each a 3-byte big-endian sample.
     */
    public int[] getPointsPartOne(byte[] data) {
        int[] result = new int[6];
        for (int i = 0, j = 0; i < result.length; i++, j += 3) {
            result[i] = ByteUtil.getPointForBE(data[j], data[j + 1], data[j + 2]);
        }

        return result;
    }

    /**
     * 每个offset生成54个字节，分为6组，
     * 每组9个字节：第一段1个点 + 第二段2个点
     */
    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        //如果没有缓存
        if (dataProvider.getRecordData() == null) {
            //先从DataProvider中拿到PART1和PART2
            SparseArray<byte[]> data1 = dataProvider.getDatasForPart().get(WeCardioLTS.PART_ONE);
            // Built once and cached with setRecordData, so data added later is not reflected. Both
            // parts must already be stored.
            SparseArray<byte[]> data2 = dataProvider.getDatasForPart().get(WeCardioLTS.PART_TWO);
            // In experiment mode, when dis is true, each group repeats its first part-two sample
            // in place of the second.
            boolean dis = ExperimentUtils.isStraightForLTS(data2);
            //PART2每个offset有两包，所以除以2后取最小值
            int minSize = Math.min(data1.size(), data2.size() / 2);
            //排除掉最后20段
            minSize -= 20;
            // 500 part-one and 960 part-two packets give min(500, 480) − 20 = 460 indices; fewer
            // than 20 gives an empty array.
            if (minSize < 0) {
                minSize = 0;
            }
            // 9 × 2 × 3 = 54 bytes per index.
            byte[] result = new byte[minSize * 9 * POINTS_EACH_RECEIVED_OFFLINE * 3];
            for (int i = 0; i < minSize; i++) {
                //取出PART1的点 6个点
                int offset = data1.keyAt(i);
                byte[] values = data1.get(offset);
                byte[] part1;
                if (values != null) {
                    part1 = values;
                } else {
                    // Falls back to the nearest earlier stored index, or to an 18-byte filler
                    // below 0.
                    int temp = offset;
                    part1 = null;
                    while (part1 == null) {
                        temp = temp - 1;
                        if (temp < 0) {
                            part1 = ByteUtil.completeByteArray(18, null);
                            continue;
                        }
                        part1 = data1.get(temp);
                    }
                }
                //取出PART2的点 6个点
                byte[] part21 = data2.get(offset);
                // Part-one index n maps to part-two keys n and n+1. A gap steps back two keys to
                // stay on the same half: missing key 10 tries 8, then 6.
                if (part21 == null) {
                    int temp = offset;
                    while (part21 == null) {
                        temp = temp - 2;
                        if (temp < 0) {
                            part21 = ByteUtil.completeByteArray(18, null);
                            continue;
                        }
                        part21 = data2.get(temp);
                    }
                }
                //取出PART2的点 6个点
                byte[] part22 = data2.get(offset + 1);
                if (part22 == null) {
                    int temp = offset;
                    while (part22 == null) {
                        temp = temp - 2;
                        if (temp < 0) {
                            part22 = ByteUtil.completeByteArray(18, null);
                            continue;
                        }
                        part22 = data2.get(temp + 1);
                    }
                }
                //把数据放入
                byte[] temp = new byte[54];
                // Group k holds part-one bytes 3k to 3k+2 plus two part-two samples: groups 0-2
                // from the first half, 3-5 from the second. For k = 4 that is part-one bytes 12-14
                // and second-half bytes 6-8 and 9-11.
                for (int j = 0; j < temp.length; j += 9) {
                    int k = j / 9;
                    temp[j] = part1[k * 3];
                    temp[j + 1] = part1[k * 3 + 1];
                    temp[j + 2] = part1[k * 3 + 2];
                    if (k < 3) {
                        temp[j + 3] = part21[k * 2 * 3];
                        temp[j + 4] = part21[k * 2 * 3 + 1];
                        temp[j + 5] = part21[k * 2 * 3 + 2];

                        if (ExperimentUtils.isEXPERIMENT() && dis) {
                            temp[j + 6] = part21[k * 2 * 3];
                            temp[j + 7] = part21[k * 2 * 3 + 1];
                            temp[j + 8] = part21[k * 2 * 3 + 2];
                        } else {
                            temp[j + 6] = part21[k * 2 * 3 + 3];
                            temp[j + 7] = part21[k * 2 * 3 + 4];
                            temp[j + 8] = part21[k * 2 * 3 + 5];
                        }
                    } else {
                        temp[j + 3] = part22[(k - 3) * 2 * 3];
                        temp[j + 4] = part22[(k - 3) * 2 * 3 + 1];
                        temp[j + 5] = part22[(k - 3) * 2 * 3 + 2];
                        if (ExperimentUtils.isEXPERIMENT() && dis) {
                            temp[j + 6] = part22[(k - 3) * 2 * 3];
                            temp[j + 7] = part22[(k - 3) * 2 * 3 + 1];
                            temp[j + 8] = part22[(k - 3) * 2 * 3 + 2];
                        } else {
                            temp[j + 6] = part22[(k - 3) * 2 * 3 + 3];
                            temp[j + 7] = part22[(k - 3) * 2 * 3 + 4];
                            temp[j + 8] = part22[(k - 3) * 2 * 3 + 5];
                        }
                    }
                }
                System.arraycopy(temp, 0, result, i * temp.length, temp.length);
            }
            dataProvider.setRecordData(result);
        }
        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean filter) {
        this.filter = filter;
    }

    @Override
    public int[] ecgFragmentFilter(int[] fragment) {
        return mLTSFilter.blFilterLTS(fragment);
    }

    /**
     * A 1-byte packet is the count reply and is posted unconverted.
     */
    private void convertOfflineData(DataProvider dataProvider, byte[] rawData) {
        if (rawData.length == 1) {
            dataProvider.postOfflineNumber(rawData[0]);
            return;
        }

        // Posts the buffer with the current wall-clock time and resets for the next record. With
        // no data since the last start, nothing is posted.
        if (rawData.length == 10 && Arrays.equals(rawData, END_SYMBOL)) {
            offLineStart = false;
            offLineSecond = 0;
            if (offlineData != null) {
                dataProvider.postOfflineEnd(System.currentTimeMillis(), offlineData);
            }
            offlineData = null;
            return;
        }
        if (rawData.length < 20) {
            rawData = Arrays.copyOf(rawData, 20);
        }

        if (!offLineStart) {
            offLineStart = true;
            dataProvider.postOfflineStart();
            offlineData = new byte[0];
        }

        // Appends 18 payload bytes from offset 2 (2 samples × 3 values × 3 bytes); 100 packets
        // give 1800 bytes.
        offlineData = Arrays.copyOf(offlineData, offlineData.length + (POINTS_EACH_RECEIVED_OFFLINE * 3 * 3));
        System.arraycopy(rawData, 2, offlineData, offlineData.length - (POINTS_EACH_RECEIVED_OFFLINE * 3 * 3), (POINTS_EACH_RECEIVED_OFFLINE * 3 * 3));

        // 2 samples at 320 Hz add 2/320 = 0.00625 s, so 160 packets report 1 s.
        offLineSecond += 0.00625F;
        dataProvider.postOfflineProgress(offLineSecond);
    }

    @Override
    public void convert(DataProvider dataProvider, int[] rawData, int which, boolean record) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] rawData, int which, boolean record) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor; a null offlineData round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.startPartTwo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.end ? (byte) 1 : (byte) 0);
        dest.writeByte(this.offLineStart ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.offLineSecond);
        dest.writeInt(this.partOneLength);
        dest.writeInt(this.partTwoLength);
        dest.writeByteArray(this.offlineData);
        dest.writeByte(this.filter ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mLTSFilter, flags);
    }

    protected WeCardioLTSConverter(Parcel in) {
        this.startPartTwo = in.readByte() != 0;
        this.end = in.readByte() != 0;
        this.offLineStart = in.readByte() != 0;
        this.offLineSecond = in.readFloat();
        this.partOneLength = in.readInt();
        this.partTwoLength = in.readInt();
        this.offlineData = in.createByteArray();
        this.filter = in.readByte() != 0;
        this.mLTSFilter = in.readParcelable(WeCardioLTSFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeCardioLTSConverter> CREATOR = new Parcelable.Creator<WeCardioLTSConverter>() {
        @Override
        public WeCardioLTSConverter createFromParcel(Parcel source) {
            return new WeCardioLTSConverter(source);
        }

        @Override
        public WeCardioLTSConverter[] newArray(int size) {
            return new WeCardioLTSConverter[size];
        }
    };
}
