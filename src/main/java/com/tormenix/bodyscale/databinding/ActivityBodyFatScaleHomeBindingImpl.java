package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

import com.tormenix.bodyscale.R;

public class ActivityBodyFatScaleHomeBindingImpl extends ActivityBodyFatScaleHomeBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scale_home_frame, 1);
        sViewsWithIds.put(R.id.scale_home_nav_view, 2);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    public ActivityBodyFatScaleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBodyFatScaleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel state) {
        this.mState = state;
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig Config) {
        this.mConfig = Config;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity.BodyFatScaleHomeConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;
        // A null config ignores the click.
        configJavaLangObjectNull = (config) != (null);
        if (!configJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                config.back();
                break;
            }
            case 2: {
                config.switchUser();
                break;
            }
            case 3: {
                config.goToManualInput();
                break;
            }
            case 4: {
                config.goToSetting();
                break;
            }
        }
    }
}
