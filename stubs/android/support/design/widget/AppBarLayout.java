// Stands in for the old Android support library class of this name, which the served
// SmartRefreshLayout kernel (io.github.scwang90 2.0.6) was built against.
// Only reached through the stand-in CoordinatorLayout, which no app layout is.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
