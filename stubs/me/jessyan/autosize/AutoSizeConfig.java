// Stand-in for AndroidAutoSize's AutoSizeConfig (not served by Maven Central): the screen size and
// the density the app started with, read once from the system's display metrics.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    /** Width the layouts are designed for, in dp. */
    public static final float DESIGN_WIDTH_DP = 375f;

    private final float initDensity;
    private final int initDensityDpi;
    private final float initScaledDensity;
    private final int screenWidth;
    private final int screenHeight;

    private AutoSizeConfig() {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        initDensity = m.density;
        initDensityDpi = m.densityDpi;
        initScaledDensity = m.scaledDensity;
        screenWidth = m.widthPixels;
        screenHeight = m.heightPixels;
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
