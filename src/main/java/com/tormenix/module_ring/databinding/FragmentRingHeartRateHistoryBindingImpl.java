/*
 * Concrete binding for the heart-rate history page. It maps the root, the list, the refresh layout
 * and the included title binding, then records pending work as bits in mDirtyFlags. setAdapter and
 * setConfig each set a bit and request a rebind. executeBindings copies and clears the mask,
 * rebinds the list adapter and the title as their bits allow, then runs the title binding's own
 * pass. invalidateAll sets only bit 0x10, which enables both steps.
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

public class FragmentRingHeartRateHistoryBindingImpl extends FragmentRingHeartRateHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root (0) hosts the page_title_second_level include stored at 2, the list
        // is at 1, and the refresh layout is found only by its id and placed at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_ring.R.id.smart_refresh, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRingHeartRateHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array in one walk of the view tree, using both the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRingHeartRateHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        // The root and the list have their tags cleared. The refresh layout, reached only by id,
        // is left as it is.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyContent.setTag(null);
        // Registers the title binding in the single observable slot reserved by the 1 above, so
        // its changes reach onFieldChange as local field 0.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 passes both masks in executeBindings
                // (0x12 and 0x14).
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
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.RingHeartRateHistoryAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingHeartRateHistoryFragment.RingHeartRateHistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingHeartRateHistoryViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingHeartRateHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingHeartRateHistoryFragment.RingHeartRateHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mState.
     */
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingHeartRateHistoryViewMode State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only BR._all from the title binding sets bit 0x1; other field ids are ignored.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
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
        // Snapshot and clear happen together under the lock, so bits set by a concurrent setter
        // carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.adapter.RingHeartRateHistoryAdapter adapter = mAdapter;
        com.tormenix.module_ring.fragment.RingHeartRateHistoryFragment.RingHeartRateHistoryConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // The title entity is read only when config changed or a full refresh is pending (0x4 or
        // 0x10). For example, a mask of 0x2 from setAdapter alone skips this read and the setTitle
        // call.
        if ((dirtyFlags & 0x14L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 is adapter or full refresh, so the first pass after construction attaches
            // whatever adapter is set, which may still be null.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs last so that the title binding sees the entity that setTitle just gave it.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
