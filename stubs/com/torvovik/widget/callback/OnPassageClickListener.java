// Stands in for the Torvovik SDK's ECG view passage listener.
package com.torvovik.widget.callback;

public interface OnPassageClickListener {
    void onPassageClick(int startIndex, int showSize, int passageNumber);
}
