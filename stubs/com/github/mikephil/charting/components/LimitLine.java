// Stand-in for MPAndroidChart v3.1's LimitLine (com.github.mikephil.charting, served by JitPack
// only): the app only declares fields of this type.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
