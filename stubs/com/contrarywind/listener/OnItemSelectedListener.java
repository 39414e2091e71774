// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind, served by JCenter only).
package com.contrarywind.listener;

/** Told the index a WheelView settled on after the user scrolled it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
