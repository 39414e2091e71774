/*
 * Concrete binding for the tape history data screen that pushes the view model's LiveData, the
 * config and the adapter into the function text view, the RecyclerView and the included title bar.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a copy of the flags and clears them under the lock, then recomputes only
 * the values whose bits are set and applies them to the views. The function view's enabled state
 * depends on whether the current mode is ModeState.DELETE and on how many items are checked, and a
 * click on it calls config.confirm(). Lifecycle owner, invalidation and pending checks are
 * forwarded to the included title bar.
 */
package com.tormenix.tape.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.database.api.bean.TitleMulBean;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.enums.ModeState;
import com.tormenix.module.view.SpacesItemDecoration;
import com.tormenix.tape.BR;
import com.tormenix.tape.generated.callback.OnClickListener;
import com.tormenix.tape.ui.activity.TapeHistoryDataActivity;
import com.tormenix.tape.ui.adapter.TapeHistoryDataAdapter;
import com.tormenix.tape.ui.viewmodel.TapeHistoryDataViewModel;

public class ActivityTapeHistoryDataBindingImpl extends ActivityTapeHistoryDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root, the RecyclerView, the text view and the included title bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Inside the root (index 0), the include_multiple_title layout fills slot 3 of the bindings
    // array.
    sIncludes.setIncludes(0, 
        new String[] {"include_multiple_title"},
        new int[] {3},
        new int[] {R.layout.include_multiple_title});
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Created once with source id 1; clicks come back through _internalCallbackOnClick.
   */
  @NonNull
  private final View.OnClickListener mCallback22;

  public ActivityTapeHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityTapeHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (AppCompatTextView) bindings[2]
        , (RecyclerView) bindings[1]
        , (IncludeMultipleTitleBinding) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tapeHistoryDataFunctionTv.setTag(null);
    this.tapeHistoryDataRv.setTag(null);
    // Links the included title bar to this binding so it is rebound along with it.
    setContainedBinding(this.tapeHistoryDataTitleBar);
    setRootTag(root);
    mCallback22 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 8 (0x100) is set, yet every apply branch in executeBindings masks with a value
        // holding 0x100 or follows one that does, so a full invalidate reruns every step.
        mDirtyFlags = 0x100L;
    }
    tapeHistoryDataTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar counts as pending for this binding.
    if (tapeHistoryDataTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.config == variableId) {
      setConfig((TapeHistoryDataActivity.TapeHistoryDataConfig) variable);
    }
    else if (BR.state == variableId) {
      setState((TapeHistoryDataViewModel) variable);
    }
    else if (BR.modeState == variableId) {
      // BR.modeState is accepted, but setModeState only stores the field without marking a flag or
      // requesting a rebind.
      setModeState((ModeState) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((TapeHistoryDataAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConfig(@Nullable TapeHistoryDataActivity.TapeHistoryDataConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
        // Bit 4 (0x10) falls under mask 0x110, which re-reads the title bean and item decoration
        // on the next bind.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  public void setState(@Nullable TapeHistoryDataViewModel State) {
    this.mState = State;
    synchronized(this) {
        // Bit 5 (0x20) is covered by masks 0x12d, 0x121, 0x12c and 0x128, so a new view model
        // re-reads btnText and currentState and moves their observers to the new LiveData.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  public void setModeState(@Nullable ModeState ModeState) {
    this.mModeState = ModeState;
  }
  public void setAdapter(@Nullable TapeHistoryDataAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // 0x80 reaches only the 0x180 branch, which reapplies the adapter.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding may observe LiveData too, so it gets the same owner.
    tapeHistoryDataTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is btnText, 2
    // is currentCheckDataSize and 3 is currentState.
    switch (localFieldId) {
      case 0 :
        return onChangeStateBtnText((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeTapeHistoryDataTitleBar((IncludeMultipleTitleBinding) object, fieldId);
      case 2 :
        return onChangeStateCurrentCheckDataSize((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeStateCurrentState((LiveData<ModeState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateBtnText(LiveData<String> StateBtnText, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0; returning true makes ViewDataBinding
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTapeHistoryDataTitleBar(IncludeMultipleTitleBinding TapeHistoryDataTitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateCurrentCheckDataSize(LiveData<Integer> StateCurrentCheckDataSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 2 (0x4) lies in both 0x12d and 0x12c, so a new checked count also recomputes the
          // DELETE comparison, and the enable rule below needs that comparison.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateCurrentState(LiveData<ModeState> StateCurrentState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 3 (0x8) is also in mask 0x128, so a mode change refreshes the mode label as well
          // as the enabled state.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stateBtnTextGetValue = null;
    TapeHistoryDataActivity.TapeHistoryDataConfig config = mConfig;
    Integer stateCurrentCheckDataSizeGetValue = null;
    ModeState stateCurrentStateGetValue = null;
    SpacesItemDecoration spacesItemDecoration = null;
    int stateCurrentCheckDataSizeGetValueInt1 = 0;
    LiveData<ModeState> stateCurrentState = null;
    boolean deleteModeEnabled = false;
    boolean defaultModeEnabled = false;
    LiveData<Integer> stateCurrentCheckDataSize = null;
    LiveData<String> stateBtnText = null;
    ModeState stateCurrentStateGetValueDelete = null;
    TapeHistoryDataViewModel state = mState;
    boolean stateCurrentStateGetValueDelete1 = false;
    TitleMulBean mulTitleBean = null;
    TapeHistoryDataAdapter adapter = mAdapter;

    // Mask 0x110 means the config changed or everything was invalidated.
    if ((dirtyFlags & 0x110L) != 0) {
        if (config != null) {
          // read config.mulTitleBean
          mulTitleBean = config.getMulTitleBean();
          // read config.spacesItemDecoration
          spacesItemDecoration = config.getSpacesItemDecoration();
        }
    }
    // Mask 0x12d groups btnText (0x1), currentCheckDataSize (0x4), currentState (0x8), state
    // (0x20) and full invalidate (0x100).
    if ((dirtyFlags & 0x12dL) != 0) {
        if ((dirtyFlags & 0x121L) != 0) {
                if (state != null) {
                  // read state.btnText
                  stateBtnText = state.getBtnText();
                }
                // Moves observer slot 0 to the current btnText LiveData; with no view model the
                // slot gets null.
                updateLiveDataRegistration(0, stateBtnText);

                if (stateBtnText != null) {
                  // read state.btnText.getValue()
                  stateBtnTextGetValue = stateBtnText.getValue();
                }
        }
        // Mask 0x12c includes bit 2, so a change in the checked count alone also enters this
        // branch.
        if ((dirtyFlags & 0x12cL) != 0) {
                if (state != null) {
                  // read state.currentState
                  stateCurrentState = state.getCurrentState();
                }
                updateLiveDataRegistration(3, stateCurrentState);

                if (stateCurrentState != null) {
                  // read state.currentState.getValue()
                  stateCurrentStateGetValue = stateCurrentState.getValue();
                }

                // read state.currentState.getValue() == ModeState.DELETE
                stateCurrentStateGetValueDelete = ModeState.DELETE;
                // A null state or a null current value compares unequal to DELETE and falls into
                // the non-delete case.
                stateCurrentStateGetValueDelete1 = (stateCurrentStateGetValue) == (stateCurrentStateGetValueDelete);
            // Sets bit 10 or bit 9 only in the local copy to pick which enable rule the 0x600
            // branch computes, for example 0x400 when the current mode is DELETE.
            if((dirtyFlags & 0x12cL) != 0) {
                if(stateCurrentStateGetValueDelete1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
    }
    // Bits 9 and 10 are set only in the local copy above, so this runs only right after the 0x12c
    // branch.
    if ((dirtyFlags & 0x600L) != 0) {
            if (state != null) {
              // read state.currentCheckDataSize
              stateCurrentCheckDataSize = state.getCurrentCheckDataSize();
            }
            updateLiveDataRegistration(2, stateCurrentCheckDataSize);

            if (stateCurrentCheckDataSize != null) {
              // read state.currentCheckDataSize.getValue()
              stateCurrentCheckDataSizeGetValue = stateCurrentCheckDataSize.getValue();
            }

            // safeUnbox turns a missing count into 0, so with no value both enable rules come out
            // false.
            stateCurrentCheckDataSizeGetValueInt1 = ViewDataBinding.safeUnbox(stateCurrentCheckDataSizeGetValue);

            // delete mode: enabled as soon as one item is checked
            deleteModeEnabled = ((dirtyFlags & 0x400L) != 0) && ((stateCurrentCheckDataSizeGetValueInt1) != (0));
            // other modes: enabled from two checked items on
            defaultModeEnabled = ((dirtyFlags & 0x200L) != 0) && ((stateCurrentCheckDataSizeGetValueInt1) >= (2));
    }

    if ((dirtyFlags & 0x12cL) != 0) {
        // Example: the mode is not DELETE and 1 item is checked, so bit 0x200 is set, 1 >= 2 is
        // false, and the view is disabled and recoloured; with 2 checked it becomes enabled.
        CommonViewBindingAdapter.setEnableByView(tapeHistoryDataFunctionTv, (stateCurrentStateGetValueDelete1) ? (deleteModeEnabled) : (defaultModeEnabled));
        CommonViewBindingAdapter.setTextColorByEnable(tapeHistoryDataFunctionTv, (stateCurrentStateGetValueDelete1) ? (deleteModeEnabled) : (defaultModeEnabled));
    }
    // Mask 0x128 covers currentState, state and full invalidate, so the mode label does not depend
    // on the checked count.
    if ((dirtyFlags & 0x128L) != 0) {
        CommonViewBindingAdapter.setModeToTv(tapeHistoryDataFunctionTv, stateCurrentStateGetValue);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Attached only on a full invalidate, because mCallback22 is final and never changes.
        CommonViewBindingAdapter.setSingleClick(this.tapeHistoryDataFunctionTv, mCallback22);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        // The text is null when there is no view model or the LiveData holds no value.
        TextViewBindingAdapter.setText(this.tapeHistoryDataFunctionTv, stateBtnTextGetValue);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        RecyclerViewBindingAdapter.setItemDecoration(this.tapeHistoryDataRv, spacesItemDecoration);
        // Hands the bean to the included binding, which applies it in executeBindingsOn below.
        this.tapeHistoryDataTitleBar.setMulTitle(mulTitleBean);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        RecyclerViewBindingAdapter.setQuickAdapter(this.tapeHistoryDataRv, adapter);
    }
    // Runs the included title bar's pending bindings after this binding's own updates.
    executeBindingsOn(tapeHistoryDataTitleBar);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads mConfig at click time, so the latest config is used; with a null config the click does
    // nothing.
    TapeHistoryDataActivity.TapeHistoryDataConfig config = mConfig;
    if (config != null) {
        config.confirm();
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x100.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.btnText
      flag 1 (0x2L): tapeHistoryDataTitleBar
      flag 2 (0x4L): state.currentCheckDataSize
      flag 3 (0x8L): state.currentState
      flag 4 (0x10L): config
      flag 5 (0x20L): state
      flag 6 (0x40L): modeState
      flag 7 (0x80L): adapter
      flag 8 (0x100L): null
      flag 9 (0x200L): state.currentState.getValue() != ModeState.DELETE
      flag 10 (0x400L): state.currentState.getValue() == ModeState.DELETE
    flag mapping end*/
}
