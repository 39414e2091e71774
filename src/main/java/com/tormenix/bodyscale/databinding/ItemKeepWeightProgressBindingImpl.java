/*
 * Turns a GoalManagerPageCommonData and an edit click listener into the texts, visibilities and
 * click handlers of the keep-weight progress item. Setters and invalidateAll record what changed
 * as bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under the lock and reads every data field once. It then works out from the progress value which
 * of three labels shows the current weight, and writes only the views whose inputs changed. Bit
 * 0x1 means data changed, 0x2 the listener and 0x4 a full refresh; higher bits are scratch flags
 * used inside one pass.
 */
package com.tormenix.bodyscale.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

import kotlin.Triple;

public class ItemKeepWeightProgressBindingImpl extends ItemKeepWeightProgressBinding {

  /**
   * There are no included layouts, so null is handed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives binding slots 14 to 29 to views that are found by id. Slots 0 to 13 hold the root and
   * the views that carry expressions, which are found by their layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dot_v, 14);
    sViewsWithIds.put(R.id.blue_bar_v, 15);
    sViewsWithIds.put(R.id.light_blue_bar_l_v, 16);
    sViewsWithIds.put(R.id.light_blue_bar_r_v, 17);
    sViewsWithIds.put(R.id.white_dot_l_v, 18);
    sViewsWithIds.put(R.id.white_dot_r_v, 19);
    sViewsWithIds.put(R.id.keep_days_ll, 20);
    sViewsWithIds.put(R.id.lower_cl, 21);
    sViewsWithIds.put(R.id.left_value_unit_ll, 22);
    sViewsWithIds.put(R.id.lower_value_tv, 23);
    sViewsWithIds.put(R.id.keep_days_cl, 24);
    sViewsWithIds.put(R.id.middle_value_unit_ll, 25);
    sViewsWithIds.put(R.id.keep_days_value_tv, 26);
    sViewsWithIds.put(R.id.upper_cl, 27);
    sViewsWithIds.put(R.id.right_value_unit_ll, 28);
    sViewsWithIds.put(R.id.upper_value_tv, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Views 8, 9 and 10 show the same weight text. Views 11 to 13 show the third string of the left,
   * center and right triples, and views 6 and 7 the keep days value and unit.
   */
  @NonNull
  private final com.tormenix.common.view.ShaderTextView mboundView10;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView11;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView12;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView13;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;
  @NonNull
  private final com.tormenix.common.view.ShaderTextView mboundView8;
  @NonNull
  private final com.tormenix.common.view.ShaderTextView mboundView9;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public ItemKeepWeightProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is the total number of binding slots, indices 0 to 29, that mapBindings fills while
    // walking the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ItemKeepWeightProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero means no observable fields are tracked. Each cast must match the view type in its
    // slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (android.widget.LinearLayout) bindings[22]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        );
    // Clears the binding tags that mapBindings used to locate the tagged views, so those tags do
    // not stay on the views after mapping.
    this.editIv.setTag(null);
    this.editTv.setTag(null);
    this.lowerTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.tormenix.common.view.ShaderTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.tormenix.common.view.ShaderTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.tormenix.common.view.ShaderTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.titleTv.setTag(null);
    this.upperTv.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later. invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x4 alone already makes every section of
      // executeBindings run.
      mDirtyFlags = 0x4L;
    }
    // requestRebind schedules executeBindings instead of running it immediately, so several setter
    // calls can share one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts as pending, including one set by a setter since the last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so a generic caller can tell that the
    // variable was ignored.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((GoalManagerPageCommonData) variable);
    }
    else if (BR.editListener == variableId) {
      setEditListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GoalManagerPageCommonData Data) {
    this.mData = Data;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears mDirtyFlags in one step. A set
      // arriving after that read raises the bit again, and the requested rebind handles it.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change to data before the rebind is requested.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setEditListener(@Nullable android.view.View.OnClickListener EditListener) {
    this.mEditListener = EditListener;
    synchronized(this) {
      // Bit 0x2 only refreshes the click handlers; the text and visibility section is skipped
      // unless 0x1 or 0x4 is also set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.editListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside one lock means each recorded change is handled by exactly
      // one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoalManagerPageCommonData data = mData;
    android.view.View.OnClickListener editListener = mEditListener;
    java.lang.String dataTitleString = null;
    java.lang.String dataKeepDaysUnit = null;
    java.lang.String dataKeepDays = null;
    java.lang.String dataCurrentWeight = null;
    Triple<java.lang.String, java.lang.String, java.lang.String> dataCenterTriple = null;
    Triple<java.lang.String, java.lang.String, java.lang.String> dataLeftTriple = null;
    Triple<java.lang.String, java.lang.String, java.lang.String> dataRightTriple = null;
    Triple<java.lang.Float, java.lang.String, java.lang.String> dataGoalProcessTriple = null;
    boolean dataCurrentWeightIsEmpty = false;
    boolean dataCurrentWeightIsNotEmpty = false;
    java.lang.String dataCenterTripleThird = null;
    java.lang.String dataLeftTripleThird = null;
    java.lang.String dataRightTripleThird = null;
    java.lang.String dataGoalProcessTripleSecond = null;
    java.lang.String dataGoalProcessTripleThird = null;
    java.lang.Float dataGoalProcessTripleFirst = null;
    boolean dataGoalProcessTripleFirstBelow10 = false;
    boolean dataGoalProcessTripleFirstAbove10 = false;
    boolean dataGoalProcessTripleFirstAbove90 = false;
    boolean dataGoalProcessTripleFirstBelow90 = false;
    boolean dataGoalProcessTripleFirstBetween10And90 = false;

    // Data work runs on bit 0x1 or on a full refresh 0x4. With null data every read stays null, so
    // all data-driven texts receive null.
    if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read data.titleString
                dataTitleString = data.getTitleString();
                // read data.keepDaysUnit
                dataKeepDaysUnit = data.getKeepDaysUnit();
                // read data.keepDays
                dataKeepDays = data.getKeepDays();
                // read data.currentWeight
                dataCurrentWeight = data.getCurrentWeight();
                // read data.centerTriple
                dataCenterTriple = data.getCenterTriple();
                // read data.leftTriple
                dataLeftTriple = data.getLeftTriple();
                // read data.goalProcessTriple
                dataGoalProcessTriple = data.getGoalProcessTriple();
                // read data.rightTriple
                dataRightTriple = data.getRightTriple();
            }

            // TextUtils.isEmpty treats null and "" alike. With no weight, all three weight labels
            // therefore get visible false.
            dataCurrentWeightIsEmpty = TextUtils.isEmpty(dataCurrentWeight);
            dataCenterTripleThird = ((dataCenterTriple) != (null) ? (dataCenterTriple.getThird()) : (null));
            dataLeftTripleThird = ((dataLeftTriple) != (null) ? (dataLeftTriple.getThird()) : (null));
            // The second and third strings of the goal triple feed lowerTv and upperTv.
            if (dataGoalProcessTriple != null) {
                dataGoalProcessTripleSecond = dataGoalProcessTriple.getSecond();
                dataGoalProcessTripleThird = dataGoalProcessTriple.getThird();
            }
            dataRightTripleThird = ((dataRightTriple) != (null) ? (dataRightTriple.getThird()) : (null));
            dataCurrentWeightIsNotEmpty = !dataCurrentWeightIsEmpty;
            // the progress comparisons are only evaluated when a current weight is shown
            if(dataCurrentWeightIsNotEmpty) {
                    dirtyFlags |= 0x510L;
            }
            else {
                    dirtyFlags |= 0x288L;
            }
    }
        if((dirtyFlags & 0x510L) != 0) {
                if(dataGoalProcessTriple != null) {
                    dataGoalProcessTripleFirst = dataGoalProcessTriple.getFirst();
                }
                // safeUnbox turns a null progress into 0, so a missing first value counts as below
                // 10. For example, progress 50 with weight "60.0" gives below10 false, above10
                // true and above90 false.
                float progress = androidx.databinding.ViewDataBinding.safeUnbox(dataGoalProcessTripleFirst);
                // Exactly 10 counts as between 10 and 90, and exactly 90 counts as above 90, so
                // exactly one weight label is made visible.
                dataGoalProcessTripleFirstBelow10 = (dirtyFlags & 0x10L) != 0 && progress < 10.0F;
                dataGoalProcessTripleFirstAbove10 = (dirtyFlags & 0x100L) != 0 && progress >= 10.0F;
                dataGoalProcessTripleFirstAbove90 = (dirtyFlags & 0x400L) != 0 && progress >= 90.0F;
        }
        if((dirtyFlags & 0x5L) != 0) {
                if(!dataCurrentWeightIsNotEmpty) {
                    dataGoalProcessTripleFirstBelow10 = false;
                    dataGoalProcessTripleFirstAbove10 = false;
                    dataGoalProcessTripleFirstAbove90 = false;
                }
                // Bit 0x40 asks for the upper-bound check, which is only needed once progress is
                // at least 10. In the running example, 50 sets 0x40.
                if(dataGoalProcessTripleFirstAbove10) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        else {
                // Reached when only the listener changed. The flags are not used then, because the
                // text section below is skipped.
                dataGoalProcessTripleFirstBelow10 = false;
                dataGoalProcessTripleFirstAbove10 = false;
                dataGoalProcessTripleFirstAbove90 = false;
        }
        if((dirtyFlags & 0x40L) != 0) {
                if(dataGoalProcessTriple != null) {
                    dataGoalProcessTripleFirst = dataGoalProcessTriple.getFirst();
                }
                // Continuing the example, 50 < 90 gives below90 true. At 95, above90 is true and
                // below90 is false.
                dataGoalProcessTripleFirstBelow90 = (androidx.databinding.ViewDataBinding.safeUnbox(dataGoalProcessTripleFirst)) < (90.0F);
        }
        if((dirtyFlags & 0x5L) != 0) {
                // Between holds for 10 ≤ p < 90: 50 shows mboundView9, 95 shows mboundView10 and 5
                // shows mboundView8. A NaN progress makes every comparison false, so no weight
                // label is shown.
                dataGoalProcessTripleFirstBetween10And90 = ((dataGoalProcessTripleFirstAbove10) ? (dataGoalProcessTripleFirstBelow90) : (false));
        }

        // Runs on a listener change or a full refresh. The edit icon and the edit text both get
        // the same listener, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.editIv, editListener);
            CommonViewBindingAdapter.setSingleClick(this.editTv, editListener);
        }
        // The underline is constant, so it is applied only on a full refresh, such as the first
        // pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setUnderline(this.editTv, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // lowerTv gets the second string of the goal triple, and upperTv below gets the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowerTv, dataGoalProcessTripleSecond);
            // The same weight text goes into three labels; at most one is visible: below 10 uses
            // mboundView8, 10 up to below 90 uses mboundView9, 90 and above uses mboundView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataCurrentWeight);
            CommonViewBindingAdapter.setViewVisible(this.mboundView10, dataGoalProcessTripleFirstAbove90);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataLeftTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataCenterTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataRightTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataKeepDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataKeepDaysUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCurrentWeight);
            CommonViewBindingAdapter.setViewVisible(this.mboundView8, dataGoalProcessTripleFirstBelow10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataCurrentWeight);
            CommonViewBindingAdapter.setViewVisible(this.mboundView9, dataGoalProcessTripleFirstBetween10And90);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upperTv, dataGoalProcessTripleThird);
        }
    }
}
