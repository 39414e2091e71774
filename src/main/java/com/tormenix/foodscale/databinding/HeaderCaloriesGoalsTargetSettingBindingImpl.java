/*
 * Connects the calorie-goals header views to a FoodScaleTargetViewModel and a
 * FoodScaleTargetConfig through a bitmask of dirty flags. Setters, LiveData change callbacks and
 * invalidateAll set bits in that mask and request a rebind. executeBindings then takes and clears
 * the mask, re-reads only the sources whose bits are set, and updates only the matching views. Six
 * LiveData values from the view model are observed in slots 0–5, and onFieldChange maps each slot
 * back to its flag. Bit 0x200 marks a full refresh and is part of every mask, so the first pass
 * after construction writes every view.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.common.view.GoalPlanDailyCalorieView;
import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class HeaderCaloriesGoalsTargetSettingBindingImpl extends HeaderCaloriesGoalsTargetSettingBinding {

  /**
   * Null because the layout has no included sub-layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives slots 8–20 of the bindings array to views that carry no binding expression, so they
    // are found by resource id. Slots 0–7 go to the views that are bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header_calories_goals_title_prefix, 8);
    sViewsWithIds.put(R.id.cl_container, 9);
    sViewsWithIds.put(R.id.goal_plan_top_iv, 10);
    sViewsWithIds.put(R.id.header_content, 11);
    sViewsWithIds.put(R.id.csl_microelement, 12);
    sViewsWithIds.put(R.id.csl_carbs, 13);
    sViewsWithIds.put(R.id.tv_carbs, 14);
    sViewsWithIds.put(R.id.csl_protein, 15);
    sViewsWithIds.put(R.id.tv_protein, 16);
    sViewsWithIds.put(R.id.csl_fat, 17);
    sViewsWithIds.put(R.id.tv_fat, 18);
    sViewsWithIds.put(R.id.header_mrsl_microelement, 19);
    sViewsWithIds.put(R.id.csl_expand, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The expand or shrink icon. It is kept here because only the base class exposes named fields,
   * and this view has no field there.
   */
  @NonNull
  private final ImageView mboundView7;

  /**
   * mapBindings walks the view tree from root and fills a 21-slot array (indices 0–20) using
   * sViewsWithIds for slots 8 and up.
   */
  public HeaderCaloriesGoalsTargetSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private HeaderCaloriesGoalsTargetSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 6 as the number of observed LiveData slots, matching the ids 0–5 handled in
    // onFieldChange. Each bindings index is cast to the view type of the base-class field at that
    // position.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.tormenix.common.view.GoalPlanDailyCalorieView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.tormenix.common.view.MaterialRangeSlider) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags on the views in slots 0–7 now that mapBindings has located them.
    this.goalPlanDailyView.setTag(null);
    this.headerTvExpand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvCarbsValue.setTag(null);
    this.tvFatValue.setTag(null);
    this.tvHeaderCaloriesGoalsTitleDesc.setTag(null);
    this.tvProteinValue.setTag(null);
    // Marks the root view so that a later bind call on it finds this binding.
    setRootTag(root);
    // Schedules the first full bind; without it the views would show nothing until some variable
    // was set.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs 0x200. Every mask tested in executeBindings contains 0x200, so the
   * next pass re-reads every source and re-applies the one-time title and tip settings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * True while any change is recorded but not yet applied by executeBindings.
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
   * Dispatches by BR id to the typed setter and returns false for ids this layout does not
   * declare. A value of the wrong type throws ClassCastException from the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.config == variableId) {
      setConfig((com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig) variable);
    }
    else if (BR.state == variableId) {
      setState((com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel) variable);
    }
    else if (BR.contentStr == variableId) {
      setContentStr((android.text.SpannableString) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets flag 0x40, which matches the 0x240 mask, so the next pass re-reads the value listener and
   * re-applies it to the calorie view.
   */
  public void setConfig(@Nullable com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  /**
   * Sets flag 0x80. It is included in every state-related mask (0x281, 0x282, 0x284, 0x288, 0x290,
   * 0x2a0), so a new state re-reads and re-registers all six LiveData sources.
   */
  public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  public void setContentStr(@Nullable android.text.SpannableString ContentStr) {
    this.mContentStr = ContentStr;
  }

  /**
   * localFieldId is the slot number given to updateLiveDataRegistration: 0 carbs, 1 fat, 2
   * protein, 3 expand, 4 weight goal, 5 daily calorie data. An unknown slot returns false, so no
   * rebind is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateCarbsCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateFatCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateProteinCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStateExpandLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeStateWeightGoalStr((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
      case 5 :
        return onChangeStateDailyCalorieData((androidx.lifecycle.LiveData<com.tormenix.common.view.DailyCalorieBean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a notification with fieldId BR._all marks flag 0x1; other ids return false and change
   * nothing. The same pattern repeats for the other five slots with flags 0x2 to 0x20.
   */
  private boolean onChangeStateCarbsCount(androidx.lifecycle.LiveData<java.lang.String> StateCarbsCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateFatCount(androidx.lifecycle.LiveData<java.lang.String> StateFatCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateProteinCount(androidx.lifecycle.LiveData<java.lang.String> StateProteinCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Flag 0x8 feeds the 0x288 mask, which drives both the expand text and the expand icon.
   */
  private boolean onChangeStateExpandLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateExpandLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateWeightGoalStr(androidx.lifecycle.LiveData<android.text.SpannableString> StateWeightGoalStr, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDailyCalorieData(androidx.lifecycle.LiveData<com.tormenix.common.view.DailyCalorieBean> StateDailyCalorieData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs on a rebind and applies only the updates whose dirty bits were set since the last pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the mask under the lock, so a change that arrives while the views are
    // updated sets fresh bits and triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig config = mConfig;
    androidx.lifecycle.LiveData<java.lang.String> stateCarbsCount = null;
    androidx.lifecycle.LiveData<java.lang.String> stateFatCount = null;
    com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel state = mState;
    androidx.lifecycle.LiveData<java.lang.String> stateProteinCount = null;
    int expandDrawableInt = 0;
    int expandDrawableVar = 0;
    java.lang.String stateCarbsCountGetValue = null;
    java.lang.String stateFatCountGetValue = null;
    java.lang.String stateProteinCountGetValue = null;
    kotlin.jvm.functions.Function1 configGetValueListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateExpandLiveData = null;
    java.lang.Boolean stateExpandLiveDataGetValue = null;
    boolean stateExpandLiveDataGetValueExpand = false;
    androidx.lifecycle.LiveData<android.text.SpannableString> stateWeightGoalStr = null;
    android.text.SpannableString stateWeightGoalStrGetValue = null;
    androidx.lifecycle.LiveData<com.tormenix.common.view.DailyCalorieBean> stateDailyCalorieData = null;
    com.tormenix.common.view.DailyCalorieBean stateDailyCalorieDataGetValue = null;
    java.lang.String stateExpandLiveDataGetValueExpand1HeaderTvExpandAndroidStringGetRootGetContextGetStringStateExpandLiveDataGetValueExpand = null;

    // Both icon ids are loaded whenever the expand state may have changed, and the adapter below
    // receives both of them.
    if ((dirtyFlags & 0x288L) != 0) {
        expandDrawableInt = R.mipmap.icon_expand;
        expandDrawableVar = R.mipmap.icon_shrink;
    }
    // Mask 0x240 means a full refresh or setConfig. If config is null, the listener passed to the
    // calorie view stays null.
    if ((dirtyFlags & 0x240L) != 0) {

        if (config != null) {
            // read config.valueListener
            configGetValueListener = config.getValueListener();
        }
    }

    // Mask 0x2bf is 0x200, 0x80 and flags 0x1 to 0x20 combined, so the state block is skipped when
    // only config changed.
    if ((dirtyFlags & 0x2bfL) != 0) {


        // Example: a carbs LiveData update sets 0x1, so only this block and the tvCarbsValue
        // update run. If setState was called, 0x80 sets off this block and all five blocks that
        // follow it.
        if ((dirtyFlags & 0x281L) != 0) {

                if (state != null) {
                    // read state.carbsCount
                    stateCarbsCount = state.getCarbsCount();
                }
                // Moves the slot 0 observer to the current carbsCount LiveData, or to none when
                // state or carbsCount is null. Later value changes then reach onFieldChange as
                // slot 0.
                updateLiveDataRegistration(0, stateCarbsCount);


                if (stateCarbsCount != null) {
                    // read state.carbsCount.getValue()
                    stateCarbsCountGetValue = stateCarbsCount.getValue();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {

                if (state != null) {
                    // read state.fatCount
                    stateFatCount = state.getFatCount();
                }
                updateLiveDataRegistration(1, stateFatCount);


                if (stateFatCount != null) {
                    // read state.fatCount.getValue()
                    stateFatCountGetValue = stateFatCount.getValue();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {

                if (state != null) {
                    // read state.proteinCount
                    stateProteinCount = state.getProteinCount();
                }
                updateLiveDataRegistration(2, stateProteinCount);


                if (stateProteinCount != null) {
                    // read state.proteinCount.getValue()
                    stateProteinCountGetValue = stateProteinCount.getValue();
                }
        }

        // safeUnbox turns a null Boolean into false. The label is key_less_goal when the value is
        // true and key_more_goal when it is false or null.
        if ((dirtyFlags & 0x288L) != 0) {

                if (state != null) {
                    // read state.expandLiveData
                    stateExpandLiveData = state.getExpandLiveData();
                }
                updateLiveDataRegistration(3, stateExpandLiveData);


                if (stateExpandLiveData != null) {
                    // read state.expandLiveData.getValue()
                    stateExpandLiveDataGetValue = stateExpandLiveData.getValue();
                }


                // read safeUnbox(state.expandLiveData.getValue())
                stateExpandLiveDataGetValueExpand = androidx.databinding.ViewDataBinding.safeUnbox(stateExpandLiveDataGetValue);
            if((dirtyFlags & 0x288L) != 0) {
                if(stateExpandLiveDataGetValueExpand) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(state.expandLiveData.getValue()) ? @string/key_less_goal : @string/key_more_goal
                stateExpandLiveDataGetValueExpand1HeaderTvExpandAndroidStringGetRootGetContextGetStringStateExpandLiveDataGetValueExpand = getRoot().getContext().getString((stateExpandLiveDataGetValueExpand) ? (R.string.key_less_goal) : (R.string.key_more_goal));
        }
        if ((dirtyFlags & 0x290L) != 0) {

                if (state != null) {
                    // read state.weightGoalStr
                    stateWeightGoalStr = state.getWeightGoalStr();
                }
                updateLiveDataRegistration(4, stateWeightGoalStr);


                if (stateWeightGoalStr != null) {
                    // read state.weightGoalStr.getValue()
                    stateWeightGoalStrGetValue = stateWeightGoalStr.getValue();
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                if (state != null) {
                    // read state.dailyCalorieData
                    stateDailyCalorieData = state.getDailyCalorieData();
                }
                updateLiveDataRegistration(5, stateDailyCalorieData);


                if (stateDailyCalorieData != null) {
                    // read state.dailyCalorieData.getValue()
                    stateDailyCalorieDataGetValue = stateDailyCalorieData.getValue();
                }
        }
    }
    // Only a full refresh sets the calorie view title and hides its tip. setState and setConfig
    // alone never re-run this block.
    if ((dirtyFlags & 0x200L) != 0) {
        GoalPlanDailyCalorieView.setGoalPlanDailyCalorieTitle(this.goalPlanDailyView, R.string.key_todaycalories_dailycaloriegoal);
        GoalPlanDailyCalorieView.setGoalPlanDailyCalorieTipVisibility(this.goalPlanDailyView, false);
    }
    // Passes the current DailyCalorieBean, which is null when state, the LiveData or its value is
    // null.
    if ((dirtyFlags & 0x2a0L) != 0) {
        GoalPlanDailyCalorieView.setGoalPlanDailyCalorieData(this.goalPlanDailyView, stateDailyCalorieDataGetValue);
    }
    // Re-applies the config listener, possibly null, on each full refresh or setConfig call.
    if ((dirtyFlags & 0x240L) != 0) {
        GoalPlanDailyCalorieView.setGoalPlanDailyCalorieListener(this.goalPlanDailyView, configGetValueListener);
    }
    // The icon adapter receives the raw Boolean, which may be null, along with both drawable ids;
    // the choice between them is made inside the adapter.
    if ((dirtyFlags & 0x288L) != 0) {
        TextViewBindingAdapter.setText(this.headerTvExpand, stateExpandLiveDataGetValueExpand1HeaderTvExpandAndroidStringGetRootGetContextGetStringStateExpandLiveDataGetValueExpand);
        com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.mboundView7, stateExpandLiveDataGetValue, expandDrawableInt, expandDrawableVar);
    }
    // Each macro text view is written only when its own flag, state or a full refresh is set. A
    // null value is passed through unchanged.
    if ((dirtyFlags & 0x281L) != 0) {
        TextViewBindingAdapter.setText(this.tvCarbsValue, stateCarbsCountGetValue);
    }
    if ((dirtyFlags & 0x282L) != 0) {
        TextViewBindingAdapter.setText(this.tvFatValue, stateFatCountGetValue);
    }
    // The weight goal text is a SpannableString, so it goes through the common setTextSpan adapter
    // rather than the plain setText adapter.
    if ((dirtyFlags & 0x290L) != 0) {
        com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.tvHeaderCaloriesGoalsTitleDesc, stateWeightGoalStrGetValue);
    }
    if ((dirtyFlags & 0x284L) != 0) {
        TextViewBindingAdapter.setText(this.tvProteinValue, stateProteinCountGetValue);
    }
}
// dirty flag
private long mDirtyFlags = -1L;
/* flag mapping
    flag 0 (0x1L): state.carbsCount
    flag 1 (0x2L): state.fatCount
    flag 2 (0x4L): state.proteinCount
    flag 3 (0x8L): state.expandLiveData
    flag 4 (0x10L): state.weightGoalStr
    flag 5 (0x20L): state.dailyCalorieData
    flag 6 (0x40L): config
    flag 7 (0x80L): state
    flag 9 (0x200L): null
    flag 10 (0x400L): safeUnbox(state.expandLiveData.getValue()) ? @string/key_less_goal : @string/key_more_goal
    flag 11 (0x800L): safeUnbox(state.expandLiveData.getValue()) ? @string/key_less_goal : @string/key_more_goal
  flag mapping end*/
}
