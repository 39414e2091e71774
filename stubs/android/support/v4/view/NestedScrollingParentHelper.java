// Stands in for the old Android support library class of this name, which the served
// SmartRefreshLayout kernel (io.github.scwang90 2.0.6) was built against.
// The work is done by androidx's helper of the same name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
