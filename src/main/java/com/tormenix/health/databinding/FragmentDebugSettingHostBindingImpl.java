/*
 * Implements the host binding with one bit per input in mDirtyFlags. The setters and the title
 * binding's change callback set bits and request a rebind. executeBindings takes the bits and
 * clears them, then applies the adapter to the RecyclerView or the config's title entity to the
 * included title, each only when its mask matches. Last, it runs the title binding's own pass. The
 * view model variable is stored, but no view reads it.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.R;

public class FragmentDebugSettingHostBindingImpl extends FragmentDebugSettingHostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the include inside the root view (slot 0) is placed at slot 2 and
        // uses page_title_second_level from the common module's resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDebugSettingHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once into an array of three: slot 0 is the root
        // ConstraintLayout, slot 1 the RecyclerView and slot 2 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDebugSettingHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate these views, now that they are captured.
        this.mboundView0.setTag(null);
        this.rvFragmentUserAction.setTag(null);
        // Makes this binding the container of the title binding, so the title's changes come back
        // through onFieldChange under local id 0.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every variable even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and every mask in executeBindings includes it, so both
                // 0x12 and 0x14 fire after this.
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
        // Pending work in the included title also counts, because its pass runs from this
        // binding's executeBindings.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.DebugSettingHostAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.DebugSettingHostFragment.DebugSettingHostConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.fragment_scope.DebugSettingHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.DebugSettingHostAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0x12 mask, so a new adapter leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.DebugSettingHostFragment.DebugSettingHostConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Example: flags 0x4 give 0x4 & 0x14 = 0x4, so the title is set again, while 0x4 &
            // 0x12 = 0, so the adapter is not applied again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.view_model.fragment_scope.DebugSettingHostViewModel State) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings never reads mState.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so any observation inside the title binding uses it too.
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
        // Only field id 0 sets bit 0x1. No mask in executeBindings tests that bit, but it keeps
        // hasPendingBindings true until the next pass, and that pass always runs the title's
        // bindings.
        if (fieldId == 0) {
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
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.DebugSettingHostAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.DebugSettingHostFragment.DebugSettingHostConfig config = mConfig;

        boolean configJavaLangObjectNull = false;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        configJavaLangObjectNull = (config) == (null);
        // With a null config the entity stays null, and setTitle(null) is still called whenever
        // the config bit is set.
        if ((dirtyFlags & 0x14L) != 0 && !configJavaLangObjectNull) {
            configTitleEntity = config.getTitleEntity();
        }

        if ((dirtyFlags & 0x12L) != 0) {
                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentUserAction, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the title's pending bindings right after its title is set, in the same pass.
        executeBindingsOn(titleFragment);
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
