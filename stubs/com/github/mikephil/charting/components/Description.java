// Stand-in for MPAndroidChart v3.1's Description (com.github.mikephil.charting, served by JitPack only).
package com.github.mikephil.charting.components;

/** Text drawn in the chart's lower right corner; empty text draws nothing. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
