// Stand-in for zhpan ViewPagerIndicator's IndicatorSlideMode (com.zhpan.indicator, served by JitPack only).
package com.zhpan.indicator.enums;

public final class IndicatorSlideMode {
    /** The checked slider jumps to the new page. */
    public static final int NORMAL = 0;
    /** The checked slider glides between pages as they scroll. */
    public static final int SMOOTH = 2;

    private IndicatorSlideMode() {
    }
}
