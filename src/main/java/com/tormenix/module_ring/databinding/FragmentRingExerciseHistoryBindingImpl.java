/*
 * Keeps the exercise history screen in step with its view model, adapter and config through a bit
 * mask of dirty flags. Setters and LiveData change callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears the mask, reads only the sources whose bits are
 * set, re-registers LiveData observers and pushes the values into the views. Bit 0x80 means a full
 * refresh and is part of every group mask, so one invalidateAll updates everything. Clicks on the
 * type and time views return through _internalCallbackOnClick with a source id and are forwarded
 * to the current config.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.common.R;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.adapter.RingExerciseHistoryAdapter;
import com.tormenix.module_ring.enums.RingExerciseType;
import com.tormenix.module_ring.fragment.exercise.RingExerciseHistoryFragment;
import com.tormenix.module_ring.generated.callback.OnClickListener;
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseHistoryViewModel;

public class FragmentRingExerciseHistoryBindingImpl extends FragmentRingExerciseHistoryBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots are mapped: index 0 is the root, 1 to 6 are tagged views with expressions, 7 is
    // the included title bar and 8 to 10 are views found by id only.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The title bar include sits directly under the root (index 0), and its binding lands in slot
    // 7.
    sIncludes.setIncludes(0, 
      new String[] {"page_title_second_level"},
      new int[] {7},
      new int[] {R.layout.page_title_second_level});
    // These views carry no expressions, so they are located by resource id into slots 8, 9 and 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_history_top_cl, 8);
    sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_history_type_iv, 9);
    sViewsWithIds.put(com.tormenix.module_ring.R.id.ring_exercise_history_time_iv, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Text view with no id whose visibility follows state.hasData.
   */
  @NonNull
  private final AppCompatTextView mboundView6;
  // listeners
  private final View.OnClickListener mCallback43;
  /**
   * mCallback43 and this listener get source ids 1 and 2 in the constructor, and
   * _internalCallbackOnClick uses those ids to pick the action.
   */
  private final View.OnClickListener mCallback44;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRingExerciseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the array using the include and id tables above;
    // the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRingExerciseHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots: 0 to 2 for the state LiveData fields and 3 for the included title
    // bar.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[2]
        , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags were needed only for lookup in mapBindings, so each bound view's tag is reset to
    // null.
    this.mboundView0.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.ringExerciseHistoryRv.setTag(null);
    this.ringExerciseHistoryTimeTv.setTag(null);
    this.ringExerciseHistoryTimeView.setTag(null);
    // Links the included binding to this one so its rebind requests run through this binding's
    // pass.
    setContainedBinding(this.ringExerciseHistoryTitleBar);
    this.ringExerciseHistoryTypeTv.setTag(null);
    this.ringExerciseHistoryTypeView.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback43 = new OnClickListener(this, 1);
    mCallback44 = new OnClickListener(this, 2);
    // Schedules the first full bind; the views show no bound values until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing because 0x80 alone matches every group mask in
        // executeBindings, so earlier bits add nothing.
        mDirtyFlags = 0x80L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
    ringExerciseHistoryTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the title bar also counts, so this reports true even when this binding's
    // mask is zero.
    if (ringExerciseHistoryTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, telling the caller the variable was
    // ignored.
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((RingExerciseHistoryViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((RingExerciseHistoryAdapter) variable);
    }
    else if (BR.config == variableId) {
      setConfig((RingExerciseHistoryFragment.RingExerciseHistoryConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable RingExerciseHistoryViewModel State) {
    this.mState = State;
    synchronized(this) {
      // 0x10 is in the three state groups 0x91, 0x92 and 0x94, so a new view model re-reads and
      // re-observes all three LiveData fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable RingExerciseHistoryAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x20 only matches 0xa0, so a new adapter reattaches the list adapter and leaves the texts
      // alone.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable RingExerciseHistoryFragment.RingExerciseHistoryConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // 0x40 matches 0xc0, so only the title entity is re-read; the click handlers read mConfig at
      // click time and need no rebind.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner to observe its own LiveData.
    ringExerciseHistoryTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 hasData, 1
    // sportType, 2 sportTimeRange; 3 is the title bar.
    switch (localFieldId) {
      case 0 :
        return onChangeStateHasData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeStateSportType((androidx.lifecycle.LiveData<RingExerciseType>) object, fieldId);
      case 2 :
        return onChangeStateSportTimeRange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeRingExerciseHistoryTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateHasData(androidx.lifecycle.LiveData<java.lang.Boolean> StateHasData, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit; returning true makes the base class
    // request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSportType(androidx.lifecycle.LiveData<RingExerciseType> StateSportType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSportTimeRange(androidx.lifecycle.LiveData<java.lang.String> StateSportTimeRange, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRingExerciseHistoryTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding RingExerciseHistoryTitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // The mask is taken and cleared under the lock, so a setter called during this pass sets
      // fresh bits for the next pass and none are lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<RingExerciseType> stateSportType = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> stateHasData = null;
    androidx.lifecycle.LiveData<java.lang.String> stateSportTimeRange = null;
    java.lang.String stateSportTypeRingExerciseTitle = null;
    com.tormenix.module_ring.viewmodel.exercise.RingExerciseHistoryViewModel state = mState;
    com.tormenix.module_ring.adapter.RingExerciseHistoryAdapter adapter = mAdapter;
    com.tormenix.common.data.entity.TitleEntity configTitle = null;
    java.lang.String stateSportTimeRangeValue = null;
    java.lang.Boolean stateHasDataGetValue = null;
    com.tormenix.module_ring.enums.RingExerciseType stateSportTypeValue = null;
    com.tormenix.module_ring.fragment.exercise.RingExerciseHistoryFragment.RingExerciseHistoryConfig config = mConfig;

    // 0x97 covers the state bits plus 0x80; the title bar bit 0x8 has no group here and only leads
    // to the executeBindingsOn call at the end.
    if ((dirtyFlags & 0x97L) != 0) {


      // Example: a hasData emission sets 0x1, and 0x1 & 0x91 is non-zero, so this branch runs; 0x1
      // & 0x92 and 0x1 & 0x94 are zero, so the other two LiveData are not read.
      if ((dirtyFlags & 0x91L) != 0) {

        if (state != null) {
          // read state.hasData()
          stateHasData = state.getHasData();
        }
        // Registering the current LiveData drops the observer on a previous view model's field;
        // with a null state, null is passed and nothing is observed.
        updateLiveDataRegistration(0, stateHasData);


        if (stateHasData != null) {
          // read state.hasData().getValue()
          stateHasDataGetValue = stateHasData.getValue();
        }
      }
      if ((dirtyFlags & 0x92L) != 0) {

        if (state != null) {
          // read state.sportType()
          stateSportType = state.getSportType();
        }
        updateLiveDataRegistration(1, stateSportType);


        if (stateSportType != null) {
          // read state.sportType().getValue()
          stateSportTypeValue = stateSportType.getValue();
        }


        // A null sport type leaves the title null, and that null is passed on to the text adapter.
        if (stateSportTypeValue != null) {
          // read state.sportType().getValue().getRingExerciseTitle()
          stateSportTypeRingExerciseTitle = stateSportTypeValue.getRingExerciseTitle();
        }
      }
      if ((dirtyFlags & 0x94L) != 0) {

        if (state != null) {
          // read state.sportTimeRange()
          stateSportTimeRange = state.getSportTimeRange();
        }
        updateLiveDataRegistration(2, stateSportTimeRange);


        if (stateSportTimeRange != null) {
          // read state.sportTimeRange().getValue()
          stateSportTimeRangeValue = stateSportTimeRange.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {

        if (config != null) {
          // read config.getTitleEntity()
          configTitle = config.getTitleEntity();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x91L) != 0) {
            // stateHasDataGetValue is a Boolean that stays null when state or its LiveData is
            // null; it reaches setViewGone unconverted.
            CommonViewBindingAdapter.setViewGone(this.mboundView6, stateHasDataGetValue);
    }
    // The layout manager and the click listeners depend on no variable, so they are set only on a
    // full refresh.
    if ((dirtyFlags & 0x80L) != 0) {
            RecyclerViewBindingAdapter.setLinearManager(this.ringExerciseHistoryRv, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ringExerciseHistoryTimeView, mCallback44);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ringExerciseHistoryTypeView, mCallback43);
    }
    // With 0x20 set and 0x80 clear, as after setAdapter, only this block and the title bar pass
    // run.
    if ((dirtyFlags & 0xa0L) != 0) {
        // api target 1
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.ringExerciseHistoryRv, adapter);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        // api target 1
            TextViewBindingAdapter.setTextContent(this.ringExerciseHistoryTimeTv, stateSportTimeRangeValue);
    }
    // Runs on a config change or a full refresh; a null config sets a null title.
    if ((dirtyFlags & 0xc0L) != 0) {
        // api target 1
            this.ringExerciseHistoryTitleBar.setTitle(configTitle);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        // api target 1
            TextViewBindingAdapter.setTextContent(this.ringExerciseHistoryTypeTv, stateSportTypeRingExerciseTitle);
    }
    // Runs the included title bar's pending bindings in the same pass, after its title was set
    // above.
    executeBindingsOn(ringExerciseHistoryTitleBar);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        // mConfig is read at click time, so with a null config the click is ignored and nothing
        // fails.
        com.tormenix.module_ring.fragment.exercise.RingExerciseHistoryFragment.RingExerciseHistoryConfig config = mConfig;
        if (config != null) {
          config.showSportSelectDialog();
        }
        return;
      }
      case 2: {
        com.tormenix.module_ring.fragment.exercise.RingExerciseHistoryFragment.RingExerciseHistoryConfig config = mConfig;
        if (config != null) {
          config.showTimeDialog();
        }
        return;
      }
    }
  }

}
