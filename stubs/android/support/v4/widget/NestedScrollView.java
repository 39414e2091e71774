// Stands in for the old Android support library class of this name, which the served
// SmartRefreshLayout kernel (io.github.scwang90 2.0.6) was built against.
// Only tested with instanceof by the kernel; the app's scroll views are androidx ones.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
