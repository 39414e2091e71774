/*
 * Shows a bottom sheet that lists ReportBean entries, each with a tappable check box, plus a close
 * icon and a submit button. Before initPopupContent runs, callers supply the title, the data, the
 * last report and optional icons through setStringData, and a listener through
 * setOnSelectListener. initPopupContent builds the adapter from those fields and wires the box
 * clicks and the submit button to that listener. Box taps flip the bean's checked flag inside the
 * caller's list and report the bean. Submit only signals onSubmit, so the caller reads the checked
 * state from its own list. The sheet is sized to four fifths of the screen height and, with the
 * default layout, follows the popup's dark or light theme.
 */
package com.tormenix.common.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.tormenix.common.R;
import com.tormenix.common.xpopup.core.BottomPopupView;
import com.tormenix.common.xpopup.interfaces.OnSelectAndClickListener;
import com.tormenix.common.xpopup.util.XPopupUtils;
import com.tormenix.module.entity.ReportBean;

import java.util.List;

public class BottomBtnAndListPopupView extends BottomPopupView  {

    ImageView ivClose;
    TextView tv_title, tvSubmit;

    RecyclerView recyclerView;

    int checkedPosition = -1;
    CharSequence title;
    List<ReportBean> data;
    int[] iconIds;
    private OnSelectAndClickListener selectListener;
    /**
     * A value of 0 selects the built-in sheet or row layout. Any other id replaces that layout and
     * turns off the built-in colouring in bind and applyTheme.
     */
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    private ReportBean lastReport;

    /**
     * Stores both layout ids before addInnerContent. Passing 0 for either one keeps the default
     * layout for the sheet or for the rows.
     */
    public BottomBtnAndListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout._xpopup_bottom_btn_list : bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        // Only a custom sheet layout gets a vertical LinearLayoutManager here. With the default
        // layout, the recycler view is left as inflated.
        if (bindLayoutId != 0) recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_title = findViewById(R.id.tv_title);
        tvSubmit = findViewById(R.id.tv_submit);
        ivClose = findViewById(R.id.iv_close);
        if (tv_title != null) {
            // A null or empty title hides the title view and, when the layout has one, the divider
            // under it.
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(GONE);
                if (findViewById(R.id.xpopup_divider) != null)
                    findViewById(R.id.xpopup_divider).setVisibility(GONE);
            } else {
                tv_title.setText(title);
            }
        }
        ivClose.setOnClickListener(view -> dismiss());
        // selectListener must be set before the sheet is shown. Submit calls onSubmit with no
        // arguments and does not dismiss the sheet.
        tvSubmit.setOnClickListener(view -> {
            selectListener.onSubmit();
        });


        EasyAdapter adapter = new EasyAdapter<ReportBean>(data, bindItemLayoutId == 0 ? R.layout._xpopup_adapter_text_checkbox : bindItemLayoutId) {
            @Override
            protected void bind(@NonNull ViewHolder holder, @NonNull ReportBean o, int position) {
                holder.setText(R.id.tv_text, o.getReportType());
                // Icons are optional and matched by row index. With iconIds of length 2, rows 0
                // and 1 show an icon, and row 2 onward hides the image view.
                if (iconIds != null && iconIds.length > position) {
                    holder.getView(R.id.iv_image).setVisibility(VISIBLE);
                    holder.getView(R.id.iv_image).setBackgroundResource(iconIds[position]);
                } else {
                    holder.getView(R.id.iv_image).setVisibility(GONE);
                }
                // lastReport must be non-null, because it is read for every row. The row whose
                // report code equals it shows R.id.view as a marker, and every other row hides it.
                if (o.getReportCode() == lastReport.getReportCode()) {
                    holder.getView(R.id.view).setVisibility(VISIBLE);
                } else {
                    holder.getView(R.id.view).setVisibility(GONE);
                }

                // Text colour and check box drawables are set only for the default row layout. A
                // custom row layout keeps whatever styling it declares.
                if (bindItemLayoutId == 0) {
                    if (popupInfo.isDarkTheme) {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color._xpopup_white_color));
                    } else {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color._xpopup_dark_color));
                    }
                    if (o.getChecked()) {
                        holder.getView(R.id.iv_box).setBackground(getResources().getDrawable(R.drawable.ic_check_blue));
                    } else {
                        holder.getView(R.id.iv_box).setBackground(getResources().getDrawable(R.drawable.ic_check_gray));
                    }

                }
                // The position is the one captured at bind time. The toggle changes the caller's
                // bean in place, and notifyItemChanged re-binds this row so the blue or gray box
                // follows the new state. The listener then receives that same bean.
                holder.getView(R.id.iv_box).setOnClickListener(view -> {

                    o.setChecked(!o.getChecked());
                    notifyItemChanged(position);
                    selectListener.onSelect(o);
                });
            }
        };
        recyclerView.setAdapter(adapter);
        applyTheme();
    }

    public BottomBtnAndListPopupView setStringData(CharSequence title, List<ReportBean> data, ReportBean lastReport, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.lastReport = lastReport;
        return this;
    }

    public BottomBtnAndListPopupView setOnSelectListener(OnSelectAndClickListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public BottomBtnAndListPopupView setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    protected void applyTheme() {
        ViewGroup.LayoutParams layoutParams = getPopupImplView().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The multiplication happens before the integer division. For example, a 2400 px tall
        // screen gives 2400 * 4 / 5 = 1920 px.
        layoutParams.height = ScreenUtils.getScreenHeight() * 4 / 5;
        getPopupImplView().setLayoutParams(layoutParams);
        // Theme colours target only views of the default layout, so a custom sheet layout skips
        // them.
        if (bindLayoutId == 0) {
            if (popupInfo.isDarkTheme) {
                applyDarkTheme();
            } else {
                applyLightTheme();
            }
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        tv_title.setTextColor(getResources().getColor(R.color._xpopup_white_color));
        // The divider is made transparent in both themes. Here the background is a generated dark
        // shape with radii 30, 30, 0, 0 passed to createDrawable.
        findViewById(R.id.xpopup_divider).setBackgroundColor(getResources().getColor(R.color.color_transparent00));
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_dark_color),
                30F,30f, 0, 0));

    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        tv_title.setTextColor(getResources().getColor(R.color._xpopup_dark_color));
        findViewById(R.id.xpopup_divider).setBackgroundColor( getResources().getColor(R.color.color_transparent00));
        // The light background comes from the shape_back_up_r30 drawable resource instead of a
        // generated shape.
        getPopupImplView().setBackground( getContext().getDrawable(R.drawable.shape_back_up_r30));

    }
}
