/*
 * Registers OpenFootAnimationView with React Native under the JS name "FootMachineAnimationView"
 * and maps JS props onto it. Each numeric prop is passed unchanged to the view setter for the same
 * effect. The closeFootAnimation prop turns every effect off when true. onChange sends events from
 * a view back to JS.
 */
package com.tormenix.health.rn.viewmanager;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class OpenFootAnimationViewManager  extends SimpleViewManager<OpenFootAnimationView> {


    private SparseIntArray selectedIndexMap = new SparseIntArray();
    private ReactContext mReactContext;


    @Override
    public String getName() {
        return "FootMachineAnimationView";
    }

    @Override
    protected OpenFootAnimationView createViewInstance(ThemedReactContext reactContext) {
        // Each new view overwrites this field, so it holds the context of the most recently
        // created view.
        mReactContext = reactContext;
        return new OpenFootAnimationView(reactContext);
    }


    @ReactProp(name = "airModel")
    public void setAirMode(OpenFootAnimationView view, int airModel) {
        view.setAirMode(airModel);
    }

    @ReactProp(name = "kneadIntensity")
    public void setKneadIntensity(OpenFootAnimationView view, int kneadIntensity) {
        view.setKneadIntensity(kneadIntensity);
    }

    /**
     * Receives the heatModel prop and passes it to setHeatMode.
     */
    @ReactProp(name = "heatModel")
    public void setLoop(OpenFootAnimationView view, int heatModel) {
        view.setHeatMode(heatModel);
    }

    @ReactProp(name = "closeFootAnimation")
    public void closeFootAnimation(OpenFootAnimationView view, boolean closeFootAnimation) {
        Log.i("footdebug","closeFootAnimation="+closeFootAnimation);
        // A false value leaves all animation levels as they are.
        if (closeFootAnimation){
            view.closeFootAnimation();
        }
    }

    // Sends a "topChange" event for the given view to JS
    public void onChange(View view, WritableMap event) {
        // The event is dropped without error when there is no context or view; view.getId()
        // selects which JS component receives it.
        if (getReactApplicationContext()!=null&&view != null) {
            getReactApplicationContext().getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), "topChange", event);
        }
    }
}
