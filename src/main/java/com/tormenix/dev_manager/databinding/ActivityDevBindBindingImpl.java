/*
 * Concrete binding for activity_dev_bind. The constructor maps four views out of the root (index 0
 * the ConstraintLayout root, 1 a SpreadView, 2 the back image, 3 the title), creates click
 * callback 1 and calls invalidateAll. Setting state or config, or a change in either observed
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and updates only the views those bits touch. Bit 0x1 is
 * showRippleSpread, 0x2 is isInNoDeviceFoundPage, 0x4 is state, 0x8 is config and 0x10 is the full
 * first bind.
 */
package com.tormenix.dev_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.BR;
import com.tormenix.dev_manager.R;

public class ActivityDevBindBindingImpl extends ActivityDevBindBinding implements com.tormenix.dev_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the array only with
        // views tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.module.view.SpreadView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDevBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDevBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, local ids 0 and 1, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views during mapping are cleared once each view has been
        // captured.
        this.ivDevBindBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tormenix.module.view.SpreadView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDevBindTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, because each mask in executeBindings (0x17, 0x15, 0x16,
                // 0x10) contains it. For example, 0x10 & 0x15 = 0x10, which is non-zero, so every
                // section runs.
                mDirtyFlags = 0x10L;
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
            setState((com.tormenix.dev_manager.bind.BindViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.BindActivity.BindConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.dev_manager.bind.BindViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new state causes both LiveData to be read again
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.dev_manager.bind.BindActivity.BindConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No view mask in executeBindings contains 0x8, since 0x17 is 0x1|0x2|0x4|0x10. A new
            // config therefore changes no view, and the click handler reads mConfig when the click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for showRippleSpread
        // and 1 for isInNoDeviceFoundPage.
        switch (localFieldId) {
            case 0 :
                return onChangeStateShowRippleSpread((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateIsInNoDeviceFoundPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateShowRippleSpread(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateShowRippleSpread, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id returns false, and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsInNoDeviceFoundPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsInNoDeviceFoundPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.dev_manager.bind.BindViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsInNoDeviceFoundPage = null;
        int colorFromResourceStateIsInNoDeviceFoundPageColorColorFaColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateShowRippleSpread = null;
        com.tormenix.dev_manager.bind.BindActivity.BindConfig config = mConfig;
        java.lang.Boolean stateIsInNoDeviceFoundPageGetValue = null;
        int visibilityStateIsInNoDeviceFoundPageViewGONEViewVISIBLE = 0;
        java.lang.Boolean stateShowRippleSpreadGetValue = null;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        // read state.showRippleSpread
                        stateShowRippleSpread = state.getShowRippleSpread();
                    }
                    // Registers whatever LiveData the current state supplies under local id 0, so
                    // its changes come back through onFieldChange. The call is also made when
                    // state is null.
                    updateLiveDataRegistration(0, stateShowRippleSpread);


                    if (stateShowRippleSpread != null) {
                        // read state.showRippleSpread.getValue()
                        stateShowRippleSpreadGetValue = stateShowRippleSpread.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (state != null) {
                        // read state.isInNoDeviceFoundPage
                        stateIsInNoDeviceFoundPage = state.isInNoDeviceFoundPage();
                    }
                    updateLiveDataRegistration(1, stateIsInNoDeviceFoundPage);


                    if (stateIsInNoDeviceFoundPage != null) {
                        // read state.isInNoDeviceFoundPage.getValue()
                        stateIsInNoDeviceFoundPageGetValue = stateIsInNoDeviceFoundPage.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(state.isInNoDeviceFoundPage.getValue())
                    boolean stateIsInNoDeviceFoundPageViewDataBindingSafeUnboxStateIsInNoDeviceFoundPageGetValue = false;
                    // safeUnbox turns a null Boolean into false, so a missing state, LiveData or
                    // value counts as not being on the no-device page.
                    stateIsInNoDeviceFoundPageViewDataBindingSafeUnboxStateIsInNoDeviceFoundPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsInNoDeviceFoundPageGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    // When the value is true the root background becomes white and the title GONE.
                    // When it is false or null the background is color_fa and the title VISIBLE.
                    if(stateIsInNoDeviceFoundPageViewDataBindingSafeUnboxStateIsInNoDeviceFoundPageGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ViewDataBinding.safeUnbox(state.isInNoDeviceFoundPage.getValue()) ? @color/white : @color/color_fa
                colorFromResourceStateIsInNoDeviceFoundPageColorColorFaColorWhite = ((stateIsInNoDeviceFoundPageViewDataBindingSafeUnboxStateIsInNoDeviceFoundPageGetValue) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.color_fa)));
                // read ViewDataBinding.safeUnbox(state.isInNoDeviceFoundPage.getValue()) ? View.GONE : View.VISIBLE
                visibilityStateIsInNoDeviceFoundPageViewGONEViewVISIBLE = ((stateIsInNoDeviceFoundPageViewDataBindingSafeUnboxStateIsInNoDeviceFoundPageGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x10 is set only by invalidateAll, so the back listener is attached on the first bind
        // and again only after a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDevBindBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The root background and the title visibility both come from isInNoDeviceFoundPage
            // and are written together under mask 0x16.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceStateIsInNoDeviceFoundPageColorColorFaColorWhite));
            this.tvDevBindTitle.setVisibility(visibilityStateIsInNoDeviceFoundPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The raw Boolean is passed without unboxing, so null reaches the adapter when state,
            // the LiveData or its value is absent.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView1, stateShowRippleSpreadGetValue);
        }
    }
    /**
     * Called by mCallback1 when the back image is clicked. With only one callback sourceId is not
     * checked, and a null config makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.dev_manager.bind.BindActivity.BindConfig config = mConfig;


        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.routeBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: state.showRippleSpread
        0x2L: state.isInNoDeviceFoundPage
        0x4L: state
        0x8L: config
        0x10L: null
        0x20L, 0x40L, 0x80L, 0x100L: state.isInNoDeviceFoundPage.getValue()
    flag mapping end*/
}
