/*
 * Fills the keep-weight goal card from a GoalManagerPageCommonData and a click listener. The
 * constructor collects 31 views with mapBindings into the superclass fields and its own private
 * fields. executeBindings copies the data's texts into the views and makes one of three
 * current-weight labels visible according to goal progress. setData and setEditListener each set a
 * dirty bit under the object lock and request a rebind; executeBindings takes and clears the bits,
 * then refreshes only the groups they cover. Data or a full invalidation refreshes every text and
 * visibility, while the listener or a full invalidation refreshes the click handler; further bits
 * are added within a pass to gate the progress comparisons.
 */
package com.tormenix.health.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData;
import com.tormenix.common.view.HorizontalProgressBarStyleData;
import com.tormenix.health.R;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

import kotlin.Triple;

public class LayoutCaloriesDetailKeepWeightGoalCardBindingImpl extends LayoutCaloriesDetailKeepWeightGoalCardBinding  {

    /**
     * There are no included layouts. sViewsWithIds gives indices 13 to 30 to views that have an id
     * but no binding expression, while indices 0 to 12 are the views whose tags the constructor
     * clears, together filling the 31-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.dot_v, 14);
        sViewsWithIds.put(R.id.edit_tv, 15);
        sViewsWithIds.put(R.id.blue_bar_v, 16);
        sViewsWithIds.put(R.id.light_blue_bar_l_v, 17);
        sViewsWithIds.put(R.id.light_blue_bar_r_v, 18);
        sViewsWithIds.put(R.id.white_dot_l_v, 19);
        sViewsWithIds.put(R.id.white_dot_r_v, 20);
        sViewsWithIds.put(R.id.keep_days_ll, 21);
        sViewsWithIds.put(R.id.lower_cl, 22);
        sViewsWithIds.put(R.id.left_value_unit_ll, 23);
        sViewsWithIds.put(R.id.lower_value_tv, 24);
        sViewsWithIds.put(R.id.keep_days_cl, 25);
        sViewsWithIds.put(R.id.middle_value_unit_ll, 26);
        sViewsWithIds.put(R.id.keep_days_value_tv, 27);
        sViewsWithIds.put(R.id.upper_cl, 28);
        sViewsWithIds.put(R.id.right_value_unit_ll, 29);
        sViewsWithIds.put(R.id.upper_value_tv, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10, mboundView11 and mboundView12 show the third element of the left, center and
     * right triples.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * Click target for mEditListener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mboundView5 and mboundView6 show the keep-days value and its unit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * mboundView7, mboundView8 and mboundView9 all show the current weight. executeBindings makes
     * at most one of them visible, chosen by goal progress.
     */
    @NonNull
    private final com.tormenix.common.view.ShaderTextView mboundView7;
    @NonNull
    private final com.tormenix.common.view.ShaderTextView mboundView8;
    @NonNull
    private final com.tormenix.common.view.ShaderTextView mboundView9;

    public LayoutCaloriesDetailKeepWeightGoalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the array entries positionally to the superclass, then clears the tag on each view
     * that takes a binding expression and sets the root tag. It finishes with invalidateAll so the
     * first pass refreshes every view.
     */
    private LayoutCaloriesDetailKeepWeightGoalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.lowerTv.setTag(null);
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tormenix.common.view.ShaderTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tormenix.common.view.ShaderTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tormenix.common.view.ShaderTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleTv.setTag(null);
        this.upperTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits. 0x8 alone still makes
                // executeBindings refresh both the data views and the click handler, since it is
                // part of both the 0x9 and 0xc masks.
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches on the variable id: 20 goes to setData, 47 to setGoalProgressColors and 32 to
     * setEditListener. Any other id returns false, telling the caller this layout has no such
     * variable. The cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setData((com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData) variable);
        }
        else if (47 == variableId) {
            setGoalProgressColors((com.tormenix.common.view.HorizontalProgressBarStyleData) variable);
        }
        else if (32 == variableId) {
            setEditListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of property 20, then schedules a rebind;
     * views change only when executeBindings runs.
     */
    public void setData(@Nullable GoalManagerPageCommonData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setGoalProgressColors(@Nullable HorizontalProgressBarStyleData GoalProgressColors) {
        this.mGoalProgressColors = GoalProgressColors;
    }
    /**
     * Bit 0x4 only refreshes the click handler, leaving all texts and visibility untouched on the
     * next pass.
     */
    public void setEditListener(@Nullable android.view.View.OnClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setter called during this pass
        // therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalManagerPageCommonData data = mData;
        android.view.View.OnClickListener editListener = mEditListener;
        String titleString = null;
        String keepDaysUnit = null;
        String keepDays = null;
        String currentWeight = null;
        Triple<Float, String, String> goalProcessTriple = null;
        String centerTripleThird = null;
        String leftTripleThird = null;
        String rightTripleThird = null;
        String goalProcessTripleSecond = null;
        String goalProcessTripleThird = null;
        boolean hasCurrentWeight = false;
        // Mask 0x9 means data changed or everything was invalidated; with null data every value
        // read here stays null.
        if ((dirtyFlags & 0x9L) != 0) {
            Triple<String, String, String> centerTriple = null;
            Triple<String, String, String> leftTriple = null;
            Triple<String, String, String> rightTriple = null;
            if (data != null) {
                titleString = data.getTitleString();
                keepDaysUnit = data.getKeepDaysUnit();
                keepDays = data.getKeepDays();
                currentWeight = data.getCurrentWeight();
                centerTriple = data.getCenterTriple();
                leftTriple = data.getLeftTriple();
                goalProcessTriple = data.getGoalProcessTriple();
                rightTriple = data.getRightTriple();
            }

            boolean currentWeightEmpty = TextUtils.isEmpty(currentWeight);
            centerTripleThird = centerTriple != null ? centerTriple.getThird() : null;
            leftTripleThird = leftTriple != null ? leftTriple.getThird() : null;
            if (goalProcessTriple != null) {
                goalProcessTripleSecond = goalProcessTriple.getSecond();
                goalProcessTripleThird = goalProcessTriple.getThird();
            }
            rightTripleThird = rightTriple != null ? rightTriple.getThird() : null;
            hasCurrentWeight = !currentWeightEmpty;
            // These extra bits are local to this pass. 0xa20 enables the progress comparisons
            // below, while 0x510 marks the empty-weight case, in which none are made.
            if (hasCurrentWeight) {
                dirtyFlags |= 0xa20L;
            }
            else {
                dirtyFlags |= 0x510L;
            }
        }
        Float goalProcessTripleFirst = null;
        boolean belowTen = false;
        boolean aboveTen = false;
        boolean aboveNinety = false;
        if ((dirtyFlags & 0xa20L) != 0) {
            goalProcessTripleFirst = goalProcessTriple != null ? goalProcessTriple.getFirst() : null;
            // safeUnbox turns a null first element, or a null triple, into 0f, so a weight with no
            // progress counts as below ten.
            float progress = ViewDataBinding.safeUnbox(goalProcessTripleFirst);
            // Exactly 10 counts as between ten and ninety, and exactly 90 counts as above ninety,
            // so exactly one weight label is shown.
            belowTen = (dirtyFlags & 0x20L) != 0 && progress < 10f;
            aboveTen = (dirtyFlags & 0x200L) != 0 && progress >= 10f;
            aboveNinety = (dirtyFlags & 0x800L) != 0 && progress >= 90f;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (!hasCurrentWeight) {
                belowTen = false;
                aboveTen = false;
                aboveNinety = false;
            }
            // Bit 0x80 lets belowNinety be computed only when progress is at least ten; otherwise
            // 0x40 is set and belowNinety stays false.
            if (aboveTen) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            belowTen = false;
            aboveTen = false;
            aboveNinety = false;
        }
        // When the triple is null, goalProcessTripleFirst is null too, so both branches unbox to
        // 0f.
        boolean belowNinety = (dirtyFlags & 0x80L) != 0
                && ViewDataBinding.safeUnbox(goalProcessTriple != null ? goalProcessTriple.getFirst() : goalProcessTripleFirst) < 90f;
        // the current weight is shown in one of three positions depending on goal progress
        boolean betweenTenAndNinety = (dirtyFlags & 0x9L) != 0 && aboveTen ? belowNinety : false;
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.lowerTv, goalProcessTripleSecond);
            TextViewBindingAdapter.setText(this.mboundView10, leftTripleThird);
            TextViewBindingAdapter.setText(this.mboundView11, centerTripleThird);
            TextViewBindingAdapter.setText(this.mboundView12, rightTripleThird);
            TextViewBindingAdapter.setText(this.mboundView5, keepDays);
            TextViewBindingAdapter.setText(this.mboundView6, keepDaysUnit);
            // The same weight text is written to all three labels on every data pass, so moving it
            // between positions needs only a visibility change.
            TextViewBindingAdapter.setText(this.mboundView7, currentWeight);
            CommonViewBindingAdapter.setViewVisible(this.mboundView7, belowTen);
            TextViewBindingAdapter.setText(this.mboundView8, currentWeight);
            CommonViewBindingAdapter.setViewVisible(this.mboundView8, betweenTenAndNinety);
            TextViewBindingAdapter.setText(this.mboundView9, currentWeight);
            CommonViewBindingAdapter.setViewVisible(this.mboundView9, aboveNinety);
            TextViewBindingAdapter.setText(this.titleTv, titleString);
            TextViewBindingAdapter.setText(this.upperTv, goalProcessTripleThird);
        }
        // Mask 0xc covers a listener change or a full invalidation; a data-only change leaves the
        // click handler as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.mboundView2, editListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x4L: editListener
        0x8L: invalidate all
        higher bits: derived from data.currentWeight emptiness and goal progress
    flag mapping end*/
}
