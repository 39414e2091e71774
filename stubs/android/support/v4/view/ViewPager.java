// Stands in for the old Android support library class of this name, which the served
// SmartRefreshLayout kernel (io.github.scwang90 2.0.6) was built against.
// Only tested with instanceof by the kernel; the app's pagers are androidx ones.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
