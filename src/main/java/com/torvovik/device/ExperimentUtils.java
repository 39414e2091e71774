/*
 * Heuristics that decide whether an ECG trace is a flat line: one works on per-part record bytes,
 * the other on channel 2 of a DataProvider. Both return false whenever the global EXPERIMENT
 * switch is off; it is on by default. A trace counts as flat when at most 1% of its samples lie at
 * least 0.02 × 9333 (about 187) away from the average.
 */
package com.torvovik.device;

import android.util.SparseArray;

import com.torvovik.util.ByteUtil;
import com.torvovik.util.PointUtil;

import java.util.ArrayList;
import java.util.List;

public class ExperimentUtils {
    private static boolean EXPERIMENT = true;

    public static boolean isEXPERIMENT() {
        return EXPERIMENT;
    }

    public static void setEXPERIMENT(boolean EXPERIMENT) {
        ExperimentUtils.EXPERIMENT = EXPERIMENT;
    }

    /*直线心电处理*/

    public static boolean isStraightForLTS(SparseArray<byte[]> mRecordDataArr) {
        if (!EXPERIMENT) return false;

        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < mRecordDataArr.size(); i++) {
            byte[] recordData = mRecordDataArr.get(mRecordDataArr.keyAt(i));
            // Takes one sample per 6-byte step, built by ByteUtil.getPointForBE from the first
            // three bytes of that step.
            for (int j = 0; j < recordData.length; j += 6) {
                list.add(ByteUtil.getPointForBE(recordData[j], recordData[j + 1], recordData[j + 2]));
            }
        }
        // Passes the list to PointUtil.getAverage together with two-thirds of the sample count.
        float average = PointUtil.getAverage(list, list.size() * 2 / 3);

        int num = 0;
        for (int j = 0; j < list.size(); j++) {
            if (Math.abs(list.get(j) - average) / 9333.0f >= 0.02f) {
                num++;
            }
        }

        // Example: with 600 samples, up to 6 may deviate and the trace still counts as flat.
        return num <= list.size() * 0.01f;
    }


    public static boolean isStraightForPlus(DataProvider mDataProvider) {
        if (!EXPERIMENT) return false;

        float sum = 0;
        List<int[]> list = mDataProvider.getPoints().get(2);
        for (int i = 0; i < list.size(); i++) {
            int[] point = list.get(i);
            for (int value : point) {
                sum += value;
            }
        }

        // Counts three values per stored group: with 100 groups, the sum is divided by 300.
        float average = sum / (list.size() * 3);

        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            int[] point = list.get(i);
            for (int value : point) {
                if (Math.abs(value - average) / 9333.0f >= 0.02f) {
                    num++;
                }
            }
        }

        // The threshold uses the same three-per-group count, so 100 groups allow up to 3 deviating
        // values.
        return num <= list.size() * 3 * 0.01f;
    }
}
