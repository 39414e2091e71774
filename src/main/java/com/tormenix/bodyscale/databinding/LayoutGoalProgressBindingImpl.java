/*
 * Binds a goal-progress card. Values come from a page-data object, a progress-bar style and a
 * click listener, and land on fixed views through a bit mask of pending changes. Each setter
 * stores its value, sets its own bit and asks for a rebind; executeBindings later copies and
 * clears the mask, then refreshes only the view groups whose bits are set. Bit 0x8 marks a full
 * refresh and is the only bit set at construction, so the first pass touches every view and also
 * applies the one-time underline and icon tint. The variable fields are shared with the setters,
 * but only the mask is read and written under the lock.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutGoalProgressBindingImpl extends LayoutGoalProgressBinding  {

    /**
     * No included sub-layouts, so view lookup needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an ID but no binding expression, mapped to slots 16 to 30 of the bindings
        // array; the views in slots 0 to 15 are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_v, 16);
        sViewsWithIds.put(R.id.init_value_tv_label, 17);
        sViewsWithIds.put(R.id.init_value_tv_label_sign, 18);
        sViewsWithIds.put(R.id.goal_value_tv_label_sign, 19);
        sViewsWithIds.put(R.id.goal_value_tv_label, 20);
        sViewsWithIds.put(R.id.overdue_tv, 21);
        sViewsWithIds.put(R.id.left_cl, 22);
        sViewsWithIds.put(R.id.left_value_unit_ll, 23);
        sViewsWithIds.put(R.id.left_value_tv, 24);
        sViewsWithIds.put(R.id.middle_cl, 25);
        sViewsWithIds.put(R.id.middle_value_unit_ll, 26);
        sViewsWithIds.put(R.id.middle_value_tv, 27);
        sViewsWithIds.put(R.id.right_cl, 28);
        sViewsWithIds.put(R.id.right_value_unit_ll, 29);
        sViewsWithIds.put(R.id.right_value_tv, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root and slots 13 to 15 are not passed to the super constructor, so this class keeps
     * them in private fields and binds them itself.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView leftValueText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView middleValueText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rightValueText;

    /**
     * mapBindings walks the root's view tree into a 31-slot array (indices 0 to 30), a size that
     * covers the highest slot in sViewsWithIds.
     */
    public LayoutGoalProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot handed to the base class is cast to its view type, so a layout holding a
     * different view type at a slot throws ClassCastException here.
     */
    private LayoutGoalProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.HorizontalProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.tormenix.common.view.HorizontalProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each view found by binding tag (slots 0 to 15) has its tag cleared after lookup; the
        // ID-mapped views in slots 16 to 30 never get this call.
        this.dateProgressBar.setTag(null);
        this.dateProgressGroup.setTag(null);
        this.editIv.setTag(null);
        this.editTv.setTag(null);
        this.endDateTv.setTag(null);
        this.goalProgressBar.setTag(null);
        this.goalValueTv.setTag(null);
        this.initValueTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.leftValueText.setTag(null);
        this.middleValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.middleValueText.setTag(null);
        this.rightValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.rightValueText.setTag(null);
        this.overdueGroup.setTag(null);
        this.overdueIv.setTag(null);
        this.startDateTv.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then sets the
        // full-refresh bit so the first pass binds everything even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it, because every mask tested in executeBindings
     * includes 0x8, so that one bit reruns all four view groups and the per-variable bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means pending work; this binding has no nested bindings to ask.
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
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare, changing nothing; a value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData) variable);
        }
        else if (BR.goalProgressColors == variableId) {
            setGoalProgressColors((com.tormenix.common.view.HorizontalProgressBarStyleData) variable);
        }
        else if (BR.editListener == variableId) {
            setEditListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the pass that clears the bit reads the new
     * value; requestRebind schedules that pass rather than running it now.
     */
    public void setData(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2: only the progress-bar colour style depends on it, through mask 0xa.
     */
    public void setGoalProgressColors(@Nullable com.tormenix.common.view.HorizontalProgressBarStyleData GoalProgressColors) {
        this.mGoalProgressColors = GoalProgressColors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goalProgressColors);
        super.requestRebind();
    }
    /**
     * Bit 0x4: the same listener goes to both the edit icon and the edit text, through mask 0xc.
     */
    public void setEditListener(@Nullable android.view.View.OnClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editListener);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so a field change never marks
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit afresh and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, outside the lock; a value set after this read is covered by
        // the next pass.
        com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData data = mData;
        com.tormenix.common.view.HorizontalProgressBarStyleData goalProgressColors = mGoalProgressColors;
        android.view.View.OnClickListener editListener = mEditListener;
        // These defaults apply when data is null: null texts, false visibility flags and zero time
        // progress.
        java.lang.String dataThumbText = null;
        java.lang.String dataEndTimeText = null;
        java.lang.String dataTitleString = null;
        boolean dataOverdue = false;
        kotlin.Triple<java.lang.String, java.lang.String, java.lang.String> dataCenterTriple = null;
        kotlin.Triple<java.lang.String, java.lang.String, java.lang.String> dataLeftTriple = null;
        kotlin.Triple<java.lang.Float, java.lang.String, java.lang.String> dataGoalProcessTriple = null;
        boolean dataDaysSelected = false;
        java.lang.String dataStartTimeText = null;
        kotlin.Triple<java.lang.String, java.lang.String, java.lang.String> dataRightTriple = null;
        float dataTimeProcess = 0f;
        java.lang.String centerTripleThird = null;
        java.lang.String leftTripleThird = null;
        java.lang.Float goalProcessTripleFirst = null;
        java.lang.String goalProcessTripleSecond = null;
        java.lang.String goalProcessTripleThird = null;
        java.lang.String rightTripleThird = null;

        // Mask 0x9 is data (0x1) or full refresh (0x8). Example: after only setData, dirtyFlags is
        // 0x1, so 0x1 & 0x9 = 0x1 runs this block, while 0x1 & 0xc and 0x1 & 0xa are both 0 and
        // leave the listeners and colours alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (data != null) {
                dataThumbText = data.getThumbText();
                dataEndTimeText = data.getEndTimeText();
                dataTitleString = data.getTitleString();
                dataOverdue = data.isOverdue();
                dataCenterTriple = data.getCenterTriple();
                dataLeftTriple = data.getLeftTriple();
                dataGoalProcessTriple = data.getGoalProcessTriple();
                dataDaysSelected = data.isDaysSelected();
                dataStartTimeText = data.getStartTimeText();
                dataRightTriple = data.getRightTriple();
                dataTimeProcess = data.getTimeProcess();
            }
            // Each Triple is null-checked on its own, so a null triple blanks only its own text;
            // for left, centre and right only the third element is used.
            if (dataCenterTriple != null) {
                centerTripleThird = dataCenterTriple.getThird();
            }
            if (dataLeftTriple != null) {
                leftTripleThird = dataLeftTriple.getThird();
            }
            // In the goal triple, the first element is the bar's progress, the second goes to the
            // initial-value text and the third to the goal-value text.
            if (dataGoalProcessTriple != null) {
                goalProcessTripleFirst = dataGoalProcessTriple.getFirst();
                goalProcessTripleSecond = dataGoalProcessTriple.getSecond();
                goalProcessTripleThird = dataGoalProcessTriple.getThird();
            }
            if (dataRightTriple != null) {
                rightTripleThird = dataRightTriple.getThird();
            }
        }
        // The time progress and thumb text drive the date bar, the date group's visibility follows
        // isDaysSelected, and the overdue group follows isOverdue.
        if ((dirtyFlags & 0x9L) != 0) {
            this.dateProgressBar.setProgressValue(dataTimeProcess);
            this.dateProgressBar.setThumbFixText(dataThumbText);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dateProgressGroup, dataDaysSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTv, dataEndTimeText);
            this.goalProgressBar.setProgressValue(goalProcessTripleFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValueTv, goalProcessTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initValueTv, goalProcessTripleSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftValueText, leftTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleValueText, centerTripleThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightValueText, rightTripleThird);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.overdueGroup, dataOverdue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTv, dataStartTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitleString);
        }
        // Mask 0xc is editListener (0x4) or full refresh; a null listener is passed unchanged to
        // both views.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.editIv, editListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.editTv, editListener);
        }
        // Runs only on a full refresh, because the underline and the tint from the colour resource
        // depend on no variable; the SDK check against 8 guards the setColorFilter call.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.editTv, true);
            if (getBuildSdkInt() >= 8) {
                this.overdueIv.setColorFilter(getColorFromResource(overdueIv, R.color.color_ff3846));
            }
        }
        // Mask 0xa is goalProgressColors (0x2) or full refresh; the static style setter gets null
        // when no style has been set.
        if ((dirtyFlags & 0xaL) != 0) {
            com.tormenix.common.view.HorizontalProgressBar.setHorizontalProgressBarColorStyle(this.goalProgressBar, goalProgressColors);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): goalProgressColors
        flag 2 (0x4L): editListener
        flag 3 (0x8L): null
    flag mapping end*/
}
