/*
 * Connects the devices screen to its layout. It pushes the adapter into the list and the config's
 * title entity into the included page title. Setters store a variable, set a bit in mDirtyFlags
 * and request a rebind. executeBindings then swaps the bits to zero under the lock and touches
 * only the views whose bits were set. The included title binding shares the lifecycle owner, the
 * invalidation and the pending-bindings check, and it is always executed last. The view model is
 * stored but never read while binding.
 */
package com.tormenix.modulefeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.adapter.FeedbackDevicesAdapter;
import com.tormenix.modulefeedback.fragment.FeedbackDevicesFragment;
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesViewModel;

public class FragmentFeedbackDevicesBindingImpl extends FragmentFeedbackDevicesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit map: 0x1 is the title binding, 0x2 the adapter, 0x4 the config and 0x10 a full rebind.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three binding slots. The page_title_second_level include sits under the root (slot 0)
        // and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"page_title_second_level"}, new int[] {2}, new int[] {R.layout.page_title_second_level});
        sViewsWithIds = null;
    }

    public FragmentFeedbackDevicesBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the inflated tree and fills the array: 0 is the root layout, 1 the
        // list and 2 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackDevicesBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // One observable slot, id 0, which is used for the included title binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tags used during mapping, so they do not linger on these views.
        this.mboundView0.setTag(null);
        this.rvFragmentUserAction.setTag(null);
        // Registers the included binding so its changes reach onFieldChange and it follows this
        // binding's lifecycle.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit instead of OR-ing it in. That bit is part of every
                // mask in executeBindings, so no earlier bit can be missed.
                mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and falls back to the included title, so a
            // pending title rebind also counts.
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
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so callers can tell that the variable does not belong to
        // this layout. A value of the wrong type throws ClassCastException on the cast.
        if (BR.adapter == variableId) {
            setAdapter((FeedbackDevicesAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((FeedbackDevicesFragment.FeedbackDevicesConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((FeedbackDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable final FeedbackDevicesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable final FeedbackDevicesFragment.FeedbackDevicesConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable final FeedbackDevicesViewModel State) {
        // Only stores the view model. No flag is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title observes its own live data with the same
        // lifecycle.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleFragment(final PageTitleSecondLevelBinding TitleFragment,
            final int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Returning true tells the base class to
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackDevicesAdapter adapter = mAdapter;
        FeedbackDevicesFragment.FeedbackDevicesConfig config = mConfig;
        boolean adapterChanged = false;
        boolean configNullable = false;
        TitleEntity configTitleEntity = null;

        // 0x12 is adapter or full rebind. For example, after setAdapter the flags are 0x2, 0x2 &
        // 0x12 is nonzero, and the list gets the adapter again while the title is left alone.
        adapterChanged = (dirtyFlags & 0x12L) != 0;
        configNullable = (dirtyFlags & 0x14L) != 0;
        if (configNullable) {
            // A null config yields a null title entity, which is still pushed to the title
            // binding.
            configTitleEntity = (config != null) ? config.getTitleEntity() : null;
        }
        if (adapterChanged) {
                RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentUserAction, adapter);
        }
        if (configNullable) {
                this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the included binding right away so the title set above appears in the same frame.
        executeBindingsOn(titleFragment);
    }
}
