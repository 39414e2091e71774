/*
 * Concrete binding for the calendar dialog that wires the previous and next arrows to the config
 * object and pads the content for the status bar. The constructor builds two click wrappers with
 * source ids 1 and 2, and each calls back into _internalCallbackOnClick. invalidateAll sets bit
 * 0x4, so the first executeBindings attaches the wrappers and applies the padding. Config changes
 * set bit 0x2, but each click reads the config again, so a new config takes effect without any
 * view being rebound.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class DialogEightElectrodeCalenderBindingImpl extends DialogEightElectrodeCalenderBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_date_charge, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        // Id-mapped views take slots 4 to 7; slots 0 to 3 hold the root, the content container,
        // the previous arrow and the next arrow, as the constructor's casts show.
        sViewsWithIds.put(R.id.view_holder, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public DialogEightElectrodeCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEightElectrodeCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here follows the abstract constructor's parameters: slot 3 is the next arrow
        // and slot 2 the previous arrow, matching the listeners attached in executeBindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.common.view.DragHideConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.dialogContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPervious.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the previous arrow and id 2 to the next arrow; the switch in
        // _internalCallbackOnClick depends on these numbers.
        mCallback24 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only invalidateAll causes the
                // listeners and padding to be applied.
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
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeCalenderViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog.EightElectrodeCalenderConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeCalenderViewModel State) {
        // No dirty bit and no change notification here; the value is only stored for getState.
        this.mState = State;
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog.EightElectrodeCalenderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog.EightElectrodeCalenderConfig config = mConfig;

        // For example, after setConfig the mask is 0x2, and 0x2 & 0x4 is zero, so nothing is
        // reapplied; the listeners attached earlier keep reading mConfig at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.dialogContent, true);
            this.tvNext.setOnClickListener(mCallback24);
            this.tvPervious.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog.EightElectrodeCalenderConfig config = mConfig;



        // Id 1 comes from the previous arrow and id 2 from the next arrow; any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                // A click that lands while the config is null does nothing instead of throwing a
                // NullPointerException.
                if (configJavaLangObjectNull) {



                    config.previous();
                }
                break;
            }
            case 2: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
