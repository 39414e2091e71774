// Stand-in for MPAndroidChart v3.1's YAxis (com.github.mikephil.charting, served by JitPack only).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
