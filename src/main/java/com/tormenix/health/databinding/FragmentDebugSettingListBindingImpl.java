/*
 * Implements the list binding with the same dirty-bit scheme as the host screen plus one more
 * input: the view model's currentActivity LiveData, whose value fills the text view in slot 2. The
 * adapter, config and state setters set bits and request a rebind; LiveData emissions and title
 * changes arrive through onFieldChange. executeBindings clears the bits and, when the state or its
 * value changed, reads currentActivity again and watches it. It then updates the text, adapter and
 * title as their masks allow, and finally runs the title's own pass.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.R;

public class FragmentDebugSettingListBindingImpl extends FragmentDebugSettingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the title include inside the root is placed at slot 3, after the text view
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentDebugSettingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the
        // AppCompatTextView and 3 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDebugSettingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the title binding and 1 for the currentActivity
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held privately because the abstract class exposes no field for it; it is touched only to
        // set its text.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvFragmentUserAction.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Starts with every input dirty, so the first pass reads the LiveData and begins watching
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit, included in every mask (0x24, 0x28, 0x32).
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
        // Also reports pending work from the included title, since this binding runs the title's
        // pass.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same ids the setters notify with; an id not listed returns false and changes nothing.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.DebugSettingListAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.DebugSettingListFragment.DebugSettingListConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.fragment_scope.DebugSettingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.DebugSettingListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 is matched only by 0x24, so only the RecyclerView adapter is applied on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.DebugSettingListFragment.DebugSettingListConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Example: 0x8 & 0x28 = 0x8, so the title is updated, while 0x8 & 0x32 and 0x8 & 0x24
            // are both 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.view_model.fragment_scope.DebugSettingListViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is in the 0x32 mask, so a new view model makes the next pass fetch its
            // currentActivity LiveData and watch that one instead of the old one.
            mDirtyFlags |= 0x10L;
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
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                // Local id 1 is the LiveData registered during executeBindings, so the cast
                // matches what was stored there.
                return onChangeStateCurrentActivity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentActivity(androidx.lifecycle.LiveData<java.lang.String> StateCurrentActivity, int fieldId) {
        // An emission sets 0x2; 0x2 & 0x32 = 0x2, so the text is refreshed from getValue, while
        // the adapter (0x24) and title (0x28) are skipped.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps bits set by a concurrent setter
            // for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String stateCurrentActivityValue = null;
        com.tormenix.health.ui.adapters.DebugSettingListAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.DebugSettingListFragment.DebugSettingListConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.String> stateCurrentActivity = null;
        com.tormenix.health.view_model.fragment_scope.DebugSettingListViewModel state = mState;

        boolean configJavaLangObjectNull = false;
        boolean stateJavaLangObjectNull = false;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        configJavaLangObjectNull = (config) == (null);
        stateJavaLangObjectNull = (state) == (null);
        // A null config leaves the entity null, and the title is still given that null when the
        // config bit is set.
        if ((dirtyFlags & 0x28L) != 0 && !configJavaLangObjectNull) {
            configTitleEntity = config.getTitleEntity();
        }

        // Runs when the state was replaced, its LiveData emitted, or everything was invalidated.
        if ((dirtyFlags & 0x32L) != 0) {

                // read state.currentActivity
                if (!stateJavaLangObjectNull) {
                    stateCurrentActivity = state.getCurrentActivity();
                }
                // Points local field 1 at the current LiveData so later emissions reach
                // onChangeStateCurrentActivity; when state is null the LiveData passed here is
                // null.
                updateLiveDataRegistration(1, stateCurrentActivity);


                // Takes the value the LiveData holds at binding time; it stays null when the
                // state, the LiveData or its value is null.
                if (stateCurrentActivity != null) {
                    // read state.currentActivity.getValue()
                    stateCurrentActivityValue = stateCurrentActivity.getValue();
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the same 0x32 mask as the read above, so the text is written only when the
            // value was actually computed, and never with the default null from an unrelated
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateCurrentActivityValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentUserAction, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.titleFragment.setTitle(configTitleEntity);
        }
        // The title's own pending bindings run last, after setTitle has marked it dirty.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.currentActivity
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
