// Stands in for the Torvovik SDK's ECG view scroll listener.
package com.torvovik.widget.callback;

public interface OnScrollListener {
    void onScroll(int startPercent, int endPercent, int startIndex, int passageNumber);
}
