/*
 * Connects the custom activity list screen to a view model, a list adapter and a config through a
 * dirty-bit mask. The view model's hasData LiveData shows or hides the create panel. The adapter
 * is installed on the RecyclerView. Clicks on the create panel call the config's create() if a
 * config is set. Setters and LiveData callbacks set bits and request a rebind, and executeBindings
 * clears the mask under the lock and updates only the views whose bits are set.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class FragmentCustomActBindingImpl extends FragmentCustomActBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views have no binding expressions. They take slots 3 to 6 so that they are
        // found by id and passed to the base constructor.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.refreshHeader, 4);
        sViewsWithIds.put(R.id.img_add, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public FragmentCustomActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 to 2 from tagged views and 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCustomActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.cslCreate.setTag(null);
        // The base class has no field for the root layout, so this class keeps slot 0 in its own
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask used below (0x10, 0x13 and 0x14), so a full refresh
                // runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92, 4 and 15 are the binding ids of state, adapter and config. Any other id returns
        // false.
        if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.CustomActViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.act.adapters.CustomActAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.act.fragment.CustomActFragment.CustomActConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.act.viewmodel.CustomActViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0x14, so a new adapter rebinds only the RecyclerView.
     */
    public void setAdapter(@Nullable com.tormenix.health.act.adapters.CustomActAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask, so no view is rebound. The config is read at click time.
     */
    public void setConfig(@Nullable com.tormenix.health.act.fragment.CustomActFragment.CustomActConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateHasData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateHasData(androidx.lifecycle.LiveData<java.lang.Boolean> StateHasData, int fieldId) {
        // A hasData value change sets 0x1, which brings the visibility block into the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.act.viewmodel.CustomActViewModel state = mState;
        com.tormenix.health.act.adapters.CustomActAdapter adapter = mAdapter;
        com.tormenix.health.act.fragment.CustomActFragment.CustomActConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateHasData = null;
        boolean stateHasDataJavaLangBooleanFalse = false;
        int cslCreateAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.Boolean stateHasDataGetValue = null;

        // 0x13 is 0x1 | 0x2 | 0x10: the hasData value changed, the state was replaced, or a full
        // refresh was requested.
        if ((dirtyFlags & 0x13L) != 0) {



                if (state != null) {
                    // read state.hasData
                    stateHasData = state.getHasData();
                }
                // This runs with null as well, so a previous state's LiveData stops being observed
                // once the state is cleared.
                updateLiveDataRegistration(0, stateHasData);


                if (stateHasData != null) {
                    // read state.hasData.getValue()
                    stateHasDataGetValue = stateHasData.getValue();
                }


                // read safeUnbox(state.hasData.getValue())
                stateHasDataJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(stateHasDataGetValue);
            // Adds 0x40 for true or 0x20 for false, on the local copy of the flags only.
            if((dirtyFlags & 0x13L) != 0) {
                if(stateHasDataJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read stateHasDataJavaLangBooleanFalse ? View.VISIBLE : View.GONE
                cslCreateAndroidViewViewVISIBLEAndroidViewViewGONE = ((stateHasDataJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, so the single-click listener is attached once.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslCreate, mCallback77);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.cslCreate.setVisibility(cslCreateAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // 0x14 means the adapter was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyList, adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The config is taken at click time. When it is null, the click is ignored.
        com.tormenix.health.act.fragment.CustomActFragment.CustomActConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.create();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.hasData
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
        flag 5 (0x20L): state.hasData is false
        flag 6 (0x40L): state.hasData is true
    flag mapping end*/
}
