/*
 * Keeps the fragment_third_switch views in step with a ThirdSwitchViewModel and a
 * ThirdSwitchConfig by means of a bitmask of dirty flags. Setters and LiveData observers set bits
 * and request a rebind. executeBindings then snapshots and clears the mask under the object lock,
 * re-reads only the values whose bits are set, re-registers the LiveData it reads and pushes the
 * results into the views through binding adapters. The included title binding is invalidated,
 * given the lifecycle owner and executed along with this one. Two click callbacks route back into
 * _internalCallbackOnClick, which forwards each click to the current config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentThirdSwitchBindingImpl extends FragmentThirdSwitchBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    /**
     * The root at index 0 includes page_title_second_level, whose binding fills slot 6 of the
     * 11-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have an id but no bound expression map to slots 7 to 10, so mapBindings can
        // fill their fields too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.constraintLayout2, 7);
        sViewsWithIds.put(com.tormenix.health.R.id.guideline, 8);
        sViewsWithIds.put(com.tormenix.health.R.id.iv_to, 9);
        sViewsWithIds.put(com.tormenix.health.R.id.iv_logo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Help button at index 1; it receives the first click callback, and its visibility follows
     * state.helpState.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Image at index 2 whose source comes from state.iconId.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * mCallback71 carries source id 1 and mCallback72 source id 2; both are created in the
     * constructor and attached to the views only on the initial pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns 11 views and bindings, indexed as laid
     * out in sIncludes and sViewsWithIds.
     */
    public FragmentThirdSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentThirdSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: slot 0 for the title binding and slots 1 to 4 for the LiveData
        // fields read in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup, now that the view is held
        // in a field; each bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchs.setTag(null);
        // Links the included binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleFragment);
        this.tvTip.setTag(null);
        this.viewClick.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback72 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass once the views and callbacks are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with only the initial bit 0x80. Every mask
                // tested in executeBindings contains 0x80, so the next pass rebinds everything.
                mDirtyFlags = 0x80L;
        }
        // The title binding is invalidated too, so a full refresh also reaches its views.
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
        // Pending work in the title binding counts as well, because executeBindings runs it at the
        // end of this pass.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 and 15 are the same ids that setState and setConfig pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchFragment.ThirdSwitchConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is in the masks of all four LiveData reads but not in 0xc0. A new state
            // therefore re-reads helpState, explain, iconId and thirdPartyState and leaves the
            // title alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        // Only schedules executeBindings, so the views change on the next pass and not during this
        // call.
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchFragment.ThirdSwitchConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x40 appears only in 0xc0, so a new config re-reads just the title entity; the
            // click handlers read mConfig at click time and need no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included title binding observes its LiveData under the
        // same lifecycle.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so each case must
        // match the index used in executeBindings: 1 helpState, 2 explain, 3 iconId, 4
        // thirdPartyState.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateHelpState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateExplain((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateIconId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateThirdPartyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored, and returning false
        // means no rebind is needed.
        if (fieldId != com.tormenix.health.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStateHelpState(androidx.lifecycle.LiveData<java.lang.Boolean> StateHelpState, int fieldId) {
        if (fieldId != com.tormenix.health.BR._all) {
            return false;
        }
        synchronized(this) {
            // Each handler sets the bit listed for its field in the flag mapping below; returning
            // true makes the base class request a rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStateExplain(androidx.lifecycle.LiveData<java.lang.String> StateExplain, int fieldId) {
        if (fieldId != com.tormenix.health.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeStateIconId(androidx.lifecycle.LiveData<java.lang.Integer> StateIconId, int fieldId) {
        if (fieldId != com.tormenix.health.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeStateThirdPartyState(androidx.lifecycle.LiveData<java.lang.Boolean> StateThirdPartyState, int fieldId) {
        if (fieldId != com.tormenix.health.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateExplainGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateExplain = null;
        java.lang.Integer stateIconIdGetValue = null;
        java.lang.Boolean stateHelpStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateThirdPartyState = null;
        com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Integer> stateIconId = null;
        java.lang.Boolean stateThirdPartyStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateHelpState = null;
        com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchFragment.ThirdSwitchConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0xbe combines the initial, state and four LiveData bits; when none of these is set,
        // every read below is skipped.
        if ((dirtyFlags & 0xbeL) != 0) {

            // Runs when the initial bit, state or helpState has changed. For example, setState
            // alone leaves 0x20, and 0x20 & 0xa2 = 0x20, so helpState is fetched again.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (state != null) {
                    // read state.helpState
                    stateHelpState = state.getHelpState();
                }
                // Points slot 1 at the current LiveData and drops the old observation; with a null
                // state it receives null and the value stays null.
                updateLiveDataRegistration(1, stateHelpState);

                if (stateHelpState != null) {
                    // read state.helpState.getValue()
                    stateHelpStateGetValue = stateHelpState.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (state != null) {
                    // read state.explain
                    stateExplain = state.getExplain();
                }
                updateLiveDataRegistration(2, stateExplain);

                if (stateExplain != null) {
                    // read state.explain.getValue()
                    stateExplainGetValue = stateExplain.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (state != null) {
                    // read state.iconId
                    stateIconId = state.getIconId();
                }
                updateLiveDataRegistration(3, stateIconId);

                if (stateIconId != null) {
                    // read state.iconId.getValue()
                    stateIconIdGetValue = stateIconId.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (state != null) {
                    // read state.thirdPartyState
                    stateThirdPartyState = state.getThirdPartyState();
                }
                updateLiveDataRegistration(4, stateThirdPartyState);

                if (stateThirdPartyState != null) {
                    // read state.thirdPartyState.getValue()
                    stateThirdPartyStateGetValue = stateThirdPartyState.getValue();
                }
            }
        }
        // Only the initial bit or a new config gets here; a null config leaves configTitleEntity
        // null, and that null is then passed to setTitle.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Listeners are attached only on the initial pass, because both callbacks are final and
        // never change.
        if ((dirtyFlags & 0x80L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback71);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.viewClick, mCallback72);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                // A null helpState value is passed unchanged, so how null is handled is up to
                // setViewVisible.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView1, stateHelpStateGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView2, stateIconIdGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                com.tormenix.health.ui.CustomizeViewBindingAdapter.setSwitchButtonCheckState(this.switchs, stateThirdPartyStateGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Hands the entity to the included binding, whose own pass at the end applies it
                // to its views.
                this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, stateExplainGetValue);
        }
        // Runs after setTitle so that the title binding shows the value set during this pass.
        executeBindingsOn(titleFragment);
    }

    // source 1: help button, source 2: third party switch area
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // mConfig is read at click time, so a config set after the initial bind is used;
                // with no config the click does nothing.
                com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchFragment.ThirdSwitchConfig config = mConfig;
                if (config != null) {
                    config.explain();
                }
                break;
            }
            case 2: {
                com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchFragment.ThirdSwitchConfig config = mConfig;
                if (config != null) {
                    config.changeThirdParty();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.helpState
        flag 2 (0x4L): state.explain
        flag 3 (0x8L): state.iconId
        flag 4 (0x10L): state.thirdPartyState
        flag 5 (0x20L): state
        flag 6 (0x40L): config
        flag 7 (0x80L): initial bindings
    flag mapping end*/
}
