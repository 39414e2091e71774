/*
 * Fills the welcome screen's nickname text and its included title from a state holder and a config
 * object. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks match.
 * Invalidation, pending checks, the lifecycle owner and binding execution are passed on to the
 * included title binding.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tormenix.health.R;

public class FragmentUserWelcomeBindingImpl extends FragmentUserWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, which includes the title layout into slot 2; slot 1 is
        // the tagged nickname text; and slots 3 to 6 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 3);
        sViewsWithIds.put(R.id.csl_user_welcome, 4);
        sViewsWithIds.put(R.id.tv_personalize, 5);
        sViewsWithIds.put(R.id.tv_questions, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 nickname LiveData, 0x2 title binding, 0x4 config, 0x8 state, 0x10 full refresh.
     * Starting at -1 sets them all, so the binding reads as pending until invalidateAll replaces
     * the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleFragment);
        // Only the root and the nickname view carried binding tags, so only those tags are
        // cleared; views found by id keep theirs.
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is in both masks of executeBindings, so assigning it gives a full
                // pass.
                mDirtyFlags = 0x10L;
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
        // These variable ids match the ones the setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.UserWelcomeFragment.UserWelcomeConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.UserWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.UserWelcomeFragment.UserWelcomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 reaches only the title step, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.view_model.login.UserWelcomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 re-reads and re-observes the nickname LiveData through mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserNickName((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserNickName(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StateUserNickName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the nickname bit, and returning true
        // lets the base class schedule a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.login.UserWelcomeFragment.UserWelcomeConfig config = mConfig;
        com.tormenix.health.view_model.login.UserWelcomeViewModel state = mState;
        android.text.SpannableString stateUserNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> stateUserNickName = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Example: after setConfig alone, dirtyFlags is 0x4. That matches 0x14 but not 0x19, so
        // only the title is set again.
        if ((dirtyFlags & 0x14L) != 0) {
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.userNickName
                    stateUserNickName = state.getUserNickName();
                }
                // Registering slot 0 again follows whichever LiveData the current state returns,
                // so later nickname values reach onChangeStateUserNickName.
                updateLiveDataRegistration(0, stateUserNickName);

                // A null state or value leaves the text null for tvNickname.
                if (stateUserNickName != null) {
                    // read state.userNickName.getValue()
                    stateUserNickNameGetValue = stateUserNickName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, stateUserNickNameGetValue);
        }
        // The title binding runs after setTitle, so a new title appears in this same pass.
        executeBindingsOn(titleFragment);
    }
}
