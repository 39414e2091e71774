/*
 * Implements the health-index calendar dialog binding. It maps four tagged views and observes the
 * state's isToday LiveData in local field slot 0. The config's hide and day-selected listeners are
 * applied to the content container and the calendar, and the today text is hidden according to
 * isToday. Two click callbacks route root taps to config.dismissDialog() and today taps to
 * config.backToday(). Dirty bits are 0x1 for an isToday value change, 0x2 for a new state, 0x4 for
 * a new config and 0x8 for a full pass.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;

public class DialogHealthIndexCalendarBindingImpl extends DialogHealthIndexCalendarBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only lookup is needed here, because all four views carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public DialogHealthIndexCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 for the root ConstraintLayout, 1 for the content container, 2 for the
        // calendar and 3 for the today text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogHealthIndexCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange uses it for the isToday LiveData.
        super(bindingComponent, root, 1
            , (com.tormenix.common.view.DragHideConstraintLayout) bindings[1]
            , (com.tormenix.module_ring.view.HealthIndexCalendarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clDialogContent.setTag(null);
        this.hicv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick: 1 is the root click and 2 is
        // the today click.
        mCallback19 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xb, 0xc and 0x8), so this
                // pass runs every branch.
                mDirtyFlags = 0x8L;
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
            setState((com.tormenix.module_ring.dialog.HealthIndexCalendarViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.HealthIndexCalendarDialog.HealthIndexCalendarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_ring.dialog.HealthIndexCalendarViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 falls inside mask 0xb, so a new state makes executeBindings fetch its isToday
            // LiveData again and move the observation in slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.dialog.HealthIndexCalendarDialog.HealthIndexCalendarConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsToday((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsToday(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsToday, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true, which tells the base class
        // to run the bindings again. For example, when isToday emits a new value, executeBindings
        // sees 0x1 in mask 0xb and updates the today text's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.tormenix.module_ring.dialog.HealthIndexCalendarViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsToday = null;
        java.lang.Boolean stateIsTodayGetValue = null;
        com.tormenix.common.view.DragHideConstraintLayout.OnHideListener configOnHideListener = null;
        com.tormenix.module_ring.view.HealthIndexCalendarView.OnCalendarDaySelectedChangeListener configOnCalendarDaySelectedChangeListener = null;
        com.tormenix.module_ring.dialog.HealthIndexCalendarDialog.HealthIndexCalendarConfig config = mConfig;

        // Mask 0xb is 0x8 | 0x2 | 0x1, so this runs on a full pass, a new state, or a new isToday
        // value.
        if ((dirtyFlags & 0xbL) != 0) {


                // With a null state, stateIsToday stays null and null is registered in slot 0, so
                // the slot always follows the current state.
                if (state != null) {
                    // read state.isToday()
                    stateIsToday = state.isToday();
                }
                // observe state.isToday() as local field 0
                updateLiveDataRegistration(0, stateIsToday);

                // The value is read after registration; a null LiveData or an unset value passes
                // null on to setViewGone.
                if (stateIsToday != null) {
                    stateIsTodayGetValue = stateIsToday.getValue();
                }
        }

        // Mask 0xc is 0x8 | 0x4. With a null config, both listeners are passed as null.
        if (((dirtyFlags & 0xcL) != 0)) {



                if (config != null) {
                    // read config.onHideListener
                    configOnHideListener = config.getOnHideListener();
                    // read config.onCalendarDaySelectedChangeListener
                    configOnCalendarDaySelectedChangeListener = config.getOnCalendarDaySelectedChangeListener();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setOnHideListener(this.clDialogContent, configOnHideListener);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setOnCalendarDaySelectedChangeListener(this.hicv, configOnCalendarDaySelectedChangeListener);
        }
        // These run only on a full pass: status bar padding on the content container and the two
        // click listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.clDialogContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView0, this.mCallback18);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvToday, this.mCallback19);
        }
        // The Boolean can be null here, so setViewGone receives null when there is no state or no
        // value yet.
        if ((dirtyFlags & 0xbL) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.tvToday, stateIsTodayGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mConfig is read at click time; without a config the tap does nothing.
                com.tormenix.module_ring.dialog.HealthIndexCalendarDialog.HealthIndexCalendarConfig config = mConfig;
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.dismissDialog();
                }
                break;
            }
            case 2: {
                // Same rule as case 1, so a tap on the today text with no config does nothing.
                com.tormenix.module_ring.dialog.HealthIndexCalendarDialog.HealthIndexCalendarConfig config = mConfig;
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.backToday();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isToday
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
