/*
 * Binds a comparison dialog's layout to three variables (a config object, a state view model and a
 * compare adapter) and pushes their values into the views. Each setter stores its variable, ORs
 * its own bit into mDirtyFlags and requests a rebind. The state's isMode LiveData is observed as
 * local field 0 and sets bit 0x1 when it emits. executeBindings takes and clears the flags under
 * the lock, then runs only the blocks whose mask overlaps them; bit 0x10, set by invalidateAll,
 * also covers the one-time setup. Clicks on the close and confirm views come back through
 * _internalCallbackOnClick, which forwards them to the config's close() or confirm().
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module.binding_adapter.AnimationBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.view.GridManagerItemDecoration;
import com.tormenix.module.view.SpacesItemDecoration;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.generated.callback.OnClickListener;
import com.tormenix.module_eightelectrode.ui.adapter.BodyCompositionCompareAdapter;
import com.tormenix.module_eightelectrode.ui.dialogfragment.BodyCompositionStateDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.BodyCompositionStateViewModel;

/**
 * Acts as the listener for both OnClickListener instances, so their clicks arrive in
 * _internalCallbackOnClick tagged with source ids 1 and 2.
 */
public class DialogBodyCompositionDataCompareBindingImpl extends DialogBodyCompositionDataCompareBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no expressions, so mapBindings places them in slots 7 to
        // 10 of the bindings array. Slots 0 to 6 hold the seven views whose tags are cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_composition_state_back_iv, 7);
        sViewsWithIds.put(R.id.body_composition_state_title_tv, 8);
        sViewsWithIds.put(R.id.body_composition_state_mode_tv, 9);
        sViewsWithIds.put(R.id.body_composition_state_compare_tv, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback37;
    /**
     * The ids 1 and 2 given to these listeners in the constructor select the close or the confirm
     * branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback38;
    /**
     * Pending-change bits: 0x1 for the isMode LiveData, 0x2 for config, 0x4 for state, 0x8 for
     * adapter and 0x10 for a full rebind. The starting value is overwritten by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogBodyCompositionDataCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, indices 0 to 10, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBodyCompositionDataCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single isMode LiveData
        // registered as field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (GeneralStateButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the views are
        // held in fields.
        this.bodyCompositionCompareRv.setTag(null);
        this.bodyCompositionStateCloseIv.setTag(null);
        this.bodyCompositionStateCompareCl.setTag(null);
        this.bodyCompositionStateConfirmRv.setTag(null);
        this.bodyCompositionStateModeCl.setTag(null);
        this.bodyCompositionStateRv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets the listeners, grid manager and padding,
        // together with any variables set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 on its own overlaps every mask in executeBindings
                // (0x12, 0x15, 0x18 and 0x10), so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an isMode emission that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // use. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((BodyCompositionStateDialog.BodyCompositionStateConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((BodyCompositionStateViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BodyCompositionCompareAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reruns only the item-decoration block (mask 0x12). The click handlers read mConfig
     * at click time, so they see a new config without a rebind.
     */
    @Override
    public void setConfig(@Nullable BodyCompositionStateDialog.BodyCompositionStateConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns the isMode block (mask 0x15), which also moves the observer onto the new view
     * model's LiveData.
     */
    @Override
    public void setState(@Nullable BodyCompositionStateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers the 0x18 block, which gives this adapter to both RecyclerViews.
     */
    @Override
    public void setAdapter(@Nullable BodyCompositionCompareAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the isMode LiveData registered in executeBindings. Returning true asks
        // for a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsMode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsMode(LiveData<Boolean> State1, int fieldId) {
        // A LiveData emission is reported as BR._all. Other field ids leave the flags unchanged.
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
        // Taking and clearing the flags in one locked step means a change flagged while this pass
        // runs is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so every block in this pass works with the same
        // values.
        BodyCompositionStateDialog.BodyCompositionStateConfig Config = mConfig;
        SpacesItemDecoration spacesItemDecoration = null;
        BodyCompositionStateViewModel State = mState;
        GridManagerItemDecoration gridManagerItemDecoration = null;
        // Stays false unless the isMode block below runs.
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsModeGetValueJavaLangBooleanBooleanFalseStateIsModeField = false;
        BodyCompositionCompareAdapter Adapter = mAdapter;
        LiveData<Boolean> stateIsMode = null;
        Boolean stateIsModeGetValue = null;

        // Runs for a config change (0x2) or a full rebind (0x10). With a null config both
        // decorations stay null and are passed on as null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (Config != null) {
                    // read config.spacesItemDecoration
                    spacesItemDecoration = Config.getSpacesItemDecoration();
                    // read config.gridManagerItemDecoration
                    gridManagerItemDecoration = Config.getGridManagerItemDecoration();
                }
        }
        // Runs for an isMode emission (0x1), a new state (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x15L) != 0) {

                if (State != null) {
                    // read state.isMode
                    stateIsMode = State.isMode();
                }
                // Registration also happens when stateIsMode is null, which drops the observer on
                // any previous LiveData.
                updateLiveDataRegistration(0, stateIsMode);

                // Example: a value of true gives false to the animations. A value of false, or
                // null (safeUnbox turns null into false), gives true.
                if (stateIsMode != null) {
                    // read state.isMode.getValue()
                    stateIsModeGetValue = stateIsMode.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(state.isMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateIsModeGetValueJavaLangBooleanBooleanFalseStateIsModeField = !ViewDataBinding.safeUnbox(stateIsModeGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewBindingAdapter.setItemDecoration(this.bodyCompositionCompareRv, spacesItemDecoration);
            RecyclerViewBindingAdapter.setItemDecoration(this.bodyCompositionStateRv, gridManagerItemDecoration);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both lists receive the same adapter instance, and a null adapter is passed through
            // unchanged.
            RecyclerViewBindingAdapter.setQuickAdapter(this.bodyCompositionCompareRv, Adapter);
            RecyclerViewBindingAdapter.setQuickAdapter(this.bodyCompositionStateRv, Adapter);
        }
        // Runs only on a full rebind, because none of these calls depends on a variable.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.bodyCompositionStateCloseIv, mCallback37);
            CommonViewBindingAdapter.setFastSingleClick(this.bodyCompositionStateConfirmRv, mCallback38);
            RecyclerViewBindingAdapter.setGridManager(this.bodyCompositionStateRv, 3);
            CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both animations get the negated isMode value, so they receive true whenever isMode
            // is false or has no value.
            AnimationBindingAdapter.setTranslateAnimation(this.bodyCompositionStateCompareCl, androidxDatabindingViewDataBindingSafeUnboxStateIsModeGetValueJavaLangBooleanBooleanFalseStateIsModeField);
            AnimationBindingAdapter.setFadeScaleAnimation(this.bodyCompositionStateModeCl, androidxDatabindingViewDataBindingSafeUnboxStateIsModeGetValueJavaLangBooleanBooleanFalseStateIsModeField);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for the close view and 2 for
        // the confirm view. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BodyCompositionStateDialog.BodyCompositionStateConfig config = mConfig;
                // If no config has been set, the click is ignored.
                if (config != null) {
                    config.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BodyCompositionStateDialog.BodyCompositionStateConfig config1 = mConfig;
                if (config1 != null) {
                    config1.confirm();
                }
                break;
            }
        }
    }
}
