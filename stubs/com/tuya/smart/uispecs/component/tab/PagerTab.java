// Stand-in for the IoT SDK's PagerTab (com.tuya.smart.uispecs.component.tab): the UI kit's pager tab strip (a plain container).
package com.tuya.smart.uispecs.component.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class PagerTab extends HorizontalScrollView {
    public PagerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
