/*
 * Binds a sport-mode reminder dialog layout to two variables: a config object and a view model.
 * Seven LiveData values from the view model fill six text views and set the confirm button's text
 * color, while the cancel and confirm clicks go to the config. Setters and LiveData change
 * handlers only OR bits into a shared dirty mask and request a rebind. executeBindings later takes
 * and clears that mask under the object lock and touches only the views whose bits are set. The
 * click listeners are attached only on the invalidate-all pass that the constructor starts, and
 * the config is read at click time rather than during binding.
 */
package com.tormenix.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.member.BR;
import com.tormenix.member.R;

/**
 * Implements the generated click-callback listener interface, so both click listeners built in the
 * constructor route back into _internalCallbackOnClick with their own source id.
 */
public class DialogSportModeRemindBindingImpl extends DialogSportModeRemindBinding implements com.tormenix.member.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so the include table passed to mapBindings stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression from their id to their slot in the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id and stored at slot 9, the last of the ten slots that
        // mapBindings allocates.
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;
    /**
     * Both click listeners are built once in the constructor with source ids 1 (cancel) and 2
     * (confirm). _internalCallbackOnClick switches on the same ids, so changing one side means
     * changing the other.
     */
    @Nullable
    private final android.view.View.OnClickListener mConfirmCallback;

    public DialogSportModeRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array: slot 0 is the root ConstraintLayout and slot 9 the
        // divider from sViewsWithIds, and the remaining slots come from the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSportModeRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the base constructor is the number of observable local fields, matching
        // local ids 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags written into the layout for binding lookup are cleared once the views have been
        // mapped into fields.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSportMode2.setTag(null);
        this.tvSportMode3.setTag(null);
        this.tvSportMode4.setTag(null);
        this.tvSportModeAge.setTag(null);
        this.tvSportModeTitle.setTag(null);
        this.tvSportModeTitleSuitable.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCancelCallback = new com.tormenix.member.generated.callback.OnClickListener(this, 1);
        mConfirmCallback = new com.tormenix.member.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the click listeners would never be attached,
        // because they are set only on the 0x200 pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it, which also overwrites the initial all-ones
        // value. 0x200 alone is enough, since every mask tested in executeBindings includes 0x200.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including bits from LiveData changes
        // that executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than config and state, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.member.dialog.SportModeRemindDialog.SportModeRemindConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.member.dialog.SportModeRemindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 marks a config change. No mask tested in executeBindings includes it, so a new
     * config updates no view and only changes which object later clicks reach; a null config makes
     * clicks do nothing.
     */
    public void setConfig(@Nullable com.tormenix.member.dialog.SportModeRemindDialog.SportModeRemindConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in the color mask and in all six text masks. A new state therefore re-reads
     * every LiveData, re-registers observers on the new state's LiveData objects and refreshes
     * every view except the click listeners.
     */
    public void setState(@Nullable com.tormenix.member.dialog.SportModeRemindViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData with local id 0–6 changes. Each id maps to one dirty bit,
     * from 0x1 for the confirm text color up to 0x40 for tvSportMode2; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateConfirmTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateTvSportModeTitleSuitable((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateTvSportModeAge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateTvSportModeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateTvSportMode4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateTvSportMode3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateTvSportMode2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit, and returning true tells the base class that a
     * rebind is needed. The six handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeStateConfirmTextColor(androidx.lifecycle.LiveData<java.lang.Integer> StateConfirmTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTvSportModeTitleSuitable(androidx.lifecycle.LiveData<java.lang.String> StateTvSportModeTitleSuitable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTvSportModeAge(androidx.lifecycle.LiveData<java.lang.String> StateTvSportModeAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTvSportModeTitle(androidx.lifecycle.LiveData<java.lang.String> StateTvSportModeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTvSportMode4(androidx.lifecycle.LiveData<java.lang.String> StateTvSportMode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTvSportMode3(androidx.lifecycle.LiveData<java.lang.String> StateTvSportMode3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTvSportMode2(androidx.lifecycle.LiveData<java.lang.String> StateTvSportMode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes arriving during this pass then
        // set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one config and one state
        // even if a setter runs meanwhile.
        com.tormenix.member.dialog.SportModeRemindDialog.SportModeRemindConfig config = mConfig;
        com.tormenix.member.dialog.SportModeRemindViewModel state = mState;
        java.lang.String stateTvSportMode2Value = null;
        java.lang.String stateTvSportModeTitleSuitableValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTvSportMode2 = null;
        java.lang.String stateTvSportMode3Value = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateConfirmTextColor = null;
        java.lang.String stateTvSportModeAgeValue = null;
        java.lang.Integer stateConfirmTextColorValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTvSportModeTitleSuitable = null;
        java.lang.String stateTvSportModeTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTvSportModeAge = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTvSportModeTitle = null;
        java.lang.String stateTvSportMode4Value = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateConfirmTextColorValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> stateTvSportMode3 = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTvSportMode4 = null;

        // 0x37f covers every bit except 0x80, so a pass started only by a config change skips all
        // reads.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Example: if only the confirm color LiveData changes, the mask is 0x1. It passes
            // 0x37f and 0x301 but fails every text mask such as 0x340, so only the color is
            // re-read and applied.
            if ((dirtyFlags & 0x301L) != 0) {

                if (state != null) {
                    // read state.confirmTextColor
                    stateConfirmTextColor = state.getConfirmTextColor();
                }
                // Called even when state is null, because registering null for id 0 drops the
                // observer on any previous LiveData. An old view model can then no longer mark
                // this binding dirty.
                updateLiveDataRegistration(0, stateConfirmTextColor);


                // A null LiveData or a null value leaves the Integer null. safeUnbox then turns it
                // into 0, which is the color passed to the adapter.
                if (stateConfirmTextColor != null) {
                    // read state.confirmTextColor.getValue()
                    stateConfirmTextColorValue = stateConfirmTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.confirmTextColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateConfirmTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmTextColorValue);
            }
            // The six text blocks repeat the color block's pattern with local ids 1 to 6 and bits
            // 0x2 to 0x40. A null state or null value leaves the text null for the adapter.
            if ((dirtyFlags & 0x302L) != 0) {

                if (state != null) {
                    // read state.tvSportModeTitleSuitable
                    stateTvSportModeTitleSuitable = state.getTvSportModeTitleSuitable();
                }
                updateLiveDataRegistration(1, stateTvSportModeTitleSuitable);


                if (stateTvSportModeTitleSuitable != null) {
                    // read state.tvSportModeTitleSuitable.getValue()
                    stateTvSportModeTitleSuitableValue = stateTvSportModeTitleSuitable.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (state != null) {
                    // read state.tvSportModeAge
                    stateTvSportModeAge = state.getTvSportModeAge();
                }
                updateLiveDataRegistration(2, stateTvSportModeAge);


                if (stateTvSportModeAge != null) {
                    // read state.tvSportModeAge.getValue()
                    stateTvSportModeAgeValue = stateTvSportModeAge.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (state != null) {
                    // read state.tvSportModeTitle
                    stateTvSportModeTitle = state.getTvSportModeTitle();
                }
                updateLiveDataRegistration(3, stateTvSportModeTitle);


                if (stateTvSportModeTitle != null) {
                    // read state.tvSportModeTitle.getValue()
                    stateTvSportModeTitleValue = stateTvSportModeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (state != null) {
                    // read state.tvSportMode4
                    stateTvSportMode4 = state.getTvSportMode4();
                }
                updateLiveDataRegistration(4, stateTvSportMode4);


                if (stateTvSportMode4 != null) {
                    // read state.tvSportMode4.getValue()
                    stateTvSportMode4Value = stateTvSportMode4.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (state != null) {
                    // read state.tvSportMode3
                    stateTvSportMode3 = state.getTvSportMode3();
                }
                updateLiveDataRegistration(5, stateTvSportMode3);


                if (stateTvSportMode3 != null) {
                    // read state.tvSportMode3.getValue()
                    stateTvSportMode3Value = stateTvSportMode3.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (state != null) {
                    // read state.tvSportMode2
                    stateTvSportMode2 = state.getTvSportMode2();
                }
                updateLiveDataRegistration(6, stateTvSportMode2);


                if (stateTvSportMode2 != null) {
                    // read state.tvSportMode2.getValue()
                    stateTvSportMode2Value = stateTvSportMode2.getValue();
                }
            }
        }
        // Click listeners are set only on a full invalidate, which the constructor starts; later
        // state or config changes do not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cancel, mCancelCallback);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.confirm, mConfirmCallback);
        }
        // Each view update uses the same mask as its read above, so a value is written only in a
        // pass that also read it.
        if ((dirtyFlags & 0x301L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.confirm, androidxDatabindingViewDataBindingSafeUnboxStateConfirmTextColorValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvSportMode2, stateTvSportMode2Value);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvSportMode3, stateTvSportMode3Value);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvSportMode4, stateTvSportMode4Value);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvSportModeAge, stateTvSportModeAgeValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvSportModeTitle, stateTvSportModeTitleValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvSportModeTitleSuitable, stateTvSportModeTitleSuitableValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the cancel listener and 2 from the confirm listener, as set in the
        // constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.member.dialog.SportModeRemindDialog.SportModeRemindConfig config1 = mConfig;
                // config != null
                boolean configJavaLangObjectNull1 = false;



                // mConfig is read once into a local, and when no config has been set the click is
                // ignored rather than throwing.
                configJavaLangObjectNull1 = (config1) != (null);
                if (configJavaLangObjectNull1) {


                    config1.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.member.dialog.SportModeRemindDialog.SportModeRemindConfig config2 = mConfig;
                // config != null
                boolean configJavaLangObjectNull2 = false;



                // The confirm branch follows the same rule: with a null config the click is
                // dropped.
                configJavaLangObjectNull2 = (config2) != (null);
                if (configJavaLangObjectNull2) {


                    config2.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
