/*
 * Drives the guide screen's layout from a GuideConfig, a Y002GuideViewModel and an included
 * second-level title binding. Setters and LiveData change handlers only OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the values the set bits touch, and pushes visibility and click handlers to the views. The
 * view model's type and isLastPage LiveData decide what shows: the indicator, the skip view, the
 * last-page text and the LinearLayout. Both click targets end in config.guideFinish().
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.tape.BR;

public class FragmentY002GuideBindingImpl extends FragmentY002GuideBinding implements com.tormenix.tape.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: indices 0 to 4 are the tagged views held below, 5 is the included title
        // binding and 6 is the view pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the LinearLayout, hosts the page_title_second_level include, and that include's
        // binding is stored at slot 5.
        sIncludes.setIncludes(1
            , new String[] {"page_title_second_level"}
            , new int[] {5}
            , new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager is located by its id rather than by a binding tag, and lands in slot 6.
        sViewsWithIds.put(com.tormenix.tape.R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    
    // control flags
    private long mDirtyFlags = -1L;
    
    /**
     * Maps the inflated tree into the 7-slot array using the static include and id tables, then
     * hands that array to the private constructor.
     */
    public FragmentY002GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentY002GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved: 0 for state.isLastPage, 1 for state.type and
        // 2 for the included title, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tormenix.common.ui.customize.LoopIndicatorView) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]);
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included title as a child binding so its own changes are tracked through
        // this one.
        setContainedBinding(this.title);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tormenix.tape.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.tormenix.tape.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist because the first full pass (bit 0x20) attaches them to
        // the views.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 isLastPage LiveData, 0x2 type LiveData, 0x4 title binding, 0x8 config,
     * 0x10 state, 0x20 full rebind. Bits 0x40 to 0x200 are only set on the local copy inside
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every test in executeBindings either includes 0x20
                // or is reached through one that does.
                mDirtyFlags = 0x20L;
        }
        // The included title keeps its own flags, so it needs its own invalidation.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than config or state returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.tape.ui.fragment.Y002GuideFragment.GuideConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.tape.ui.viewmodel.Y002GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.tape.ui.fragment.Y002GuideFragment.GuideConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 only re-reads config.getTitleEntity() and re-sets the title; visibility is
            // untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.tape.ui.viewmodel.Y002GuideViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 re-runs the type and last-page reads and every visibility update, but not
            // the title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included title is observed with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true means the change needs a rebind; an unknown local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsLastPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsLastPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsLastPage, int fieldId) {
        // Only a BR._all report sets the bit; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStateType(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.tormenix.common.databinding.PageTitleSecondLevelBinding Title, int fieldId) {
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
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.tape.ui.fragment.Y002GuideFragment.GuideConfig config = mConfig;
        com.tormenix.tape.ui.viewmodel.Y002GuideViewModel state = mState;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateType = null;
        java.lang.Integer stateTypeValue = null;
        int typeValue = 0;
        boolean typeIsZero = false;
        boolean typeIsOne = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsLastPage = null;
        java.lang.Boolean stateIsLastPageValue = null;
        boolean isLastPage = false;
        boolean notLastPage = false;
        boolean hideIndicator = false;
        boolean showSkip = false;

        // 0x28 is full rebind or config; only then is the title entity read.
        if ((dirtyFlags & 0x28L) != 0) {
                if (config != null) {
                    // read Config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x33 is full rebind, state, type or isLastPage. An isLastPage change alone still
        // re-reads the type, because whether the last page matters depends on it.
        if ((dirtyFlags & 0x33L) != 0) {

                if (state != null) {
                    // read State.type
                    stateType = state.getType();
                }
                // Keeps slot 1 observing whichever type LiveData the current state returns.
                updateLiveDataRegistration(1, stateType);


                if (stateType != null) {
                    // read State.type.getValue()
                    stateTypeValue = stateType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(State.type.getValue())
                typeValue = androidx.databinding.ViewDataBinding.safeUnbox(stateTypeValue);
                // safeUnbox turns a null state, LiveData or value into 0, so with no state
                // typeIsZero is true.
                typeIsOne = typeValue == 1;
                typeIsZero = typeValue == 0;
                // the last-page state is only read while the type is 0
                if (typeIsZero) {
                        // Type 0 sets 0x200 and 0x80, which lead into the isLastPage read below.
                        // Any other type sets 0x100 and 0x40 instead, so isLastPage stays unread
                        // and false.
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
        }
        if ((dirtyFlags & 0x280L) != 0) {

                if (state != null) {
                    // read State.isLastPage
                    stateIsLastPage = state.isLastPage();
                }
                // Slot 0 is registered only on passes where the type is 0.
                updateLiveDataRegistration(0, stateIsLastPage);


                if (stateIsLastPage != null) {
                    // read State.isLastPage.getValue()
                    stateIsLastPageValue = stateIsLastPage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(State.isLastPage.getValue())
                isLastPage = androidx.databinding.ViewDataBinding.safeUnbox(stateIsLastPageValue);
                // A null isLastPage value unboxes to false, so notLastPage then becomes true.
                if ((dirtyFlags & 0x200L) != 0) {
                    notLastPage = !isLastPage;
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {
                // Type 0 on the last page gives hideIndicator true and showSkip false. Type 0
                // before the last page gives false and true. Any other type gives false for both.
                hideIndicator = typeIsZero ? isLastPage : false;
                showSkip = typeIsZero ? notLastPage : false;
        }

        if ((dirtyFlags & 0x33L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.indicatorView, hideIndicator);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView4, hideIndicator);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvSkip, showSkip);
        }
        // 0x32 leaves out isLastPage (0x1) because the LinearLayout depends on the type alone, and
        // only type 1 makes it visible.
        if ((dirtyFlags & 0x32L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView1, typeIsOne);
        }
        // Click handlers are attached only on a full rebind, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback21);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSkip, mCallback20);
        }
        // A null config leaves configTitleEntity null, and that null is passed to setTitle.
        if ((dirtyFlags & 0x28L) != 0) {
            this.title.setTitle(configTitleEntity);
        }
        // Runs the included title's pending bindings within this pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from mboundView4 and id 1 from tvSkip. Both finish the guide through
        // the current config, and nothing happens while config is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.tormenix.tape.ui.fragment.Y002GuideFragment.GuideConfig config = mConfig;


                if (config != null) {
                    config.guideFinish();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.tormenix.tape.ui.fragment.Y002GuideFragment.GuideConfig config = mConfig;


                if (config != null) {
                    config.guideFinish();
                }
                break;
            }
        }
    }
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
}
