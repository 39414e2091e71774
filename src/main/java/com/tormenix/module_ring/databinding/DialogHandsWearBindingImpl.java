/*
 * Connects the hands-wear dialog layout to two variables, a HandsWearAdapter and a
 * HandsWearConfig. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings later applies only the view updates whose bits are set. The bits are 0x1 for the
 * adapter, 0x2 for the config and 0x4 for a full pass. The cancel button's click travels through
 * mCallback26 into _internalCallbackOnClick, which calls config.confirm() when a config is
 * present.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class DialogHandsWearBindingImpl extends DialogHandsWearBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids belong to views with no binding expressions, so mapBindings finds them by id
        // rather than by tag and puts them in slots 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.dialog_wear_top_view, 3);
        sViewsWithIds.put(R.id.dialog_wear_title_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public DialogHandsWearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the cancel
        // button, 3 the included top view and 4 the title text, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHandsWearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable is tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , bindings[3] != null ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clearing the tags after mapBindings has read them leaves these views free for other uses
        // of setTag.
        this.dialogGeneralBottomCancelTv.setTag(null);
        this.dialogWearRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Every mask tested in executeBindings includes 0x4, so this first pass applies the click
        // listener, grid manager, padding, decoration and adapter even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, but since 0x4 selects every branch, no
                // pending adapter or config change is lost.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false, so a caller can tell the variable is not part of this
        // layout; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.HandsWearAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.HandsWearDialog.HandsWearConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.HandsWearAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.dialog.HandsWearDialog.HandsWearConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that a setter called during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.tormenix.module_ring.adapter.HandsWearAdapter adapter = mAdapter;
        com.tormenix.module_ring.dialog.HandsWearDialog.HandsWearConfig config = mConfig;
        com.tormenix.module.view.GridManagerItemDecoration configGridManagerItemDecoration = null;

        // Config changes (0x2) or a full pass (0x4) re-read the decoration; with a null config,
        // null is passed on to setItemDecoration.
        if (((dirtyFlags & 0x6L) != 0)) {



                if (config != null) {
                    // read config.gridManagerItemDecoration
                    configGridManagerItemDecoration = config.getGridManagerItemDecoration();
                }
        }
        // These run only on a full pass. The RecyclerView gets a grid manager with 2 columns, and
        // the root gets bottom padding equal to the status bar height.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogGeneralBottomCancelTv, mCallback26);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setGridManager(this.dialogWearRv, 2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.dialogWearRv, configGridManagerItemDecoration);
        }
        // Mask 0x5 re-applies the adapter when it was replaced (0x1) or on a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.dialogWearRv, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is read at click time, so the most recently set config receives the call; with
        // no config the click does nothing.
        com.tormenix.module_ring.dialog.HandsWearDialog.HandsWearConfig config = mConfig;
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
