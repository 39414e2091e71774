/*
 * Decodes pulse-oximeter packets whose second byte gives the type: 0x02 packets carry vital signs
 * kept as the latest BloodOxygenData, and 0x03 packets carry waveform samples. Samples are posted
 * to the provider per packet and also gathered into 50-sample frames; a full frame is attached to
 * the latest vital-sign object and posted, so frames go out only after a vital-sign packet has
 * been seen. The sample buffer, its fill count and the last waveform packet are parceled, while
 * the vital-sign object is not.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.device.data.BloodOxygenData;

import java.util.Arrays;

public class BloodOxygenKSConverter extends SampleConverter {
    BloodOxygenData mBloodOxygenData;

    private int pointsNum;
    /**
     * Holds samples not yet emitted in a frame; pointsNum counts how many of its leading bytes are
     * valid.
     */
    private byte[] mBloodOxyPoints = new byte[50];

    /**
     * Copy of the last 0x03 packet, compared against the next one so exact repeats are dropped.
     */
    private byte[] mBakBytes;

    public BloodOxygenKSConverter() {
    }

    protected BloodOxygenKSConverter(Parcel in) {
        pointsNum = in.readInt();
        mBloodOxyPoints = in.createByteArray();
        mBakBytes = in.createByteArray();
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] data, int ignore, boolean keepData) {
        // Packets of two bytes or fewer carry no payload; the type byte at index 1 is only read
        // after this check.
        if(data.length <= 2){
            return;
        }

        parserData(dataProvider, data);
    }

    private void parserData(DataProvider dataProvider, byte[] data) {
        byte type = data[1];
        switch (type) {
            case 0x02:
                //phy sign
                parserPhySign(dataProvider, data);
                break;
            case 0x03:
                //blood O
                parserBloodO(dataProvider, data);
                break;
        }
    }

    private void parserBloodO(DataProvider dataProvider, byte[] data) {
        // skip a packet identical to the previous one
        if (mBakBytes == null) {
            mBakBytes = Arrays.copyOf(data, data.length);
        } else {
            if (Arrays.equals(mBakBytes, data)) {
                return;
            }
            mBakBytes = Arrays.copyOf(data, data.length);
        }

        test(data);


        // data[0] minus two is the sample count, and samples start at index 3. A packet is
        // rejected when the count is negative, runs past the end of the packet, or would leave
        // more than 50 samples to carry over.
        int dataLen = data[0] - 2;
        if (dataLen < 0 || dataLen > data.length - 3
                || pointsNum + dataLen - 50 > mBloodOxyPoints.length) {
            return;
        }
        byte[] wave = new byte[dataLen];
        System.arraycopy(data, 3, wave, 0, dataLen);

        int total = pointsNum + dataLen;
        // Example: with 45 samples buffered and a packet whose data[0] is 12 (10 samples, needing
        // at least 13 bytes), total is 55: the frame takes the 45 buffered samples plus the first
        // 5 new ones, the other 5 move to the start of the cleared buffer and pointsNum becomes 5.
        if (total >= 50) {
            byte[] bloodOData = new byte[50];
            System.arraycopy(mBloodOxyPoints, 0, bloodOData, 0, pointsNum);
            Arrays.fill(mBloodOxyPoints, (byte) 0);
            if (pointsNum != 50) {
                System.arraycopy(wave, 0, bloodOData, pointsNum, 50 - pointsNum);
                int temp = 50 - pointsNum;
                System.arraycopy(wave, temp, mBloodOxyPoints, 0, total - 50);
                pointsNum = total - 50;
            }

            // Without a prior vital-sign packet mBloodOxygenData is null and the completed frame
            // is not posted.
            if(mBloodOxygenData != null){
                mBloodOxygenData.setData(bloodOData);
                dataProvider.postBloodOxygenData(mBloodOxygenData);
            }

        } else {
            System.arraycopy(wave, 0, mBloodOxyPoints, pointsNum, dataLen);
            pointsNum += dataLen;
        }
        // Every accepted packet's samples are also posted as-is, whether or not a frame completed.
        dataProvider.postBloodOxygenData(wave, null);
    }

    private void parserPhySign(DataProvider dataProvider, byte[] data) {
        //check length
        if(data.length < 8){
            return;
        }

        byte head = data[0];
        byte op = data[1];
        byte os = data[3];
        byte pr = data[4];
        byte pi = data[5];
        byte bs = data[6];
        byte res = data[7];
        
        // A new object per vital-sign packet, so later frames carry the most recent readings; pi
        // is divided by ten, so a byte of 25 becomes 2.5.
        mBloodOxygenData = new BloodOxygenData();

        mBloodOxygenData.setBloodOxygen(os);
        mBloodOxygenData.setPi(pi / 10f);
        mBloodOxygenData.setPulseRate(pr);
    }

    private void test(byte[] data) {
        if (data.length > 2) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[");
            for (byte datum : data) {
                buffer.append(datum);
                buffer.append(" ");
            }
            buffer.append("]");

            byte type = data[1];
        }
    }

    /**
     * Written in the order the Parcel constructor reads them; mBloodOxygenData is not saved, so a
     * restored converter posts no frames until the next vital-sign packet.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pointsNum);
        dest.writeByteArray(mBloodOxyPoints);
        dest.writeByteArray(mBakBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        return new byte[0];
    }

    public static final Parcelable.Creator<BloodOxygenKSConverter> CREATOR = new Parcelable.Creator<BloodOxygenKSConverter>() {
        @Override
        public BloodOxygenKSConverter createFromParcel(Parcel in) {
            return new BloodOxygenKSConverter(in);
        }

        @Override
        public BloodOxygenKSConverter[] newArray(int size) {
            return new BloodOxygenKSConverter[size];
        }
    };


    @Override
    public void convert(DataProvider dataProvider, int[] dataBuffer, int offset, boolean notify) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] dataBuffer, int offset, boolean notify) {

    }
}
