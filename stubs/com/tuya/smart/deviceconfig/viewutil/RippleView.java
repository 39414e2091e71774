// Stand-in for the IoT SDK's RippleView (com.tuya.smart.deviceconfig.viewutil): the pairing bundle's ripple animation view (drawn as a plain view).
package com.tuya.smart.deviceconfig.viewutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RippleView extends View {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
