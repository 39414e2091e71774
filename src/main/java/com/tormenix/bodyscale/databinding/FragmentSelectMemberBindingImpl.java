/*
 * Binds the member-selection screen's layout to its adapter and config objects. Views are mapped
 * once in the constructor, setters set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Clicks on the two buttons come back through _internalCallbackOnClick with a source id
 * that picks addMember or editMember on the current config. An included title binding is nested
 * inside and is invalidated, checked, bound and given the lifecycle owner together with this one.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;

/**
 * Implementing the callback listener lets both button listeners route into
 * _internalCallbackOnClick, told apart only by the source id given at construction.
 */
public class FragmentSelectMemberBindingImpl extends FragmentSelectMemberBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 the root layout, 1 the RecyclerView, 2 and 3 the two text-view
        // buttons, 4 the included title binding, 5 the add-member LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root view at index 0 holds the include whose binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has no binding expression, so it is found by ID alone and placed in slot 5.
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.cls_add_member, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Created once in the constructor and reused on every bind pass, so setSingleClick always
     * receives the same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentSelectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included title binding, id 0 in onFieldChange,
        // is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so its rebind requests are handled through this
        // parent.
        setContainedBinding(this.titleFragment);
        this.userManagerAddMemberBtn.setTag(null);
        this.userManagerEditMemberBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Called last because the pass it schedules reads the buttons and both callbacks, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x10, so
                // the next pass runs all of its blocks.
                mDirtyFlags = 0x10L;
        }
        // Cascades so the nested title also redoes all of its own bindings.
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
        // Work still pending in the nested title counts as pending for this binding too.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.CommonUserManagerAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.SelectMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id this layout does not declare, so callers can tell the
            // variable was ignored.
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        // Schedules rather than runs executeBindings, so several setters called in a row are
        // applied in one pass.
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.SelectMemberViewModel State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title binding needs the same owner to observe any LiveData of its own.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a whole-object change of the title binding sets its bit; any other field id returns
        // false and causes no rebind.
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
            // Copying and resetting under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.adapter.CommonUserManagerAdapter adapter = mAdapter;
        com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Example: after only setConfig the flags are 0x4, so both 0x14 tests match while 0x12 and
        // 0x10 do not, and only the title is rebound.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null config the title entity stays null and null is still passed to
                // setTitle.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }

        // Runs on setAdapter or a full refresh; a null adapter is passed through as it is.
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, because the button backgrounds and click listeners
            // depend on no variable.
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.userManagerAddMemberBtn, 10.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback84);
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.userManagerEditMemberBtn, 10.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerEditMemberBtn, mCallback85);
        }
        // The nested title applies its own pending changes after this binding's.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.addMember();
                }
                break;
            }
            // Same pattern as case 1, but it calls editMember.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.editMember();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
