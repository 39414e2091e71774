/*
 * Wires the report screen's title text and three click targets to a ReportActivity.ReportConfig.
 * One invalidate-all pass sets the click handlers and the title bar margin; after that, only
 * setConfig marks the title dirty. Clicks go through three listeners built with source ids 1 to 3,
 * and _internalCallbackOnClick routes each id to back, share or downloadPDF on whatever config is
 * current at click time.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.generated.callback.OnClickListener;
import com.tormenix.module_eightelectrode.ui.activity.ReportActivity;
import com.tormenix.module_eightelectrode.ui.viewmodel.ReportViewModel;

public class ActivityReportBindingImpl extends ActivityReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id and fill slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNotice, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.ivReport, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 titleBar, 2 scaleHomeBackIv, 3 tvTitle, 4 ivShare, 5
        // mboundView5, and 6 to 9 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (PhotoView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.ivShare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.scaleHomeBackIv.setTag(null);
        this.titleBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks in executeBindings, 0x6 and 0x4, so the first pass sets
                // the clicks, the margin and the title.
                mDirtyFlags = 0x4L;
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
        if (BR.state == variableId) {
            setState((ReportViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((ReportActivity.ReportConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ReportViewModel State) {
        // Only stores the view model; no bit is set and executeBindings reads nothing from it.
        this.mState = State;
    }
    @Override
    public void setConfig(@Nullable ReportActivity.ReportConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x2 hits mask 0x6 but not 0x4, so the title is rebound while the click handlers and
            // the margin stay as set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setConfig during the pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportActivity.ReportConfig config = mConfig;
        String configGetTitle = null;

        // Worked case: after setConfig alone dirtyFlags is 0x2, so 0x2 & 0x6 is 0x2 and the title
        // is read, while 0x2 & 0x4 is 0 and the click block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                if (config != null) {
                    // read config.getTitle()
                    configGetTitle = config.getTitle();
                }
        }
        // Listeners read mConfig when clicked, so they need binding only once and keep working
        // when the config is replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.ivShare, mCallback48);
            CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallback49);
            CommonViewBindingAdapter.setSingleClick(this.scaleHomeBackIv, mCallback47);
            CommonViewBindingAdapter.setMarginStatusBarHeight(this.titleBar, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null config passes a null title.
            TextViewBindingAdapter.setTextContent(this.tvTitle, configGetTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mConfig into a local once, so the null check and the call act on the
        // same object; with no config set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ReportActivity.ReportConfig config = mConfig;
                if (config != null) {
                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ReportActivity.ReportConfig config = mConfig;
                if (config != null) {
                    config.share();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ReportActivity.ReportConfig config = mConfig;
                if (config != null) {
                    config.downloadPDF();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
