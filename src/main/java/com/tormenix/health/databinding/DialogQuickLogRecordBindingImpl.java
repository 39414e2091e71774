/*
 * Connects the record dialog's views to its variables. Setters record changed values as bits in
 * mDirtyFlags and request a rebind, and executeBindings later applies only the changed parts: it
 * pushes the adapter into the RecyclerView and wires the confirm text on a full rebind. Clicks on
 * the confirm text come back through _internalCallbackOnClick, which reads the config at click
 * time and calls confirm on it. The state variable is stored but drives no view.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;
import com.tormenix.health.ui.home.adapter.QuickLogRecordAdapter;
import com.tormenix.health.ui.home.dialog.QLRecordViewModel;
import com.tormenix.health.ui.home.dialog.QuickLogDialog;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the shared callback object can route clicks back here
 * with a source id.
 */
public class DialogQuickLogRecordBindingImpl extends DialogQuickLogRecordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cslConfirm is looked up by id, into slot 3; slots 0 to 2 hold the root, rcyContent
        // and tvConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_confirm, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener with source id 1, created once and reattached only on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Bit 0x1 marks an adapter change, 0x2 a config change and 0x8 a full rebind; the
     * constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public DialogQuickLogRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogQuickLogRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyContent.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 alone enters every branch
                // of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The adapter and config ids match those their setters pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.home.adapter.QuickLogRecordAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.home.dialog.QuickLogDialog.RecordConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.home.dialog.QLRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.home.adapter.QuickLogRecordAdapter Adapter) {
        // Bit 0x1 reruns only the RecyclerView branch; a null adapter is handed on to
        // setQuickAdapter as is.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable QuickLogDialog.RecordConfig Config) {
        // Bit 0x2 enters no branch of executeBindings; a new config still takes effect because the
        // click callback reads mConfig when the click happens.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable QLRecordViewModel State) {
        // Only stores the view model: no bit is set, no rebind is requested and executeBindings
        // reads nothing from it.
        this.mState = State;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so setters that run during binding leave
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickLogRecordAdapter adapter = mAdapter;
        QuickLogDialog.RecordConfig config = mConfig;

        // Mask 0x9 matches a new adapter (0x1) or a full rebind (0x8); for example, construction
        // followed by setAdapter leaves 0x9, so this branch and the next both run.
        if ((dirtyFlags & 0x9L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
        // Runs only on a full rebind, when the listener is attached and the confirm text is
        // enabled.
        if ((dirtyFlags & 0x8L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback13);
            this.tvConfirm.setEnabled(true);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        QuickLogDialog.RecordConfig config = mConfig;
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        // A click with no config set does nothing.
        if (configJavaLangObjectNull) {
            config.confirm();
        }
    }
}
