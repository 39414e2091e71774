/*
 * Offers the item_challenge_rank_detail layout as a typed binding with four public views, two text
 * views and two image views, each assigned once in the constructor. inflate and bind without a
 * component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.item_challenge_rank_detail to ViewDataBinding and cast what it
 * returns.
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
 * Binding for item_challenge_rank_detail (written from the views its users look up).
 */
public abstract class ItemChallengeRankDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemChallengeRankDetailCountTv;

    @NonNull
    public final android.widget.ImageView itemChallengeRankDetailHeadIv;

    @NonNull
    public final android.widget.TextView itemChallengeRankDetailNicknameTv;

    @NonNull
    public final android.widget.ImageView itemChallengeRankDetailRankingIv;

    /**
     * Views must come in this order: text, image, text, image. The concrete subclass takes them
     * from slots 1 to 4 of its mapped array.
     */
    protected ItemChallengeRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemChallengeRankDetailCountTv, android.widget.ImageView itemChallengeRankDetailHeadIv, android.widget.TextView itemChallengeRankDetailNicknameTv, android.widget.ImageView itemChallengeRankDetailRankingIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChallengeRankDetailCountTv = itemChallengeRankDetailCountTv;
        this.itemChallengeRankDetailHeadIv = itemChallengeRankDetailHeadIv;
        this.itemChallengeRankDetailNicknameTv = itemChallengeRankDetailNicknameTv;
        this.itemChallengeRankDetailRankingIv = itemChallengeRankDetailRankingIv;
    }

    @NonNull
    public static ItemChallengeRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChallengeRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, lends its layout parameters, while attachToRoot alone decides whether
        // the new view becomes its child.
        return ViewDataBinding.<ItemChallengeRankDetailBinding>inflateInternal(inflater, R.layout.item_challenge_rank_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChallengeRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChallengeRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the view with no parent, so it comes back detached and without parent layout
        // params.
        return ViewDataBinding.<ItemChallengeRankDetailBinding>inflateInternal(inflater, R.layout.item_challenge_rank_detail, null, false, component);
    }

    public static ItemChallengeRankDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChallengeRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of an item_challenge_rank_detail layout for this cast to
        // succeed.
        return (ItemChallengeRankDetailBinding)bind(component, view, R.layout.item_challenge_rank_detail);
    }
}
