// Stand-in for AndroidAutoSize's AutoSize (not served by Maven Central): adapts an activity's
// density, to its own size if it is a CustomAdapt, not at all if it is a CancelAdapt.
package me.jessyan.autosize;

import android.app.Activity;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) return;
        if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            AutoSizeCompat.autoConvertDensity(activity.getResources(), adapt.getSizeInDp(), adapt.isBaseOnWidth());
            return;
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
    }
}
