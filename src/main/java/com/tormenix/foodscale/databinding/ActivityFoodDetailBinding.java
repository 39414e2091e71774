/*
 * Declares the typed view holder for the food detail screen's layout. It exposes nine of the
 * layout's views as final fields and holds four bindable variables: a FoodDetailViewModel, a
 * FoodWeightViewModel, the activity's FoodDetailFoodConfig and a FoodDetailAdapter. The getters
 * only return those fields, while the setters are abstract, so a concrete subclass decides how
 * each variable reaches the views. The static inflate overloads build the view tree from
 * R.layout.activity_food_detail, and the bind overloads attach to a view already inflated from it.
 * Each overload that takes no component passes DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.FoodDetailActivity;
import com.tormenix.foodscale.adapter.FoodDetailAdapter;
import com.tormenix.foodscale.viewmodel.FoodDetailViewModel;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;

public abstract class ActivityFoodDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actvEdit;

    @NonNull
    public final ConstraintLayout cslBottom;

    @NonNull
    public final ConstraintLayout cslFavoriteContainer;

    @NonNull
    public final ConstraintLayout cslRight;

    @NonNull
    public final ConstraintLayout cslTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final AppCompatImageView imgFavorite;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView userManagerAddMemberBtn;

    /**
     * Read back unchanged by the getters below. None of these fields is written in this class, so
     * each stays null until a subclass setter stores it.
     */
    @Bindable
    protected FoodDetailViewModel mState;

    @Bindable
    protected FoodWeightViewModel mFwstate;

    @Bindable
    protected FoodDetailActivity.FoodDetailFoodConfig mConfig;

    @Bindable
    protected FoodDetailAdapter mAdapter;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed values.
     * The view arguments arrive already looked up by the caller and are stored as passed.
     */
    protected ActivityFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView actvEdit, ConstraintLayout cslBottom, ConstraintLayout cslFavoriteContainer,
        ConstraintLayout cslRight, ConstraintLayout cslTitle, ImageView imgBack,
        AppCompatImageView imgFavorite, TextView tvTitle, AppCompatTextView userManagerAddMemberBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvEdit = actvEdit;
        this.cslBottom = cslBottom;
        this.cslFavoriteContainer = cslFavoriteContainer;
        this.cslRight = cslRight;
        this.cslTitle = cslTitle;
        this.imgBack = imgBack;
        this.imgFavorite = imgFavorite;
        this.tvTitle = tvTitle;
        this.userManagerAddMemberBtn = userManagerAddMemberBtn;
    }

    public abstract void setState(@Nullable FoodDetailViewModel state);

    @Nullable
    public FoodDetailViewModel getState() {
        return mState;
    }

    public abstract void setFwstate(@Nullable FoodWeightViewModel fwstate);

    @Nullable
    public FoodWeightViewModel getFwstate() {
        return mFwstate;
    }

    public abstract void setConfig(@Nullable FoodDetailActivity.FoodDetailFoodConfig config);

    @Nullable
    public FoodDetailActivity.FoodDetailFoodConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable FoodDetailAdapter adapter);

    @Nullable
    public FoodDetailAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any DataBindingComponent set through DataBindingUtil
        // applies to this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ActivityFoodDetailBinding>inflateInternal(inflater, R.layout.activity_food_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached root with no parent layout parameters.
        return ViewDataBinding.<ActivityFoodDetailBinding>inflateInternal(inflater, R.layout.activity_food_detail, null, false, component);
    }

    public static ActivityFoodDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through the layout id and narrows the returned ViewDataBinding to this type with a
        // cast.
        return (ActivityFoodDetailBinding)bind(component, view, R.layout.activity_food_detail);
    }
}
