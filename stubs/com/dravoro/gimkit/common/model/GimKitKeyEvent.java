// Stands in for the GimKit SDK's console key event (key code and action).
package com.dravoro.gimkit.common.model;

public class GimKitKeyEvent {
    public final int key;
    public final int action;

    public GimKitKeyEvent(int key, int action) {
        this.key = key;
        this.action = action;
    }
}
