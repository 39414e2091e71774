/*
 * Supplies a React Native view named "MyECGView" by inflating a layout that holds an ECGView, then
 * gives its line and dots the color rgb(226,125,40).
 */
package com.tormenix.health.ecg;

import android.graphics.Color;
import android.view.View;

import com.torvovik.widget.ECGView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.tormenix.health.R;

import javax.annotation.Nonnull;

public class MyECGViewManager extends SimpleViewManager<View> {

    /**
     * Overwritten by each new view instance, so it holds the context of the most recently created
     * view.
     */
    private ReactContext context = null;

    @Override
    @Nonnull
    public String getName() {
        return "MyECGView";
    }

    @Override
    @Nonnull
    protected View createViewInstance(@Nonnull ThemedReactContext reactContext) {
        context = reactContext;
        // The inflated container is returned rather than the ECGView itself, so layout props from
        // JS apply to the container.
        View ecgView = View.inflate(reactContext, R.layout.view_my_ecg, null);
        ECGView view = ecgView.findViewById(R.id.view_my_ecg_view);
        view.setLineColor(Color.rgb(226,125, 40));
        view.setDotColor(Color.rgb(226,125, 40));
        getBattery();
        return ecgView;
    }

    private void getBattery() {
    }
}
