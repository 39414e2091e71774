/*
 * Exposes the six views of the item_rank_detail layout, four TextViews and two ImageViews, as
 * public final fields, with static factories that inflate the layout or wrap an inflated copy.
 * Each factory ends in a ViewDataBinding helper called with R.layout.item_rank_detail; the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. A subclass such as ItemRankDetailBindingImpl supplies the
 * views through the protected constructor.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for item_rank_detail (written from the views its users look up).
 */
public abstract class ItemRankDetailBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's view array; final, so it never changes after
     * construction.
     */
    @NonNull
    public final android.widget.TextView itemRankDetailCountTv;

    @NonNull
    public final android.widget.ImageView itemRankDetailHeadIv;

    @NonNull
    public final android.widget.TextView itemRankDetailNicknameTv;

    /**
     * Slot 4; note that the ImageView and TextView parameters alternate, so the constructor order
     * matters when views are added or moved.
     */
    @NonNull
    public final android.widget.ImageView itemRankDetailRankingIv;

    @NonNull
    public final android.widget.TextView itemRankDetailRankingTv;

    @NonNull
    public final android.widget.TextView itemRankDetailUnitTv;

    /**
     * Stores each view argument into the field of the same name with no null check; a subclass
     * must pass them in this exact order, since two adjacent parameters share a type and a swap
     * would still compile.
     */
    protected ItemRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemRankDetailCountTv, android.widget.ImageView itemRankDetailHeadIv, android.widget.TextView itemRankDetailNicknameTv, android.widget.ImageView itemRankDetailRankingIv, android.widget.TextView itemRankDetailRankingTv, android.widget.TextView itemRankDetailUnitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRankDetailCountTv = itemRankDetailCountTv;
        this.itemRankDetailHeadIv = itemRankDetailHeadIv;
        this.itemRankDetailNicknameTv = itemRankDetailNicknameTv;
        this.itemRankDetailRankingIv = itemRankDetailRankingIv;
        this.itemRankDetailRankingTv = itemRankDetailRankingTv;
        this.itemRankDetailUnitTv = itemRankDetailUnitTv;
    }

    @NonNull
    public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the component argument cannot change which layout is
        // inflated.
        return ViewDataBinding.<ItemRankDetailBinding>inflateInternal(inflater, R.layout.item_rank_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so LayoutInflater drops the root's layout_* attributes; prefer the
        // three-argument overload for views placed in a ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRankDetailBinding>inflateInternal(inflater, R.layout.item_rank_detail, null, false, component);
    }

    /**
     * Use on a view that is the root of an already inflated item_rank_detail, for example in a
     * ViewHolder, to avoid inflating again.
     */
    public static ItemRankDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fixed layout id so the base class resolves the binding for item_rank_detail
        // from this view.
        return (ItemRankDetailBinding)bind(component, view, R.layout.item_rank_detail);
    }
}
