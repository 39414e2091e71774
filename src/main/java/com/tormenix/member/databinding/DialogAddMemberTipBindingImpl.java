/*
 * Maps the add-member tip dialog's LinearLayout root and three text views, and wires each text
 * view to its own click callback on the first binding pass. The config is never pushed into a
 * view; each click reads the current config and calls its add-adult, add-baby or cancel method, so
 * replacing the config needs no view update. The dirty flags follow the lock, snapshot and clear
 * pattern, with bit 0x4 meaning full refresh.
 */
package com.tormenix.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.BR;

public class DialogAddMemberTipBindingImpl extends DialogAddMemberTipBinding implements com.tormenix.member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so all four views are found
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The dialog root, mapped from slot 0; it is kept private because the base class has no field
     * for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three callbacks carry source ids 3 (cancel), 1 (add adult) and 2 (add baby), and the id
     * selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogAddMemberTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAddMemberTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvAddAdult.setTag(null);
        this.tvAddBaby.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        mCallback14 = new com.tormenix.member.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.tormenix.member.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.tormenix.member.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which is the only bit executeBindings tests.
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
        // Returns false for ids this layout does not declare.
        if (BR.config == variableId) {
            setConfig((com.tormenix.member.dialog.AddMemberTipDialog.AddMemberTipConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.member.dialog.AddMemberTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.member.dialog.AddMemberTipDialog.AddMemberTipConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings tests only 0x4, so no view changes;
            // the new config takes effect at the next click because the callbacks read mConfig
            // then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.member.dialog.AddMemberTipViewModel State) {
        // Only stores the view model; it raises no dirty bit and requests no rebind.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set by a concurrent setter
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.member.dialog.AddMemberTipDialog.AddMemberTipConfig config = mConfig;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh: it passes the root to the status-bar bottom padding
            // adapter with true and attaches the three click callbacks, none of which depends on a
            // variable.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvAddAdult, mCallback12);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvAddBaby, mCallback13);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvCancel, mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch rereads mConfig and does nothing when it is null. For example, tapping
        // tvAddBaby fires mCallback13 with source id 2, which calls addBaby on the current config.
        switch(sourceId) {
            case 3: {
                com.tormenix.member.dialog.AddMemberTipDialog.AddMemberTipConfig config3 = mConfig;
                boolean config3JavaLangObjectNull = false;

                config3JavaLangObjectNull = (config3) != (null);
                if (config3JavaLangObjectNull) {
                    config3.cancel();
                }
                break;
            }
            case 1: {
                com.tormenix.member.dialog.AddMemberTipDialog.AddMemberTipConfig config1 = mConfig;
                boolean config1JavaLangObjectNull = false;

                config1JavaLangObjectNull = (config1) != (null);
                if (config1JavaLangObjectNull) {
                    config1.addAldult();
                }
                break;
            }
            case 2: {
                com.tormenix.member.dialog.AddMemberTipDialog.AddMemberTipConfig config2 = mConfig;
                boolean config2JavaLangObjectNull = false;

                config2JavaLangObjectNull = (config2) != (null);
                if (config2JavaLangObjectNull) {
                    config2.addBaby();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
