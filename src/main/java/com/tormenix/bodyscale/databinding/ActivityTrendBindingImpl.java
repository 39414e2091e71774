/*
 * Concrete binding for the trend layout: it resolves 37 views plus the root into a 38-slot array
 * and passes them to the base constructor. It stores a TrendViewModel through setModel and applies
 * dark skin styling to three plain views and one text view. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word guarded by this object's lock. invalidateAll sets bit
 * 0x2 and requests a rebind; executeBindings takes and clears the flags and runs the skin adapters
 * when that bit is set. The model feeds no binding step here, so setting it schedules nothing.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ActivityTrendBindingImpl extends ActivityTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.imageView21, 6);
        sViewsWithIds.put(R.id.imageView22, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.week_layout, 10);
        sViewsWithIds.put(R.id.week_tv, 11);
        sViewsWithIds.put(R.id.month_layout, 12);
        sViewsWithIds.put(R.id.month_tv, 13);
        sViewsWithIds.put(R.id.year_layout, 14);
        sViewsWithIds.put(R.id.year_tv, 15);
        sViewsWithIds.put(R.id.constraintLayout16, 16);
        sViewsWithIds.put(R.id.layout_root, 17);
        sViewsWithIds.put(R.id.week_text, 18);
        sViewsWithIds.put(R.id.line_chart, 19);
        sViewsWithIds.put(R.id.no_data_layout, 20);
        sViewsWithIds.put(R.id.imageView91, 21);
        sViewsWithIds.put(R.id.textView136, 22);
        sViewsWithIds.put(R.id.constraintLayout15, 23);
        sViewsWithIds.put(R.id.textView259, 24);
        sViewsWithIds.put(R.id.textView262, 25);
        sViewsWithIds.put(R.id.textView260, 26);
        sViewsWithIds.put(R.id.textView263, 27);
        sViewsWithIds.put(R.id.textView261, 28);
        sViewsWithIds.put(R.id.imageView103, 29);
        sViewsWithIds.put(R.id.constraintLayout17, 30);
        sViewsWithIds.put(R.id.textView300, 31);
        sViewsWithIds.put(R.id.textView301, 32);
        sViewsWithIds.put(R.id.textView302, 33);
        sViewsWithIds.put(R.id.textView303, 34);
        sViewsWithIds.put(R.id.textView304, 35);
        sViewsWithIds.put(R.id.guideline10, 36);
        sViewsWithIds.put(R.id.recyclerView, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills 38 slots, with slot 0 being the root
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example,
        // constraintLayout15 is slot 23, matching its id entry above, and weekSelectedIcon is the
        // tagged slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.tormenix.common.chartlib.charts.LineChart) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthSelectedIcon.setTag(null);
        this.textView137.setTag(null);
        this.weekSelectedIcon.setTag(null);
        this.yearSelectedIcon.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the skin adapters; this call
        // overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id leaves state unchanged and returns false,
        // which tells the caller the variable does not belong to this binding.
        if (BR.model == variableId) {
            setModel((com.tormenix.bodyscale.ui.trend.TrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.bodyscale.ui.trend.TrendViewModel Model) {
        // Only stores the reference and sets no dirty bit, since executeBindings reads nothing
        // from the model; a later invalidateAll is the only way to trigger a rebind.
        this.mModel = Model;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the local field count is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means an invalidateAll that arrives mid-pass
            // sets the bit again and is handled by the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Because only invalidateAll sets bit 0x2, the four adapters run after construction and
        // after each later invalidateAll, with true passed every time.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkBackground(this.monthSelectedIcon, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.textView137, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkBackground(this.weekSelectedIcon, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkBackground(this.yearSelectedIcon, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
