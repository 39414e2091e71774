/*
 * Binds a part-list layout to three variables: a text adapter, a config object and a view model.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under a lock, and updates only the views whose masks overlap them.
 * onFieldChange also sets dirty bits for the included page-title binding (local field 0) and for
 * the view model's writeAllowTitle LiveData (local field 1). Full invalidation and the lifecycle
 * owner are passed on to the included binding so that both stay in step.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

/**
 * Dirty bits are 0x1 title binding changed, 0x2 writeAllowTitle LiveData changed, 0x4 adapter, 0x8
 * config, 0x10 state and 0x20 full invalidation. Each mask in executeBindings is a union of these;
 * for example 0x28 means config or full invalidation.
 */
@SuppressWarnings("unchecked")
public class FragmentPartListBindingImpl extends FragmentPartListBinding {

    /**
     * Layout slot 0 includes page_title_second_level, and its binding is placed at index 3 of the
     * four-entry bindings array filled by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the root's view tree into a four-slot array, then hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentPartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the RecyclerView, 3 the included title binding and 1 the title text. The
        // count 2 matches the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate views while mapping, so they are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.rvWritePermission.setTag(null);
        // Marks the included binding as contained by this one; onFieldChange treats local field 0
        // as that binding.
        setContainedBinding(this.titleFragment);
        this.txAllowWriteTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-invalidation bit, so the first
        // executeBindings applies every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. Every mask in executeBindings contains 0x20, so all views
     * rebind and any per-variable bits already set add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit left, or if the included title
     * binding still has its own.
     */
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

    /**
     * Routes by variable id to the typed setter. A value of the wrong type fails at the cast, and
     * an unknown id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // adapter
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.TextAdapter) variable);
        }
        // config
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.PartListFragment.PartListConfig) variable);
        }
        // state
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.PartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting its bit, so executeBindings always reads the new adapter.
     * 0x4 overlaps only the 0x24 mask, so only the RecyclerView adapter is rebound.
     */
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.TextAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.PartListFragment.PartListConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.fragments.PartListViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * LiveData in binding expressions is observed through the lifecycle owner, so the same owner
     * is handed to the included title binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the included title binding and slot 1 the writeAllowTitle LiveData. Returning true
     * tells the base class the change needs a rebind; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateWriteAllowTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets 0x1; a change reported for one property id returns false and
     * schedules nothing.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWriteAllowTitle(androidx.lifecycle.LiveData<java.lang.String> StateWriteAllowTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of having them wiped. The variables are read into
     * locals once, and the whole pass uses that snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.TextAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.PartListFragment.PartListConfig config = mConfig;
        com.tormenix.health.ui.fragments.PartListViewModel state = mState;
        java.lang.String stateWriteAllowTitleValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.common.itemdecoration.SpacesItemDecoration configSpacesItemDecoration = null;
        androidx.lifecycle.LiveData<java.lang.String> stateWriteAllowTitle = null;

        // Example: after only setConfig, the flags are 0x8. That overlaps 0x28 but not 0x32 or
        // 0x24, so decoration and title are applied while the adapter and text stay as they were.
        // A null config still applies both as null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (config != null) {
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (state != null) {
                    // read state.writeAllowTitle
                    stateWriteAllowTitle = state.getWriteAllowTitle();
                }
                // Called even with null, so observation follows the current state's LiveData and
                // the previous one is dropped. It comes before getValue so that later emissions
                // set 0x2.
                updateLiveDataRegistration(1, stateWriteAllowTitle);


                if (stateWriteAllowTitle != null) {
                    // read state.writeAllowTitle.getValue()
                    stateWriteAllowTitleValue = stateWriteAllowTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.rvWritePermission, configSpacesItemDecoration);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvWritePermission, adapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txAllowWriteTitle, stateWriteAllowTitleValue);
        }
        // Runs the included binding's pending work after setTitle, so the new title appears in
        // this same pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
