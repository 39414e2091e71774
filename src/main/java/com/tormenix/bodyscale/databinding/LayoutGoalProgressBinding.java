/*
 * Declares the typed view handles of layout_goal_progress and three bindable variables: page data,
 * progress bar colours and an edit click listener. It also provides static factories that inflate
 * or bind that layout. A concrete subclass passes the found views to the protected constructor and
 * implements the three setters that store the variables and refresh the views. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData;
import com.tormenix.common.view.HorizontalProgressBar;
import com.tormenix.common.view.HorizontalProgressBarStyleData;

/**
 * The view references are final and set once in the constructor; only the three bindable fields
 * change after that.
 */
public abstract class LayoutGoalProgressBinding extends ViewDataBinding {
    /**
     * dateProgressBar and goalProgressBar are both HorizontalProgressBar, so code that styles one
     * must pick the right field by name.
     */
    @NonNull
    public final HorizontalProgressBar dateProgressBar;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group dateProgressGroup;
    @NonNull
    public final View dotV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endDateTv;
    @NonNull
    public final HorizontalProgressBar goalProgressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalValueTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalValueTvLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalValueTvLabelSign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView initValueTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView initValueTvLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView initValueTvLabelSign;
    /**
     * leftCl, middleCl and rightCl each pair with a value text view and a LinearLayout, forming
     * three parallel blocks of the same shape.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftValueTv;
    @NonNull
    public final LinearLayout leftValueUnitLl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView middleValueTv;
    @NonNull
    public final LinearLayout middleValueUnitLl;
    /**
     * A second Group; its visibility and that of dateProgressGroup are set independently.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group overdueGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView overdueIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overdueTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rightCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightValueTv;
    @NonNull
    public final LinearLayout rightValueUnitLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startDateTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;
    /**
     * Null until setData runs; the getter returns whatever reference was last stored.
     */
    @Bindable
    protected GoalManagerPageCommonData mData;
    /**
     * Null until setGoalProgressColors runs.
     */
    @Bindable
    protected HorizontalProgressBarStyleData mGoalProgressColors;
    /**
     * Stored by setEditListener; it is null until that setter runs.
     */
    @Bindable
    protected android.view.View.OnClickListener mEditListener;

    /**
     * Parameters come in the same order as the fields. Many of them share the type
     * AppCompatTextView, so a subclass that swaps two arguments still compiles but binds text to
     * the wrong view. _localFieldCount tells the base class how many observable fields the
     * subclass tracks.
     */
    protected LayoutGoalProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalProgressBar dateProgressBar,
        androidx.constraintlayout.widget.Group dateProgressGroup,
        View dotV,
        androidx.appcompat.widget.AppCompatImageView editIv,
        androidx.appcompat.widget.AppCompatTextView editTv,
        androidx.appcompat.widget.AppCompatTextView endDateTv,
        HorizontalProgressBar goalProgressBar,
        androidx.appcompat.widget.AppCompatTextView goalValueTv,
        androidx.appcompat.widget.AppCompatTextView goalValueTvLabel,
        androidx.appcompat.widget.AppCompatTextView goalValueTvLabelSign,
        androidx.appcompat.widget.AppCompatTextView initValueTv,
        androidx.appcompat.widget.AppCompatTextView initValueTvLabel,
        androidx.appcompat.widget.AppCompatTextView initValueTvLabelSign,
        androidx.constraintlayout.widget.ConstraintLayout leftCl,
        androidx.appcompat.widget.AppCompatTextView leftValueTv,
        LinearLayout leftValueUnitLl,
        androidx.constraintlayout.widget.ConstraintLayout middleCl,
        androidx.appcompat.widget.AppCompatTextView middleValueTv,
        LinearLayout middleValueUnitLl,
        androidx.constraintlayout.widget.Group overdueGroup,
        androidx.appcompat.widget.AppCompatImageView overdueIv,
        androidx.appcompat.widget.AppCompatTextView overdueTv,
        androidx.constraintlayout.widget.ConstraintLayout rightCl,
        androidx.appcompat.widget.AppCompatTextView rightValueTv,
        LinearLayout rightValueUnitLl,
        androidx.appcompat.widget.AppCompatTextView startDateTv,
        androidx.appcompat.widget.AppCompatTextView titleTv
    ) {
        // The superclass call must come first; each view field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateProgressBar = dateProgressBar;
        this.dateProgressGroup = dateProgressGroup;
        this.dotV = dotV;
        this.editIv = editIv;
        this.editTv = editTv;
        this.endDateTv = endDateTv;
        this.goalProgressBar = goalProgressBar;
        this.goalValueTv = goalValueTv;
        this.goalValueTvLabel = goalValueTvLabel;
        this.goalValueTvLabelSign = goalValueTvLabelSign;
        this.initValueTv = initValueTv;
        this.initValueTvLabel = initValueTvLabel;
        this.initValueTvLabelSign = initValueTvLabelSign;
        this.leftCl = leftCl;
        this.leftValueTv = leftValueTv;
        this.leftValueUnitLl = leftValueUnitLl;
        this.middleCl = middleCl;
        this.middleValueTv = middleValueTv;
        this.middleValueUnitLl = middleValueUnitLl;
        this.overdueGroup = overdueGroup;
        this.overdueIv = overdueIv;
        this.overdueTv = overdueTv;
        this.rightCl = rightCl;
        this.rightValueTv = rightValueTv;
        this.rightValueUnitLl = rightValueUnitLl;
        this.startDateTv = startDateTv;
        this.titleTv = titleTv;
    }

    /**
     * Implementations are expected to record the new value and schedule a rebind rather than
     * update views immediately.
     */
    public abstract void setData(@Nullable GoalManagerPageCommonData Data);

    /**
     * Accepts null, as the annotation shows; what a null value does to the bars is up to the
     * implementation.
     */
    public abstract void setGoalProgressColors(@Nullable HorizontalProgressBarStyleData GoalProgressColors);

    /**
     * Accepts null; the implementation decides what a null listener does to the edit views.
     */
    public abstract void setEditListener(@Nullable android.view.View.OnClickListener EditListener);

    @Nullable
    public GoalManagerPageCommonData getData() {
        // Returns the stored reference, or null if setData has not been called.
        return mData;
    }

    @Nullable
    public HorizontalProgressBarStyleData getGoalProgressColors() {
        return mGoalProgressColors;
    }

    @Nullable
    public android.view.View.OnClickListener getEditListener() {
        return mEditListener;
    }

    @NonNull
    public static LayoutGoalProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoalProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_goal_progress and returns its binding typed as this class.
        return ViewDataBinding.<LayoutGoalProgressBinding>inflateInternal(inflater, R.layout.layout_goal_progress, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGoalProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, delegating with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoalProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<LayoutGoalProgressBinding>inflateInternal(inflater, R.layout.layout_goal_progress, null, false, component);
    }
    @NonNull
    public static LayoutGoalProgressBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGoalProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_goal_progress.
        return (LayoutGoalProgressBinding)bind(component, view, R.layout.layout_goal_progress);
    }
}
