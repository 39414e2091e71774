/*
 * Concrete binding for the body composition state dialog. It finds the layout's views, keeps a bit
 * mask of which inputs changed, and on each rebind pushes only the affected values into the views.
 * Each setter records its own bit and requests a rebind. The state's isMode LiveData is observed
 * as local field 0 and sets its own bit when it emits. executeBindings takes and clears the mask
 * under the lock, then applies item decorations, adapters and the slide and fade animations. On a
 * full invalidation only, it also applies click handlers, a three-column grid and bottom padding.
 * Clicks on the close icon and the confirm button go through numbered callbacks to the current
 * config's close or confirm.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogBodyCompositionStateBindingImpl extends DialogBodyCompositionStateBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 10 of the bindings array for the views found by id. Slots 0 to 6
     * carry binding expressions, are found by their binding tags, and have those tags cleared in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_composition_state_back_iv, 7);
        sViewsWithIds.put(R.id.body_composition_state_title_tv, 8);
        sViewsWithIds.put(R.id.body_composition_state_mode_tv, 9);
        sViewsWithIds.put(R.id.body_composition_state_compare_tv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both callback objects are created once in the constructor and reused on every full rebind.
     * Their ids select the handler in _internalCallbackOnClick: 1 for close and 2 for confirm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates 11 views, slots 0 to 10, in one pass over root, then delegates to the private
     * constructor.
     */
    public DialogBodyCompositionStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in the array, not argument order, ties each cast to its view. Slot 1 is the close
     * icon, slot 6 the confirm button and slot 0 the root layout.
     */
    private DialogBodyCompositionStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.tormenix.common.view.GeneralStateButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the binding tags after lookup frees the views' tag slot. setRootTag then marks
        // the root so the binding can be found again from that view.
        this.bodyCompositionCompareRv.setTag(null);
        this.bodyCompositionStateCloseIv.setTag(null);
        this.bodyCompositionStateCompareCl.setTag(null);
        this.bodyCompositionStateConfirmRv.setTag(null);
        this.bodyCompositionStateModeCl.setTag(null);
        this.bodyCompositionStateRv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding, so the one-time setup under bit 0x20 runs.
        invalidateAll();
    }

    /**
     * Bits used across this class are 0x1 for the isMode LiveData, 0x2 config, 0x4 compareAdapter,
     * 0x8 state, 0x10 adapter and 0x20 everything. Assigning 0x20 instead of OR-ing is enough
     * because every mask tested in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings zeroes the mask, so this stays false after a
     * rebind until the next setter call or LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id returns false and leaves every
     * variable unchanged. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.dialog.BodyCompositionStateDialog.BodyCompositionStateConfig) variable);
        }
        else if (BR.compareAdapter == variableId) {
            setCompareAdapter((com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionCompareAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.BodyCompositionStateViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionModeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow one pattern: store the field, set the variable's bit under the lock,
     * notify property observers, then request a rebind. The bit makes executeBindings refresh only
     * the views that depend on this variable.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.BodyCompositionStateDialog.BodyCompositionStateConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setCompareAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionCompareAdapter CompareAdapter) {
        this.mCompareAdapter = CompareAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.compareAdapter);
        super.requestRebind();
    }
    /**
     * Setting state marks 0x8. executeBindings then re-reads isMode and moves the LiveData
     * registration over to the new view model's LiveData.
     */
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyCompositionStateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionModeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Only local field 0, the isMode LiveData registered in executeBindings, is tracked. Any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all. Marking bit 0x1 and returning true makes the base class
     * schedule a rebind, which re-reads the current value.
     */
    private boolean onChangeStateIsMode(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsMode, int fieldId) {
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
        // The mask is copied and zeroed in one locked step. A setter that runs during the rest of
        // this pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // of values.
        com.tormenix.bodyscale.refactor.ui.dialog.BodyCompositionStateDialog.BodyCompositionStateConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionCompareAdapter compareAdapter = mCompareAdapter;
        com.tormenix.bodyscale.refactor.ui.viewModel.BodyCompositionStateViewModel state = mState;
        boolean notStateIsModeValue = false;
        com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionModeAdapter adapter = mAdapter;
        com.tormenix.module.view.GridManagerItemDecoration configGridManagerItemDecoration = null;
        com.tormenix.module.view.SpacesItemDecoration configSpacesItemDecoration = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsMode = null;
        boolean stateIsModeValue = false;
        java.lang.Boolean stateIsModeValueGetValue = null;

        // 0x22 means config changed or a full rebind. A null config leaves both decorations null,
        // and the nulls are passed to the lists as they are.
        if ((dirtyFlags & 0x22L) != 0) {

                if (config != null) {
                    // read config.getGridManagerItemDecoration()
                    configGridManagerItemDecoration = config.getGridManagerItemDecoration();
                    // read config.getSpacesItemDecoration()
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                }
        }
        // 0x29 covers isMode, state or a full rebind. For example, with state null: stateIsMode
        // stays null, the registration at slot 0 is dropped, getValue is skipped, safeUnbox turns
        // null into false, and notStateIsModeValue becomes true.
        if ((dirtyFlags & 0x29L) != 0) {

                if (state != null) {
                    // read state.isMode()
                    stateIsMode = state.isMode();
                }
                // Registering before reading the value means later emissions from this LiveData
                // reach onChangeStateIsMode. Passing a different LiveData replaces the previous
                // registration.
                updateLiveDataRegistration(0, stateIsMode);


                if (stateIsMode != null) {
                    // read state.isMode().getValue()
                    stateIsModeValueGetValue = stateIsMode.getValue();
                }


                // read safeUnbox(state.isMode().getValue())
                stateIsModeValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsModeValueGetValue);


                // read !safeUnbox(state.isMode().getValue())
                notStateIsModeValue = androidx.databinding.ViewDataBinding.safeUnbox(!stateIsModeValue);
        }
        // The spaces decoration goes to the compare list and the grid decoration to the mode list.
        if ((dirtyFlags & 0x22L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.bodyCompositionCompareRv, configSpacesItemDecoration);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.bodyCompositionStateRv, configGridManagerItemDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.bodyCompositionCompareRv, compareAdapter);
        }
        // Only a full invalidation reaches this block, so listeners, the three-column grid and the
        // bottom padding are applied once, not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.bodyCompositionStateCloseIv, mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.bodyCompositionStateConfirmRv, mCallback5);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setGridManager(this.bodyCompositionStateRv, 3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.rootLayout, true);
        }
        // Both panels receive the negated isMode value. When isMode is true they get false, and
        // when it is false or unset they get true.
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setTranslateAnimation(this.bodyCompositionStateCompareCl, notStateIsModeValue);
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setFadeScaleAnimation(this.bodyCompositionStateModeCl, notStateIsModeValue);
        }
        // 0x30 means the mode adapter changed or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.bodyCompositionStateRv, adapter);
        }
    }
    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.dialog.BodyCompositionStateDialog.BodyCompositionStateConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        // config is read at click time, so the latest setConfig value is used even before a
        // rebind. With no config set, the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.confirm();
        }
    }
    /**
     * Handles the close icon, callback id 1, with the same rule for a missing config as the
     * confirm handler.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.dialog.BodyCompositionStateDialog.BodyCompositionStateConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.close();
        }
    }
    /**
     * Entry point for the numbered click listeners. Any id other than 1 or 2 falls through and
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
