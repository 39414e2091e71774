/*
 * Provides a React Native view manager that exposes a native ReactTextView under the JS name
 * BebasRNText, drawn with a typeface loaded from the app assets. React creates the view through
 * createViewInstance and pairs it with a text shadow node for layout. It then applies each JS prop
 * through the annotated setters, and the setters that change the measured size request a new
 * layout.
 */
package com.tormenix.health.manager;

import android.graphics.Typeface;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextShadowNode;
import com.facebook.react.views.text.ReactTextView;

public class BebasRNTextManager extends SimpleViewManager<ReactTextView> {

    public static final String REACT_CLASS = "BebasRNText";
    /**
     * Shared by every view this manager creates; it stays null until a load succeeds, so a failed
     * load is tried again on the next view creation.
     */
    private Typeface bebasTypeface = null;

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new ReactTextShadowNode();
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ReactTextView createViewInstance(ThemedReactContext reactContext) {
        ReactTextView textView = new ReactTextView(reactContext);

        if (bebasTypeface == null) {
            try {
                bebasTypeface = Typeface.createFromAsset(reactContext.getAssets(), "BEBAS_s.ttf");
                Log.d("Quinn", "Font loaded successfully");
            } catch (Exception e) {
                Log.e("Quinn", "Font loading failed", e);
            }
        }

        // Runs even when loading failed, in which case the typeface passed is null.
        textView.setTypeface(bebasTypeface);
        // Drops the extra top and bottom font padding so the wrap-content box sits closer to the
        // glyphs.
        textView.setIncludeFontPadding(false);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);

        return textView;
    }

    @ReactProp(name = "text")
    public void setText(ReactTextView view, String text) {
        Log.d("Quinn", "setText: " + text);
        view.setText(text);
        // New text changes the wrap-content size, so layout is requested again.
        view.requestLayout();
    }

    @ReactProp(name = "color", customType = "Color")
    public void setColor(ReactTextView view, Integer color) {
        Log.d("Quinn", "setColor: " + color);
        if (color != null) {
            view.setTextColor(color);
        }
    }

    @ReactProp(name = "fontSize")
    public void setFontSize(ReactTextView view, float fontSize) {
        view.setTextSize(fontSize);
        view.requestLayout();
    }

    /**
     * When JS omits or resets the prop, Integer.MAX_VALUE applies, which leaves the line count
     * effectively unlimited.
     */
    @ReactProp(name = "numberOfLines", defaultInt = Integer.MAX_VALUE)
    public void setNumberOfLines(ReactTextView view, int numberOfLines) {
        view.setMaxLines(numberOfLines);
    }

    @ReactProp(name = "textAlign")
    public void setTextAlign(ReactTextView view, String alignment) {
        // Null and "auto" fall back to gravity-based alignment; any other unrecognised string
        // leaves the current alignment as it was.
        if (alignment == null || "auto".equals(alignment)) {
            view.setTextAlignment(ReactTextView.TEXT_ALIGNMENT_GRAVITY);
        } else if ("left".equals(alignment)) {
            view.setTextAlignment(ReactTextView.TEXT_ALIGNMENT_TEXT_START);
        } else if ("right".equals(alignment)) {
            view.setTextAlignment(ReactTextView.TEXT_ALIGNMENT_TEXT_END);
        } else if ("center".equals(alignment)) {
            view.setTextAlignment(ReactTextView.TEXT_ALIGNMENT_CENTER);
        }
    }
}
