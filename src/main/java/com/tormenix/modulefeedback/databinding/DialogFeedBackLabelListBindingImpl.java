/*
 * Concrete binding for the label-list dialog that wires the confirm button's click to the config's
 * confirm method. setConfig sets bit 0x2 and requests a rebind, while invalidateAll sets 0x4.
 * After executeBindings takes and clears the flags, it replaces the click listener whenever either
 * bit is set. setState only stores the view model, because no expression reads it.
 */
package com.tormenix.modulefeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.R;

public class DialogFeedBackLabelListBindingImpl extends DialogFeedBackLabelListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the picker needs an id-based slot (1). The root takes slot 0, and tvConfirm, which
        // has an expression, is found in slot 2 through its binding tag.
        sViewsWithIds.put(R.id.picker, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public DialogFeedBackLabelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root, the picker and the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFeedBackLabelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tormenix.modulefeedback.view.FeedBackLabelPicker) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // tvConfirm was located through its binding tag, which is cleared now that the field holds
        // the view.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass installs the listener, or null if no config is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.modulefeedback.viewmodel.FeedBackLabelListViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.modulefeedback.dialog.FeedBackLabelListDialog.FeedBackLabelListConfig) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false when this layout has no variable with that id.
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.modulefeedback.viewmodel.FeedBackLabelListViewModel State) {
        // Sets no flag and requests no rebind, so a new state value never reaches the views by
        // itself.
        this.mState = State;
    }
    public void setConfig(@Nullable com.tormenix.modulefeedback.dialog.FeedBackLabelListDialog.FeedBackLabelListConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rebuilds the
            // listener.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The config is copied into a final local, so the lambda keeps the config from this pass.
        // A later setConfig changes the field and rebinds, which installs a new lambda.
        final com.tormenix.modulefeedback.dialog.FeedBackLabelListDialog.FeedBackLabelListConfig config = mConfig;
        // Example: after setConfig(c) the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // rebuilt for c. After setState the flags stay 0 and this block is skipped. With a null
        // config the listener is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // android:onClick="@{() -> config.confirm()}"
            this.tvConfirm.setOnClickListener(config == null ? null : v -> config.confirm());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
