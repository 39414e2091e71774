/*
 * Concrete binding for the exercise-type page. It locates the root ConstraintLayout, the
 * RecyclerView and the included title binding, then tracks pending work as bits in mDirtyFlags.
 * Each setter stores its value, sets its bit and requests a rebind. executeBindings later takes
 * and clears the mask under the lock and runs only the steps whose bits are set, ending with the
 * title binding's own pass. Bit 0x10 means a full refresh; invalidateAll sets only that bit, and
 * it enables every guarded step.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.common.R;
import com.tormenix.module_ring.BR;

public class FragmentRingExerciseTypeBindingImpl extends FragmentRingExerciseTypeBinding {

    /**
     * Slot layout for mapBindings: the root at index 0 hosts one include, page_title_second_level,
     * whose binding is stored at index 2 of a three-slot array. No view is looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRingExerciseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the root, the RecyclerView and the
        // included title binding, in index order 0, 1, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRingExerciseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the title binding takes through
        // setContainedBinding below.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ringExerciseTypeTitleBar);
        this.rvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because 0x10 on its own already
                // passes every mask in executeBindings (0x14, 0x10 and 0x12).
                mDirtyFlags = 0x10L;
        }
        ringExerciseTypeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ringExerciseTypeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.SportTypeSelectAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.exercise.RingExerciseTypeFragment.RingExerciseTypeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.exercise.RingExerciseTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.SportTypeSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.exercise.RingExerciseTypeFragment.RingExerciseTypeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Only stores the value. Unlike the other setters, it sets no dirty bit, notifies no listener
     * and requests no rebind, and executeBindings never reads mState.
     */
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingExerciseTypeViewModel State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ringExerciseTypeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRingExerciseTypeTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) in the title binding sets bit 0x1; any other field id
     * returns false.
     */
    private boolean onChangeRingExerciseTypeTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding RingExerciseTypeTitleBar, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.adapter.SportTypeSelectAdapter adapter = mAdapter;
        com.tormenix.module_ring.fragment.exercise.RingExerciseTypeFragment.RingExerciseTypeConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Mask 0x14 means config or full refresh. For example, after setAdapter alone the mask is
        // 0x2. Then 0x2 & 0x14 is 0, so the title is left alone, while 0x2 & 0x12 is 0x2, so the
        // adapter is applied again.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null config leaves configTitleEntity null, and that null is still passed to
                // setTitle.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ringExerciseTypeTitleBar.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, so the layout manager is set once per invalidateAll and
            // not on every adapter change.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvType, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvType, adapter);
        }
        // Runs the title binding's pending work in the same pass, after setTitle has handed it the
        // new entity.
        executeBindingsOn(ringExerciseTypeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringExerciseTypeTitleBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
