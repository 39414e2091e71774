/*
 * Feeds one LiveData holding a Pair into the title and content text views of the common tip dialog
 * and applies a padding adapter to the root. setState stores the model and sets one dirty bit, a
 * LiveData change arrives through onFieldChange and sets another, and invalidateAll sets a third
 * that only the padding step tests alone. executeBindings takes and clears the mask, re-registers
 * the LiveData, splits the Pair and writes both texts.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogTipCommonStyleBindingImpl extends DialogTipCommonStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the included top view is found by id, at index 3, and indices 0 to 2 come from
        // binding tags.
        sViewsWithIds.put(R.id.dialog_tip_common_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTipCommonStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the title at 1, the content at 2 and the included view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTipCommonStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 LiveData slot (titleAndContent at slot 0). If index 3 was not found, the
        // included binding is null rather than built.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (bindings[3] != null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[3]) : null
            );
        this.dialogTipCommonContentTv.setTag(null);
        this.dialogTipCommonTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first pass sets the root padding and both
        // texts even before any state is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No input owns 0x4. The padding step checks only this bit, and the 0x7 mask
                // includes it, so a full invalidation redoes everything.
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
        // Only BR.state is accepted, and any other id returns false.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.CommonTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.CommonTipViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new state re-reads the Pair and rewrites both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, for titleAndContent, and other slots report
                // no change.
                return onChangeStateTitleAndContent((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitleAndContent(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> StateTitleAndContent, int fieldId) {
        // Marks bit 0x1 only for a whole-value change, and returning true tells the library a
        // rebind is needed.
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
            // Copy and clear the mask under the lock, so updates that happen during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.viewmodel.CommonTipViewModel state = mState;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> stateTitleAndContent = null;
        kotlin.Pair<java.lang.String, java.lang.String> stateTitleAndContentGetValue = null;
        java.lang.String stateTitleAndContentGetValueSecond = null;
        java.lang.String stateTitleAndContentGetValueFirst = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // A null state, LiveData or Pair leaves both strings null, so both text views
                    // receive null.
                    if (state != null) {
                        // read state.titleAndContent
                        stateTitleAndContent = state.getTitleAndContent();
                    }
                    updateLiveDataRegistration(0, stateTitleAndContent);


                    if (stateTitleAndContent != null) {
                        // read state.titleAndContent.getValue()
                        stateTitleAndContentGetValue = stateTitleAndContent.getValue();
                    }


                    // Example: a Pair (A, B) sends A to the title view and B to the content view,
                    // since first is the title and second the content.
                    if (stateTitleAndContentGetValue != null) {
                        // read state.titleAndContent.getValue().getSecond()
                        stateTitleAndContentGetValueSecond = stateTitleAndContentGetValue.getSecond();
                        // read state.titleAndContent.getValue().getFirst()
                        stateTitleAndContentGetValueFirst = stateTitleAndContentGetValue.getFirst();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.dialogTipCommonContentTv, stateTitleAndContentGetValueSecond);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.dialogTipCommonTitleTv, stateTitleAndContentGetValueFirst);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass and after each invalidateAll, since no setter or
            // LiveData change sets 0x4.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.titleAndContent
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
