/*
 * Binds the guide step layout to a TapeGuideAdapter for its RecyclerView and to a
 * GuideStepViewModel whose imgRes LiveData sets the tape image. Setters and the LiveData handler
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views those bits affect. The bits are 0x1 imgRes LiveData, 0x2
 * adapter, 0x4 state and 0x8 full rebind.
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.tape.BR;
import com.tormenix.tape.R;

public class FragmentY002GuideStepBindingImpl extends FragmentY002GuideStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found by id into slot 3. Slots 0 to 2 are tagged views, and no layouts
        // are included.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    
    // control flags
    private long mDirtyFlags = -1L;
    
    public FragmentY002GuideStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into four slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentY002GuideStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, 0, is reserved for state.imgRes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tapeImageview.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the adapter and image are both set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches both update blocks, since 0xd and 0xa each contain it.
                mDirtyFlags = 0x8L;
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
        // Only the adapter and state ids are accepted; anything else returns false with no change.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.tape.ui.adapter.TapeGuideAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.tape.ui.viewmodel.GuideStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.tape.ui.adapter.TapeGuideAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only re-sets the RecyclerView adapter; the image is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.tape.ui.viewmodel.GuideStepViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 re-reads imgRes and re-registers its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateImgRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImgRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateImgRes, int fieldId) {
        // Only a BR._all report marks the image dirty; any other fieldId returns false.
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
        // Copying and clearing under the lock keeps changes made during this pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.tape.ui.adapter.TapeGuideAdapter adapter = mAdapter;
        java.lang.Integer stateImgResGetValue = null;
        com.tormenix.tape.ui.viewmodel.GuideStepViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateImgRes = null;

        // 0xd is full rebind, state or imgRes. The adapter bit 0x2 is not in it, so setAdapter
        // alone skips the image.
        if ((dirtyFlags & 0xdL) != 0) {



                if (state != null) {
                    // read State.imgRes
                    stateImgRes = state.getImgRes();
                }
                // Keeps slot 0 observing the current state's imgRes LiveData; with a null state,
                // null is registered.
                updateLiveDataRegistration(0, stateImgRes);


                if (stateImgRes != null) {
                    // read State.imgRes.getValue()
                    stateImgResGetValue = stateImgRes.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is full rebind or adapter; a null adapter is passed on as null.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null state, LiveData or value leaves stateImgResGetValue null, and that null
            // Integer reaches setImgSrc as is.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.tapeImageview, stateImgResGetValue);
        }
    }
}
