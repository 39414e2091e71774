/*
 * Runs the recent-models screen: state, tapeViewModel and config feed a guide view, a notice text
 * and the included title. Each setter sets a dirty bit and schedules a rebind. The LiveData fields
 * currentSelectedBodyPart and currentGuideModel report changes through onFieldChange, which sets
 * their bits. executeBindings copies and clears the bitmask, then updates only the views whose
 * mask intersects it. rv1 and tapeNotice are captured but never written here.
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.tape.BR;

public class FragmentRecentBindingImpl extends FragmentRecentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Index 3 under the root is the included title layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // rv1 and tapeNotice are found by id and placed in slots 4 and 5. They carry no
        // expressions, so their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.tape.R.id.rv1, 4);
        sViewsWithIds.put(com.tormenix.tape.R.id.tapeNotice, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView that receives config.noticeStr. It is kept private, separate from the public
     * tapeNotice field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array: 0 is the root LinearLayout, 1 the guide view, 2 the
        // notice text, 3 the title binding, and 4 and 5 are rv1 and tapeNotice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 is the title, 1 is currentSelectedBodyPart and 2 is
        // currentGuideModel.
        super(bindingComponent, root, 3
            , (com.tormenix.tape.ui.view.TapeModelGuideView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recentModelView.setTag(null);
        setContainedBinding(this.titleFragment);
        // Stores this binding on the root view, so binding that view again returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough, because masks 0x4a, 0x54 and 0x60, as well as the 0x40
                // test, all contain it.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not declare, such as BR.adapter, so a generic
        // caller knows the value was not applied.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.tape.ui.viewmodel.RecentViewModel) variable);
        }
        else if (BR.tapeViewModel == variableId) {
            setTapeViewModel((com.tormenix.tape.ui.viewmodel.TapeHomeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.tape.ui.fragment.RecentFragment.RecentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x4a, so a new state re-reads currentSelectedBodyPart and moves
     * its observer.
     */
    public void setState(@Nullable com.tormenix.tape.ui.viewmodel.RecentViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in mask 0x54, so a new tapeViewModel re-reads currentGuideModel and
     * moves its observer.
     */
    public void setTapeViewModel(@Nullable com.tormenix.tape.ui.viewmodel.TapeHomeViewModel TapeViewModel) {
        this.mTapeViewModel = TapeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tapeViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds mask 0x60, which refreshes the notice text and the title together.
     */
    public void setConfig(@Nullable com.tormenix.tape.ui.fragment.RecentFragment.RecentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes its LiveData with the same owner. Without an
        // owner, no LiveData change reaches onFieldChange.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration in executeBindings.
        // Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateCurrentSelectedBodyPart((androidx.lifecycle.LiveData<com.tormenix.module.BodyParts>) object, fieldId);
            case 2 :
                return onChangeTapeViewModelCurrentGuideModel((androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.TapeModelInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only whole-object changes count. No update block tests 0x1; the title is refreshed by
        // executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs only the body-part update on recentModelView.
     */
    private boolean onChangeStateCurrentSelectedBodyPart(androidx.lifecycle.LiveData<com.tormenix.module.BodyParts> StateCurrentSelectedBodyPart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the guide-model update on recentModelView.
     */
    private boolean onChangeTapeViewModelCurrentGuideModel(androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.TapeModelInfo> TapeViewModelCurrentGuideModel, int fieldId) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.tormenix.module.BodyParts> stateCurrentSelectedBodyPart = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.tape.ui.viewmodel.RecentViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.TapeModelInfo> tapeViewModelCurrentGuideModel = null;
        com.tormenix.tape.ui.viewmodel.TapeHomeViewModel tapeViewModel = mTapeViewModel;
        android.text.SpannableString configNoticeStr = null;
        com.tormenix.module.BodyParts stateCurrentSelectedBodyPartValue = null;
        com.tormenix.tape.ui.fragment.RecentFragment.RecentConfig config = mConfig;
        com.tormenix.tape.ui.view.TapeModelInfo tapeViewModelCurrentGuideModelValue = null;

        // 0x4a is the full-refresh bit 0x40, plus state 0x8 and currentSelectedBodyPart 0x2.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (state != null) {
                    // read state.currentSelectedBodyPart
                    stateCurrentSelectedBodyPart = state.getCurrentSelectedBodyPart();
                }
                // This is called even when state is null. Registering null drops the observer on
                // the old state's LiveData in slot 1.
                updateLiveDataRegistration(1, stateCurrentSelectedBodyPart);

                if (stateCurrentSelectedBodyPart != null) {
                    // read state.currentSelectedBodyPart.getValue()
                    stateCurrentSelectedBodyPartValue = stateCurrentSelectedBodyPart.getValue();
                }
        }
        // 0x54 is the full-refresh bit, plus tapeViewModel 0x10 and currentGuideModel 0x4. Slot 2
        // tracks the guide model's LiveData.
        if ((dirtyFlags & 0x54L) != 0) {

                if (tapeViewModel != null) {
                    // read tapeViewModel.currentGuideModel
                    tapeViewModelCurrentGuideModel = tapeViewModel.getCurrentGuideModel();
                }
                updateLiveDataRegistration(2, tapeViewModelCurrentGuideModel);

                if (tapeViewModelCurrentGuideModel != null) {
                    // read tapeViewModel.currentGuideModel.getValue()
                    tapeViewModelCurrentGuideModelValue = tapeViewModelCurrentGuideModel.getValue();
                }
        }
        // Both config values are read together. A null config leaves both the title entity and the
        // notice string null, and those nulls are passed on below.
        if ((dirtyFlags & 0x60L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.noticeStr
                    configNoticeStr = config.getNoticeStr();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.mboundView2, configNoticeStr);
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Only a full refresh sets 0x40, so the movement method is applied once and not on every
        // config change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.mboundView2, true);
        }
        // A null value is passed to setTapeModelInfo when tapeViewModel, its LiveData or the
        // LiveData's value is missing.
        if ((dirtyFlags & 0x54L) != 0) {

            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setTapeModelInfo(this.recentModelView, tapeViewModelCurrentGuideModelValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.tormenix.tape.ui.view.TapeCustomBindingAdapter.setCurrentBodyPart(this.recentModelView, stateCurrentSelectedBodyPartValue);
        }
        // Runs the included title's pending bindings inside this pass, after its title was set
        // above.
        executeBindingsOn(titleFragment);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll reduces it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.currentSelectedBodyPart
        flag 2 (0x4L): tapeViewModel.currentGuideModel
        flag 3 (0x8L): state
        flag 4 (0x10L): tapeViewModel
        flag 5 (0x20L): config
        flag 6 (0x40L): null
    flag mapping end*/
}
