// Stand-in for zhpan ViewPagerIndicator's IndicatorStyle (com.zhpan.indicator, served by JitPack only).
package com.zhpan.indicator.enums;

public final class IndicatorStyle {
    public static final int CIRCLE = 0;
    public static final int DASH = 2;
    public static final int ROUND_RECT = 4;

    private IndicatorStyle() {
    }
}
