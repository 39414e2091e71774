// Stands in for the Torvovik SDK's ids of the patient fields on an ECG report (the keys
// ECGPdfCreator.createTextMaps fills); ADDRESS is the one that takes a whole row.
package com.torvovik.pdf;

public class PdfParamsType {
    public static final int NAME = 0;
    public static final int AGE = 1;
    public static final int SEX = 2;
    public static final int ID_CARD = 3;
    public static final int ADDRESS = 4;
    public static final int PHONE = 5;
    public static final int DEVICE = 6;
    public static final int MEDICATION = 7;
    public static final int TEST_TIME = 8;

    public static final int[] SUMMARY = {NAME, AGE, SEX, ID_CARD, ADDRESS, PHONE, DEVICE, MEDICATION, TEST_TIME};
}
