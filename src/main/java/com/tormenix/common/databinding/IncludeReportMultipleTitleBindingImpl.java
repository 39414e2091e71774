/*
 * Binds a MeasurementReportMulTitleBean to a title bar of a back image, two right images and a
 * title text, and also observes the bean's alpha LiveData. Three dirty bits drive executeBindings:
 * 0x2 from setReportMulTitle, 0x1 when the observed alpha changes, and 0x4 from invalidateAll.
 * Listeners and title refresh on 0x6, the alpha filter on the three images and the title refreshes
 * on 0x7, and status bar padding is applied on 0x4 only. Flags are read and cleared under the
 * object lock, so updates arriving mid-pass are handled in the next pass.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormenix.common.BR;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.entity.MeasurementReportMulTitleBean;

public class IncludeReportMultipleTitleBindingImpl extends IncludeReportMultipleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is located by its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }

    public IncludeReportMultipleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeReportMultipleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the alpha LiveData, and onFieldChange
        // routes that slot to onChangeReportMulTitleAlpha.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.includeMulBackIv.setTag(null);
        this.includeMulRightIv.setTag(null);
        this.includeMulRightTwoIv.setTag(null);
        this.includeMulTitleCl.setTag(null);
        this.includeMulTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough, since it falls inside both the 0x6 and 0x7 masks and passes
            // the padding check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.reportMulTitle == variableId) {
            setReportMulTitle((MeasurementReportMulTitleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportMulTitle(@Nullable MeasurementReportMulTitleBean ReportMulTitle) {
        this.mReportMulTitle = ReportMulTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportMulTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReportMulTitleAlpha((LiveData<Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value notification BR._all marks 0x1; any other field id returns false and
     * schedules nothing. A true return lets the base class request a rebind.
     */
    private boolean onChangeReportMulTitleAlpha(LiveData<Float> ReportMulTitleAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasurementReportMulTitleBean reportMulTitle = mReportMulTitle;

        Float reportMulTitleAlphaValue = null;
        float filterAlpha = 0;
        String reportMulTitleTitle = null;
        View.OnClickListener reportMulTitleRightTwoListener = null;
        View.OnClickListener reportMulTitleRightOneListener = null;
        View.OnClickListener reportMulTitleBackListener = null;
        LiveData<Float> reportMulTitleAlpha = null;

        // Example: an alpha change alone leaves 0x1, so 0x1 & 0x6 is 0 and the listeners and title
        // are untouched, while the filter step still runs.
        long dirtyFlagsFour = (dirtyFlags & 0x6l);
        if (dirtyFlagsFour != 0) {
            if (reportMulTitle != null) {
                // read reportMulTitle.rightTwoListener
                reportMulTitleRightTwoListener = reportMulTitle.getRightTwoListener();
                // read reportMulTitle.title
                reportMulTitleTitle = reportMulTitle.getTitle();
                // read reportMulTitle.rightOneListener
                reportMulTitleRightOneListener = reportMulTitle.getRightOneListener();
                // read reportMulTitle.backListener
                reportMulTitleBackListener = reportMulTitle.getBackListener();
            }
        }

        long dirtyFlagsSeven = (dirtyFlags & 0x7l);
        if (dirtyFlagsSeven != 0) {
                // A null bean leaves the LiveData null, which flows on to a filter alpha of 0.
                if (reportMulTitle != null) {
                    // read reportMulTitle.alpha
                    reportMulTitleAlpha = reportMulTitle.getAlpha();
                }
                // Re-registers slot 0 on each pass that may have swapped the bean, so a new bean's
                // alpha is observed in place of the old one. LiveData updates arrive only while
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(0, reportMulTitleAlpha);

                if (reportMulTitleAlpha != null) {
                    // read reportMulTitle.alpha.getValue()
                    reportMulTitleAlphaValue = reportMulTitleAlpha.getValue();
                }

                // safeUnbox turns a null value into 0, so a missing bean, LiveData or value all
                // give a filter alpha of 0.
                filterAlpha = ViewDataBinding.safeUnbox(reportMulTitleAlphaValue);
        }
        if ((dirtyFlagsFour) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, reportMulTitleBackListener);
            CommonViewBindingAdapter.setSingleClick(this.includeMulRightIv, reportMulTitleRightOneListener);
            CommonViewBindingAdapter.setSingleClick(this.includeMulRightTwoIv, reportMulTitleRightTwoListener);
            // Uses the project's own TextViewBindingAdapter, not the androidx one.
            TextViewBindingAdapter.setTextContent(this.includeMulTitleTv, reportMulTitleTitle);
        }
        // The padding depends only on a constant, so it runs only on full rebinds.
        if ((dirtyFlags & 0x4l) != 0) {
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulTitleCl, true);
        }
        // Example: an alpha value of 0.5f gives filterAlpha 0.5, which is applied to all four
        // views.
        if ((dirtyFlagsSeven & 0x7l) != 0) {
            ImageViewBindingAdapter.setTitleIvFilter(this.includeMulBackIv, filterAlpha);
            ImageViewBindingAdapter.setTitleIvFilter(this.includeMulRightIv, filterAlpha);
            ImageViewBindingAdapter.setTitleIvFilter(this.includeMulRightTwoIv, filterAlpha);
            TextViewBindingAdapter.setTitleTvFilter(this.includeMulTitleTv, filterAlpha);
        }
    }

    // 0x1: reportMulTitle.alpha changed, 0x2: reportMulTitle changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
