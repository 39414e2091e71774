// Stands in for the Torvovik SDK's blood-pressure report row.
package com.torvovik.pdf;

public class BloodPressurePdfData {
    private final int systolic;
    private final int diastolic;
    private final int hr;
    private final long timeInMillis;

    public BloodPressurePdfData(int systolic, int diastolic, int hr, long timeInMillis) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.hr = hr;
        this.timeInMillis = timeInMillis;
    }

    public int getSystolic() { return systolic; }

    public int getDiastolic() { return diastolic; }

    public int getHr() { return hr; }

    public long getTimeInMillis() { return timeInMillis; }
}
