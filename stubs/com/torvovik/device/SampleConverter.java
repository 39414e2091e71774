// Stands in for the Torvovik SDK's base of the non-ECG converters (oximeter, blood pressure,
// blood sugar, scale): they carry no ECG, so filtering changes nothing.
package com.torvovik.device;

abstract class SampleConverter implements IConverter {
    @Override
    public int[] ecgFragmentFilter(int[] pts) {
        return pts;
    }

    @Override
    public void openFilter(boolean openFilter) {
    }
}
