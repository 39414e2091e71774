/*
 * Connects the check-user-info layout to its config. Its one behaviour is a click on
 * btnWindowComplete, which calls routeUserInfo on the current config when one is set. setConfig
 * stores the config, sets 0x1 and requests a rebind, whereas setState only stores the view model.
 * executeBindings attaches the click listener when 0x4 is set, which invalidateAll does. No
 * observables are registered, so onFieldChange returns false.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.generated.callback.OnClickListener;

public class FragmentCheckUserInfoBindingImpl extends FragmentCheckUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, this listener forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public FragmentCheckUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCheckUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no registration slots exist and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.btnWindowComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback is built after the views are mapped and before invalidateAll, so the first
        // executeBindings can attach it.
        mCallback87 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full invalidation sets the
                // button's listener.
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
        // Variable id 15 goes to setConfig and 92 to setState. Any other id returns false.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.home.fragment.CheckUserInfoFragment.CheckUserInfoConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.home.viewmodel.CheckUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.home.fragment.CheckUserInfoFragment.CheckUserInfoConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.home.viewmodel.CheckUserInfoViewModel State) {
        // Sets no dirty bit and requests no rebind, so a new view model alone does not schedule
        // executeBindings.
        this.mState = State;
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
        com.tormenix.health.ui.home.fragment.CheckUserInfoFragment.CheckUserInfoConfig config = mConfig;
        // A config change (0x1) does not need to re-set the listener, because the click handler
        // reads mConfig when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnWindowComplete.setOnClickListener(mCallback87);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is read at click time, so the config most recently set before the click is used.
        // If config is null, the click does nothing.
        com.tormenix.health.ui.home.fragment.CheckUserInfoFragment.CheckUserInfoConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.routeUserInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
