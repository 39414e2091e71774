/*
 * Implements the binding for the web activity layout. Setting the view model marks the layout
 * dirty, and on the next rebind the current value of its titleBean LiveData is pushed into the
 * included title bar's title. The LiveData is observed as local field 1, so later value changes
 * flag a rebind of their own; the included binding is local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to the included
 * title bar binding, keeping both in step.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class CommonWebActivityBindingImpl extends CommonWebActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. Slot 0, the root layout, includes page_title_second_level, whose
        // binding goes into slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {1},
            new int[] {R.layout.page_title_second_level});
        // The web view has an id but no binding expression, so it is mapped by id into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_web_view, 2);
    }

    public CommonWebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonWebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields: the title bar binding (0) and
        // state.titleBean (1).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[1]
            , (com.tormenix.common.view.RhWebView) bindings[2]
            );
        this.bgContent.setTag(null);
        // Registering the included binding lets its changes and pending work count as part of this
        // binding.
        setContainedBinding(this.commonWebTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means everything is dirty. It is part of mask 0x1a, so the first
                // executeBindings reads the title.
                mDirtyFlags = 0x10L;
        }
        commonWebTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title bar also counts, so callers wait for both
        // levels.
        if (commonWebTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.activity.CommonWebActivity.CommonWebConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.viewmodel.CommWebViewModel) variable);
        }
        else {
            // Ids other than config and state are not variables of this layout, so false tells the
            // caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.common.ui.activity.CommonWebActivity.CommonWebConfig Config) {
        // The value is only stored. executeBindings never reads mConfig, so no dirty bit or rebind
        // follows.
        this.mConfig = Config;
    }
    public void setState(@Nullable com.tormenix.common.viewmodel.CommWebViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is for state. For example, after setState(vm) the flags are 0x8, 0x8 & 0x1a
            // is non-zero, and titleBean is read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so the LiveData it observes follows the same
        // lifecycle.
        commonWebTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonWebTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateTitleBean((androidx.lifecycle.MutableLiveData<com.tormenix.common.data.entity.TitleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonWebTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding CommonWebTitleBar, int fieldId) {
        // Only whole-object changes (BR._all) are flagged. Returning true makes ViewDataBinding
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleBean(androidx.lifecycle.MutableLiveData<com.tormenix.common.data.entity.TitleEntity> StateTitleBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is set when the titleBean LiveData's value changes, and it falls
                    // inside mask 0x1a.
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.viewmodel.CommWebViewModel state = mState;
        androidx.lifecycle.MutableLiveData<com.tormenix.common.data.entity.TitleEntity> stateTitleBean = null;
        com.tormenix.common.data.entity.TitleEntity stateTitleBeanGetValue = null;

        // The mask 0x1a covers 0x2 (titleBean value), 0x8 (state) and 0x10 (all). Bit 0x1, for the
        // title bar, is not in it.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (state != null) {
                    // read state.titleBean
                    stateTitleBean = state.getTitleBean();
                }
                // This re-points the slot 1 observer at the current LiveData, or drops it when
                // state or titleBean is null, so a replaced view model's old LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(1, stateTitleBean);


                if (stateTitleBean != null) {
                    // read state.titleBean.getValue()
                    stateTitleBeanGetValue = stateTitleBean.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null state or a LiveData with no value sets the title to null.
            this.commonWebTitleBar.setTitle(stateTitleBeanGetValue);
        }
        // Runs any pending bindings of the included title bar within this same pass.
        executeBindingsOn(commonWebTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
