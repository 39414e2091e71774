/*
 * Binds the body fat settings layout to a settings config object and a view model. It places the
 * included title binding and the views code needs, shows or hides a unit group and a red dot from
 * two LiveData booleans, passes the config's title entity to the title include, and routes taps on
 * seven rows to config methods. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose masks match.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Implements the callback listener interface so the seven click listeners built in the constructor
 * can report back here with their number; the meaning of each mDirtyFlags bit is listed in the
 * flag mapping at the end of the class.
 */
public class FragmentBodyFatSettingsBindingImpl extends FragmentBodyFatSettingsBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 14 slots: index 0 is the root, 1 to 9 are views with binding
        // expressions, 10 is the included title, and 11 to 13 are views known only by id, which
        // mapBindings places at the slots given in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The title include sits directly in the root (slot 0) and lands in slot 10 as a
        // PageTitleSecondLevelBinding rather than as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {10},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_settings, 11);
        sViewsWithIds.put(R.id.iv_settings_unit, 12);
        sViewsWithIds.put(R.id.line_settings_unit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View viewUserRedDot;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupShowUnit;
    /**
     * There is one listener per tappable row; each is created once in the constructor and attached
     * only on a full rebind, so the same objects stay in place for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentBodyFatSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBodyFatSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for state.showUnit, 1 for the title
        // include and 2 for state.userRedDot, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views carry layout marker tags that mapBindings uses to find them; each tag is
        // cleared once the view has been captured.
        this.rootLayout.setTag(null);
        this.viewUserRedDot = (android.view.View) bindings[2];
        this.viewUserRedDot.setTag(null);
        this.groupShowUnit = (androidx.constraintlayout.widget.Group) bindings[4];
        this.groupShowUnit.setTag(null);
        // Makes this binding the container of the title include, so the include's rebinds are
        // driven from this binding.
        setContainedBinding(this.titleFragment);
        this.tvSettingsFaq.setTag(null);
        this.tvSettingsShortcut.setTag(null);
        this.tvSettingsTheme.setTag(null);
        this.tvSettingsUnit.setTag(null);
        this.tvSettingsUserManager.setTag(null);
        this.tvSettingsVideo.setTag(null);
        this.tvSettingsVoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind so every view, including the click handlers, is set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with 0x20, the
                // full-rebind bit. Every mask in executeBindings includes it, so the next pass
                // refreshes every view and reattaches all click handlers.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either unapplied bits here or unapplied work in the title include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell
        // whether the variable was accepted.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.BodyFatSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig Config) {
        // The field is written before the flag, so the pass that sees 0x8 reads the new config.
        // Null is allowed and leads to a null title and taps that do nothing.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.BodyFatSettingsViewModel State) {
        // Setting 0x10 makes the next pass re-read both LiveData from the new view model, which
        // moves the observers from the old model's LiveData to the new ones.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same lifecycle owner to observe its own LiveData.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed local field to its dirty bit. Returning true tells the base class to
        // schedule a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateShowUnit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 2 :
                return onChangeStateUserRedDot((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateShowUnit(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowUnit, int fieldId) {
        // Only a whole-object change counts. A LiveData value update sets bit 0x1, and the next
        // pass re-applies only the unit group visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is not part of any mask in executeBindings; the include's own work
                    // is applied by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserRedDot(androidx.lifecycle.LiveData<java.lang.Boolean> StateUserRedDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;
        com.tormenix.bodyscale.viewmodel.BodyFatSettingsViewModel state = mState;
        java.lang.Boolean stateShowUnitGetValue = null;
        java.lang.Boolean stateUserRedDotGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowUnit = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateUserRedDot = null;

        // 0x28 is config or full rebind; the title entity stays null when config is null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (config != null) {
                    // read config.getTitleEntity()
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x35 joins every bit that can change either LiveData: showUnit 0x1, userRedDot 0x4 and
        // state 0x10, plus full rebind 0x20.
        if ((dirtyFlags & 0x35L) != 0) {


            // 0x31 is showUnit, state or full rebind. For example, setState sets 0x10, so both
            // this block and the red dot block run, while a userRedDot update (0x4) skips this
            // one.
            if ((dirtyFlags & 0x31L) != 0) {

                // read state.getShowUnit()
                if (state != null) {
                    // read state.showUnit
                    stateShowUnit = state.getShowUnit();
                }
                // Called even when the LiveData is null, which drops any observer left over from
                // the previous view model.
                updateLiveDataRegistration(0, stateShowUnit);


                // The value stays null when the state, the LiveData or its value is absent, and
                // null is then passed on to the visibility adapter.
                if (stateShowUnit != null) {
                    // read state.showUnit.getValue()
                    stateShowUnitGetValue = stateShowUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                // read state.getUserRedDot()
                if (state != null) {
                    // read state.userRedDot
                    stateUserRedDot = state.getUserRedDot();
                }
                updateLiveDataRegistration(2, stateUserRedDot);


                if (stateUserRedDot != null) {
                    // read state.userRedDot.getValue()
                    stateUserRedDotGetValue = stateUserRedDot.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Applied under the same mask 0x34 that read the value, so the view is only touched
            // when its source may have changed.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.viewUserRedDot, stateUserRedDotGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.groupShowUnit, stateShowUnitGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Passes the title entity, possibly null, to the include.
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Click handlers depend on no variable, so they are attached only on a full rebind (0x20),
        // which invalidateAll sets from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            // Rows and listener numbers pair as FAQ 3, shortcut 7, theme 6, unit 2, user manager
            // 1, video 5 and voice 4.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSettingsFaq, this.mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSettingsShortcut, this.mCallback7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSettingsTheme, this.mCallback6);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSettingsUnit, this.mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSettingsUserManager, this.mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSettingsVideo, this.mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSettingsVoice, this.mCallback4);
        }
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The number comes from the listener built in the constructor; a number outside 1 to 7
        // does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;



                // mConfig is read at tap time, so a config set after binding still receives taps,
                // and with no config the tap is ignored. The same check guards every case below.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.routeTheme();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.routeVoice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.routeChangeUnit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.routeMemberManager();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.addBodyFatScaleShortcut();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.routeVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatSettingsFragment.BodyFatSettingsConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.routeFaq();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.showUnit
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): state.userRedDot
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
