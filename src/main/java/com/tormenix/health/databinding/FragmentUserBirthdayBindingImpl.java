/*
 * Connects the birthday layout to its state and config. Each setter stores a value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later updates only the views whose bits are
 * set. The state's belowEighteen and dateSelect LiveData and the included title binding are
 * observed as local fields 0, 2 and 1, and their changes arrive through onFieldChange.
 * belowEighteen shows or hides an inner ConstraintLayout and dateSelect fills tvTime. The config
 * supplies the title entity and handles the save view's click through _internalCallbackOnClick.
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserBirthdayBindingImpl extends FragmentUserBirthdayBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; at the root (slot 0) the shared title layout is included as slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // These six views are found by view id rather than by binding tag and go into slots 5 to
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.tv_tip, 5);
        sViewsWithIds.put(com.tormenix.health.R.id.view_divider, 6);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_below_eighteen, 7);
        sViewsWithIds.put(com.tormenix.health.R.id.img_tip, 8);
        sViewsWithIds.put(com.tormenix.health.R.id.data_picker, 9);
        sViewsWithIds.put(com.tormenix.health.R.id.csl_bottom, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public FragmentUserBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resulting slots: 0 is the root, 1 tvTime, 2 the inner ConstraintLayout driven by
        // belowEighteen, 3 tvSave, 4 the title binding, and 5 to 10 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is state.belowEighteen, 1 the title binding and 2
        // state.dateSelect.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.DatePicker) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the tagged views; setRootTag below stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleFragment);
        this.tvSave.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x20, so the first pass fills visibility, title, tvTime and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests, so it forces all blocks;
                // assigning it also discards the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Any other id returns false with nothing stored.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.UserBirthdayFragment.UserBirthdayConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.UserBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.UserBirthdayFragment.UserBirthdayConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 belongs only to the 0x28 mask, so a new config re-reads just the title entity;
            // the click callback reads mConfig at click time and needs no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.view_model.login.UserBirthdayViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is in both the 0x31 and 0x34 masks, so a new state re-reads both belowEighteen
            // and dateSelect and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes LiveData with the same owner.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 are the state's LiveData and 1 is the title binding; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBelowEighteen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 2 :
                return onChangeStateDateSelect((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBelowEighteen(androidx.lifecycle.LiveData<java.lang.Boolean> StateBelowEighteen, int fieldId) {
        // Only fieldId 0 counts; the 0x1 bit reaches the visibility update through the 0x31 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDateSelect(androidx.lifecycle.MutableLiveData<java.lang.String> StateDateSelect, int fieldId) {
        // 0x4 feeds the 0x34 mask, which rewrites tvTime.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateBelowEighteenVisibility = 0;
        com.tormenix.health.ui.fragments.login.UserBirthdayFragment.UserBirthdayConfig config = mConfig;
        java.lang.String stateDateSelectGetValue = null;
        com.tormenix.health.view_model.login.UserBirthdayViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateDateSelect = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBelowEighteen = null;
        java.lang.Boolean stateBelowEighteenValue = null;
        boolean stateBelowEighteenBoolean = false;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        if ((dirtyFlags & 0x28L) != 0) {



                // A null config leaves the title entity null, which is still passed to setTitle.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x35 is the union of the belowEighteen mask (0x31) and the dateSelect mask (0x34); each
        // part is then checked on its own.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (state != null) {
                        // read state.belowEighteen
                        stateBelowEighteen = state.getBelowEighteen();
                    }
                    // Moves observation to the LiveData the current state holds; a null state
                    // passes null and drops the old observer.
                    updateLiveDataRegistration(0, stateBelowEighteen);


                    if (stateBelowEighteen != null) {
                        // read state.belowEighteen.getValue()
                        stateBelowEighteenValue = stateBelowEighteen.getValue();
                    }
                    // A null value or a missing state unboxes to false.
                    stateBelowEighteenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateBelowEighteenValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(stateBelowEighteenBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.belowEighteen.getValue()) ? View.VISIBLE : View.GONE
                stateBelowEighteenVisibility = (stateBelowEighteenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (state != null) {
                        // read state.dateSelect
                        stateDateSelect = state.getDateSelect();
                    }
                    // Same re-registration for dateSelect, at local id 2.
                    updateLiveDataRegistration(2, stateDateSelect);


                    if (stateDateSelect != null) {
                        // read state.dateSelect.getValue()
                        stateDateSelectGetValue = stateDateSelect.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(stateBelowEighteenVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only under the full-refresh bit, so later variable changes do not set the
            // listener again.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, (android.view.View.OnClickListener) mCallback54);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null state or an unset LiveData, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stateDateSelectGetValue);
        }
        // Flushes the included title binding after setTitle above.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.login.UserBirthdayFragment.UserBirthdayConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // mConfig is read once at click time and a click with no config is dropped; sourceId is
        // unused because mCallback54 is the only callback here.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.doContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.belowEighteen
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): state.dateSelect
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
        flag 6 (0x40L): state.belowEighteen.getValue()? View.VISIBLE : View.GONE
        flag 7 (0x80L): state.belowEighteen.getValue()? View.VISIBLE : View.GONE
    flag mapping end*/
}
