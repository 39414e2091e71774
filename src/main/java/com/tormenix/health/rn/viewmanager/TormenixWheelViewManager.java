/*
 * Creates one WheelView per JS component instance. React Native calls the @ReactProp setters
 * whenever the matching prop changes. The wheel's selection listener sends the chosen index back
 * through RCTEventEmitter as "topChange", which JS receives as onChange.
 */
package com.tormenix.health.rn.viewmanager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.tormenix.common.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Exposes the common WheelView picker to React Native: "items" are the strings shown,
 * "selectedIndex" the current one; the index the user settles on goes back as onChange.
 */
public class TormenixWheelViewManager extends SimpleViewManager<WheelView> {

    @Nonnull
    @Override
    public String getName() {
        return "TormenixWheelView";
    }

    @Nonnull
    @Override
    protected WheelView createViewInstance(@Nonnull ThemedReactContext reactContext) {
        final WheelView wheelView = new WheelView(reactContext);
        // The wheel stays non-cyclic until the "cyclic" prop says otherwise.
        wheelView.setCyclic(false);
        // The view's context is the ThemedReactContext it was created with, so the cast to
        // ReactContext holds. getId() is the React tag that routes the event to this component.
        wheelView.setOnItemSelectedListener(index -> {
            WritableMap event = Arguments.createMap();
            event.putInt("selectedIndex", index);
            ((ReactContext) wheelView.getContext()).getJSModule(RCTEventEmitter.class)
                    .receiveEvent(wheelView.getId(), "topChange", event);
        });
        return wheelView;
    }

    @ReactProp(name = "items")
    public void setItems(WheelView view, ReadableArray items) {
        // A null items prop gives an empty adapter rather than keeping the old items.
        List<String> list = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                list.add(items.getString(i));
            }
        }
        // The adapter is replaced on every items change.
        view.setAdapter(new ArrayWheelAdapter<>(list));
    }

    @ReactProp(name = "selectedIndex")
    public void setSelectedIndex(WheelView view, int index) {
        // The index is passed to WheelView as JS sent it, with no range check here.
        view.setCurrentItem(index);
    }

    @ReactProp(name = "cyclic")
    public void setCyclic(WheelView view, boolean cyclic) {
        view.setCyclic(cyclic);
    }
}
