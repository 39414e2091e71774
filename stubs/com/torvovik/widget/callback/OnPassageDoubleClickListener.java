// Stands in for the Torvovik SDK's ECG view passage listener.
package com.torvovik.widget.callback;

public interface OnPassageDoubleClickListener {
    void onPassageDoubleClick(int startIndex, int showSize, int passageNumber);
}
