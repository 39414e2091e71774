/*
 * Turns ECG samples into a heart rate. doQRSDet picks the native detector for the sampling rate,
 * and getHRValueFromPoint converts the sample distance between two detected points into beats per
 * minute. The native library loads when the class initializes, before any native call.
 */
package com.torvovik.jni.util;

/**
 * 心率检测工具类
 */

public class QRSDetUtil {

    public static final int SAMPLING_320 = 320;
    public static final int SAMPLING_200 = 200;
    public static final int SAMPLING_160 = 160;

    static {
        System.loadLibrary("torvovik");
    }

    /**
     * 检测点
     *
     * @param index 输入点索引值
     */
    public static native int QRSDet(int index, int readEcg);

    private static final int PRSDET_DEFAULT = 60;

    public static native int QRSDet_160(int index, int readEcg);

    public static native int QRSDet_320(int index, int readEcg);

    /**
     * Rates 320, 200 and 160 each select their own detector. Any other rate falls back to the 200
     * one.
     */
    public static int doQRSDet(int sampling, int index, int readEcg) {
        switch (sampling) {

            case SAMPLING_320:
                return QRSDet_320(index, readEcg);
            case SAMPLING_200:
                return QRSDet(index, readEcg);

            case SAMPLING_160:
                return QRSDet_160(index, readEcg);

        }
        return QRSDet(index, readEcg);
    }

    /**
     * 根据两个检测点的差值计算心率
     *
     * @param sampling 采样率
     * @param A        点A
     * @param B        点B
     * @return 心率值
     */
    public static float getHRValueFromPoint(int sampling, float A, float B) {

        float abs = (B - A);

        // The limits scale 64 and 480 samples at 320 Hz to the given rate using integer division.
        // At 200 Hz they are 40 and 300, so A=100 and B=260 give a gap of 160 samples, which is
        // 0.8 s and 75 bpm. If B comes before A, the gap is negative and the result is 0.
        if (abs < convert(sampling, MIN_K) || abs > convert(sampling, MAX_K)) {
            //间距超出范围的点直接返回0
            return 0;
        } else {
            float temp = abs / sampling;
            return (60f / temp);

        }
    }

    private static float convert(int sampling, int k) {
        return sampling * k / 320;
    }

    /**
     * No range check here. An ABCount of zero gives infinity.
     */
    public static float getHRValueFromPoint(int sampling, float ABCount) {
        return (60f / (ABCount / sampling));
    }


    private static final int MIN_K = 64;
    private static final int MAX_K = 480;
    private static final int RANGE_MIN = 40;
    private static final int RANGE_MAN = 250;

}
