package com.tormenix.module.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds up how far a list has scrolled vertically and reports the running total on every scroll.
 */
public class TotalDyScrollListener extends RecyclerView.OnScrollListener {

    public interface TotalScrollListener {
        void totalDyScroll(int dy, TotalDyScrollListener totalDyScrollListener);
    }

    private final TotalScrollListener listener;
    private int totalDy = 0;

    public TotalDyScrollListener(TotalScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        totalDy += dy;
        if (listener != null) {
            listener.totalDyScroll(totalDy, this);
        }
    }

    /** Starts counting from 0 again, e.g. after the list was scrolled back to the top. */
    public void resetTotalScaleDy() {
        totalDy = 0;
    }
}
