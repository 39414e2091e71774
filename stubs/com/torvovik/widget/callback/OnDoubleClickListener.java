// Stands in for the Torvovik SDK's ECG view double-tap listener (true: handled).
package com.torvovik.widget.callback;

public interface OnDoubleClickListener {
    boolean onDoubleClick();
}
