/*
 * A three-stage progress header for a connect flow. Each of the search, cloud and init stages has
 * a label, a status image and a progress view, and two lines join the stages. Every constructor
 * inflates connect_step_view into this layout and caches the child views, so setStep can be called
 * right after construction. setStep restyles the children for the given stage, and each branch
 * sets only the views it names.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenix.module_connect.R;

public class ConnectStepView extends LinearLayout {
    private TextView tvSearch;
    private TextView tvCloud;
    private TextView tvInit;
    private View progress1;
    private View progress2;
    private View progress3;
    private ImageView ivSearch;
    private ImageView ivCloud;
    private ImageView ivInit;
    private View line1;
    private View line2;

    /**
     * Last value passed to setStep. It starts at 1, but the views keep their layout defaults until
     * setStep is first called.
     */
    private int step = 1;

    public ConnectStepView(Context context) {
        super(context);
        init();
    }

    public ConnectStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Exactly one of progress1, progress2 and progress3 is made visible, matching the step. Values
     * other than 1, 2 or 3 are stored but change no view.
     */
    public void setStep(int step) {
        this.step = step;
        if (step == 1) {
            progress1.setVisibility(VISIBLE);
            progress2.setVisibility(GONE);
            progress3.setVisibility(GONE);
            // Stage 1: only the search label takes the theme color, the other two labels use
            // color_999999, and the search check image is hidden.
            tvSearch.setTextColor(getResources().getColor(R.color.main_theme_color));
            tvCloud.setTextColor(getResources().getColor(R.color.color_999999));
            tvInit.setTextColor(getResources().getColor(R.color.color_999999));
            ivSearch.setVisibility(GONE);
            ivSearch.setImageResource(R.drawable.icon_step_finish);
            ivCloud.setImageResource(R.drawable.icon_cloud);
            ivInit.setImageResource(R.drawable.icon_device_init);
        } else if (step == 2) {
            progress1.setVisibility(GONE);
            progress2.setVisibility(VISIBLE);
            progress3.setVisibility(GONE);
            // Stage 2: line1 and the search and cloud labels take the theme color, both images
            // show the finish icon, and the init label uses summaryColor.
            line1.setBackgroundColor(getResources().getColor(R.color.main_theme_color));
            tvSearch.setTextColor(getResources().getColor(R.color.main_theme_color));
            tvCloud.setTextColor(getResources().getColor(R.color.main_theme_color));
            tvInit.setTextColor(getResources().getColor(R.color.summaryColor));
            ivCloud.setVisibility(VISIBLE);
            ivSearch.setVisibility(VISIBLE);
            ivSearch.setImageResource(R.drawable.icon_step_finish);
            ivCloud.setImageResource(R.drawable.icon_step_finish);
            ivInit.setImageResource(R.drawable.icon_device_init);

        } else if (step == 3) {
            // Stage 3: all three labels, both lines and all three images show the finished state.
            progress1.setVisibility(GONE);
            progress2.setVisibility(GONE);
            progress3.setVisibility(VISIBLE);
            tvSearch.setTextColor(getResources().getColor(R.color.main_theme_color));
            tvCloud.setTextColor(getResources().getColor(R.color.main_theme_color));
            tvInit.setTextColor(getResources().getColor(R.color.main_theme_color));
            ivCloud.setVisibility(VISIBLE);
            ivSearch.setVisibility(VISIBLE);
            line1.setBackgroundColor(getResources().getColor(R.color.main_theme_color));
            line2.setBackgroundColor(getResources().getColor(R.color.main_theme_color));

            ivSearch.setImageResource(R.drawable.icon_step_finish);
            ivCloud.setImageResource(R.drawable.icon_step_finish);
            ivInit.setImageResource(R.drawable.icon_step_finish);
        }
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below find them. This must run before any setStep call.
        LayoutInflater.from(getContext()).inflate(R.layout.connect_step_view, this);
        tvSearch = findViewById(R.id.tvSearch);
        tvCloud = findViewById(R.id.tvCloud);
        tvInit = findViewById(R.id.tvInit);
        progress1 = findViewById(R.id.progress1);
        progress2 = findViewById(R.id.progress2);
        progress3 = findViewById(R.id.progress3);
        ivSearch = findViewById(R.id.ivSearch);
        ivCloud = findViewById(R.id.ivCloud);
        ivInit = findViewById(R.id.ivInit);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }


}
