/*
 * Fills the weight-goal calorie card from a goal data object. It copies the data's texts into the
 * title, date, start/goal and three value views. It also drives two progress bars and two
 * visibility groups, applies a colour style to the goal bar, wires the edit click and tints the
 * overdue icon. Each setter records its own bit in mDirtyFlags (0x1 data, 0x2 colours, 0x4
 * listener) and requests a rebind, while invalidateAll sets 0x8 for a full refresh.
 * executeBindings copies and clears the bits, then runs each group of view updates only when its
 * mask matches, so changing one variable leaves views tied to the others untouched.
 */
package com.tormenix.health.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class LayoutCaloriesDetailWeightGoalCardBindingImpl extends LayoutCaloriesDetailWeightGoalCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seventeen views are found by id into slots 15 to 31 of the 32-slot array. Slots 0 to 14
        // hold the views located by layout tags, so the constructor's casts depend on these exact
        // numbers.
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.dot_v, 16);
        sViewsWithIds.put(R.id.edit_tv, 17);
        sViewsWithIds.put(R.id.init_value_tv_label, 18);
        sViewsWithIds.put(R.id.init_value_tv_label_sign, 19);
        sViewsWithIds.put(R.id.goal_value_tv_label_sign, 20);
        sViewsWithIds.put(R.id.goal_value_tv_label, 21);
        sViewsWithIds.put(R.id.overdue_tv, 22);
        sViewsWithIds.put(R.id.left_cl, 23);
        sViewsWithIds.put(R.id.left_value_unit_ll, 24);
        sViewsWithIds.put(R.id.left_value_tv, 25);
        sViewsWithIds.put(R.id.middle_cl, 26);
        sViewsWithIds.put(R.id.middle_value_unit_ll, 27);
        sViewsWithIds.put(R.id.middle_value_tv, 28);
        sViewsWithIds.put(R.id.right_cl, 29);
        sViewsWithIds.put(R.id.right_value_unit_ll, 30);
        sViewsWithIds.put(R.id.right_value_tv, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Holds -1L only until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutCaloriesDetailWeightGoalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutCaloriesDetailWeightGoalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters. For example, slot 3 is
        // goalProgressBar, slot 6 is dateProgressBar and slot 1 is titleTv. Zero local fields
        // means no observables are watched.
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.HorizontalProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.tormenix.common.view.HorizontalProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the tag-located views (slots 0 to 14) have their tags cleared here. Id-located
        // views such as dotV are not touched.
        this.dateProgressBar.setTag(null);
        this.dateProgressGroup.setTag(null);
        this.endDateTv.setTag(null);
        this.goalProgressBar.setTag(null);
        this.goalValueTv.setTag(null);
        this.initValueTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.overdueGroup.setTag(null);
        this.overdueIv.setTag(null);
        this.startDateTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 is part of every mask in executeBindings, so it
                // alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left by a setter or by invalidateAll means executeBindings has not yet handled
            // that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 47 and 32 match the ids that setData, setGoalProgressColors and setEditListener
        // pass to notifyPropertyChanged. Unknown ids return false. A value of the wrong type for a
        // known id fails the cast.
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

    public void setData(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps bits already pending. For example, a data change made right after
            // invalidateAll gives 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setGoalProgressColors(@Nullable com.tormenix.common.view.HorizontalProgressBarStyleData GoalProgressColors) {
        this.mGoalProgressColors = GoalProgressColors;
        synchronized(this) {
            // Example: after this setter alone, dirtyFlags is 0x2. 0x2 & 0x9 is 0 and 0x2 & 0xc is
            // 0, so only the colour-style block (mask 0xa) runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setEditListener(@Nullable android.view.View.OnClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            // Example: 0x4 matches only mask 0xc, so only the click wiring is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter running during this pass sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData data = mData;
        com.tormenix.common.view.HorizontalProgressBarStyleData goalProgressColors = mGoalProgressColors;
        android.view.View.OnClickListener editListener = mEditListener;
        // These defaults apply when data is null: all texts null, both bars at 0, no animation,
        // and false passed for both groups.
        float dataTimeProcess = 0;
        boolean dataShowAnimation = false;
        boolean dataIsOverdue = false;
        boolean dataIsDaysSelected = false;
        java.lang.String dataThumbText = null;
        java.lang.String dataEndTimeText = null;
        java.lang.String dataTitleString = null;
        java.lang.String dataStartTimeText = null;
        java.lang.String dataLeftTripleThird = null;
        java.lang.String dataCenterTripleThird = null;
        java.lang.String dataRightTripleThird = null;
        java.lang.String dataGoalProcessTripleSecond = null;
        java.lang.String dataGoalProcessTripleThird = null;
        float dataGoalProcessTripleFirst = 0;

        // Mask 0x9 means data changed (0x1) or a full refresh (0x8). Example: after setData alone,
        // dirtyFlags is 0x1, so this block and the next run, and the 0xa, 0xc and 0x8 blocks are
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            kotlin.Triple<java.lang.String,java.lang.String,java.lang.String> dataCenterTriple = null;
            kotlin.Triple<java.lang.String,java.lang.String,java.lang.String> dataLeftTriple = null;
            kotlin.Triple<java.lang.Float,java.lang.String,java.lang.String> dataGoalProcessTriple = null;
            kotlin.Triple<java.lang.String,java.lang.String,java.lang.String> dataRightTriple = null;
            java.lang.Float dataGoalProcessTriplePFirst = null;

                // With null data, every triple stays null and each value below keeps its default.
                if (data != null) {
                    // read data.thumbText
                    dataThumbText = data.getThumbText();
                    // read data.showAnimation
                    dataShowAnimation = data.getShowAnimation();
                    // read data.endTimeText
                    dataEndTimeText = data.getEndTimeText();
                    // read data.titleString
                    dataTitleString = data.getTitleString();
                    // read data.isOverdue
                    dataIsOverdue = data.isOverdue();
                    // read data.centerTriple
                    dataCenterTriple = data.getCenterTriple();
                    // read data.leftTriple
                    dataLeftTriple = data.getLeftTriple();
                    // read data.goalProcessTriple
                    dataGoalProcessTriple = data.getGoalProcessTriple();
                    // read data.isDaysSelected
                    dataIsDaysSelected = data.isDaysSelected();
                    // read data.startTimeText
                    dataStartTimeText = data.getStartTimeText();
                    // read data.rightTriple
                    dataRightTriple = data.getRightTriple();
                    // read data.timeProcess
                    dataTimeProcess = data.getTimeProcess();
                }


                // read data.centerTriple != null ? data.centerTriple.getThird() : null
                dataCenterTripleThird = ((dataCenterTriple != null) ? (dataCenterTriple.getThird()) : (null));
                // read data.leftTriple != null ? data.leftTriple.getThird() : null
                dataLeftTripleThird = ((dataLeftTriple != null) ? (dataLeftTriple.getThird()) : (null));
                // The goal triple carries the goal bar value first, the initial value text second
                // and the goal value text third. Example: a triple of (0.4f, "70", "65") puts 0.4
                // on goalProgressBar, "70" in initValueTv and "65" in goalValueTv.
                if (dataGoalProcessTriple != null) {
                    dataGoalProcessTriplePFirst = dataGoalProcessTriple.getFirst();
                    dataGoalProcessTripleSecond = dataGoalProcessTriple.getSecond();
                    dataGoalProcessTripleThird = dataGoalProcessTriple.getThird();
                }
                // read data.rightTriple != null ? data.rightTriple.getThird() : null
                dataRightTripleThird = ((dataRightTriple != null) ? (dataRightTriple.getThird()) : (null));

            // safeUnbox turns a null Float into 0f instead of throwing. The Float is null when
            // data, the triple or its first element is null.
            dataGoalProcessTripleFirst = androidx.databinding.ViewDataBinding.safeUnbox(dataGoalProcessTriplePFirst);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The date bar gets the thumb text. The goal bar below gets null for it but shares the
            // same showAnimation flag.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setCustomProgress(this.dateProgressBar, dataTimeProcess, dataShowAnimation, dataThumbText);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dateProgressGroup, dataIsDaysSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTv, dataEndTimeText);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setCustomProgress(this.goalProgressBar, dataGoalProcessTripleFirst, dataShowAnimation, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueTv, dataGoalProcessTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initValueTv, dataGoalProcessTripleSecond);
            // Only the third element of the left, centre and right triples is displayed. Their
            // first and second elements are not read here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataLeftTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataCenterTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataRightTripleThird);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.overdueGroup, dataIsOverdue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTv, dataStartTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitleString);
        }
        // Mask 0xa means the colours changed (0x2) or a full refresh. A null style is passed
        // through unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.common.view.HorizontalProgressBar.setHorizontalProgressBarColorStyle(this.goalProgressBar, goalProgressColors);
        }
        // Mask 0xc means the listener changed (0x4) or a full refresh. The listener goes to the
        // container in slot 2, which is the only view wired here.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, editListener);
        }
        // Runs only on a full refresh, because the tint comes from a fixed colour resource that no
        // variable affects.
        if ((dirtyFlags & 0x8L) != 0) {

            if (getBuildSdkInt() >= 8) {
                // getColorFromResource resolves the colour through the icon's own context, and the
                // filter is applied to the image.
                this.overdueIv.setColorFilter(getColorFromResource(overdueIv, R.color.color_ff3846));
            }
        }
    }
}
