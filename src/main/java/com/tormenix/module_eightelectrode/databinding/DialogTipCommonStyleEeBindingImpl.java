/*
 * Binds a dialog layout with a title and a content text view to a CommonTipViewModel. The model's
 * titleAndContent LiveData supplies a Pair: its first value goes to the title view and its second
 * to the content view. Setting the state, a change in the observed LiveData and a full
 * invalidation each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only what they call for. The root's
 * status-bar bottom padding is applied only on a full invalidation.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.viewmodel.CommonTipViewModel;

import kotlin.Pair;

public class DialogTipCommonStyleEeBindingImpl extends DialogTipCommonStyleEeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the included top view gets an id-based slot (3); slots 0 to 2 are the tagged root,
        // title and content views that mapBindings finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_tip_common_view, 3);
    }

    /**
     * Bit 0x1 marks a titleAndContent change, 0x2 a new state and 0x4 a full invalidation.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogTipCommonStyleEeBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Four slots cover the root, the two text views and the included top view.
        this(
                bindingComponent, root,
                mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogTipCommonStyleEeBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One local field is reserved for watching the titleAndContent LiveData; the include is
        // bound only when its view exists.
        super(
                bindingComponent, root, 1,
                // views
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (bindings[3] != null) ? IncludeDialogTopViewBinding.bind(
                        (View) bindings[3]) : null
        );
        // initialize
        this.dialogTipCommonContentTv.setTag(null);
        this.dialogTipCommonTitleTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first binding pass, so the padding is applied and the texts are set even
        // before any state is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are dropped because bit 0x4 already
            // makes every block of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.state returns false and leaves the binding unchanged.
        if (BR.state == variableId) {
            setState((CommonTipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(
            @Nullable CommonTipViewModel State
    ) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x2 makes executeBindings re-read titleAndContent from the new state, which also
            // moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the titleAndContent LiveData registered in executeBindings.
                return onChangeStateTitleAndContent(
                        (LiveData<Pair<String, String>>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeStateTitleAndContent(
            LiveData<Pair<String, String>> StateTitleAndContent, int fieldId
    ) {
        // A LiveData update reports BR._all, so every value change marks bit 0x1 and returns true
        // to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together, so a change that arrives during the pass
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTipViewModel state = mState;
        String stateTitleGetFirst = null;
        LiveData<Pair<String, String>> stateTitleAndContent = null;
        String stateTitleGetSecond = null;
        Pair<String, String> stateTitle = null;

        // Mask 0x7 covers all three bits, so a new state, a LiveData update or a full invalidation
        // refreshes both texts; for example, setState alone leaves 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


            if (state != null) {
                // read state.titleAndContent
                stateTitleAndContent = state.getTitleAndContent();
            }
            // Runs even when the state or its LiveData is null, so slot 0 always tracks the
            // current state's LiveData.
            updateLiveDataRegistration(
                    0, stateTitleAndContent);


            if (stateTitleAndContent != null) {
                // read state.titleAndContent.getValue()
                stateTitle = stateTitleAndContent.getValue();
            }


            // With no state, no LiveData or no value yet, both strings stay null and are still
            // passed to the adapters below.
            if (stateTitle != null) {
                // read state.titleAndContent.getValue().getFirst()
                stateTitleGetFirst = stateTitle.getFirst();
                // read state.titleAndContent.getValue().getSecond()
                stateTitleGetSecond = stateTitle.getSecond();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setTextContent(
                    this.dialogTipCommonContentTv, stateTitleGetSecond);
            TextViewBindingAdapter
                    .setTextContent(this.dialogTipCommonTitleTv, stateTitleGetFirst);
        }
        // Only a full invalidation reapplies the padding: after setState alone, 0x2 & 0x4 = 0, so
        // the padding is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
    }
}
