/*
 * Declares the view fields of the item_part_list_detail layout and the static ways to inflate or
 * bind it. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_part_list_detail. bind attaches to a view already inflated from that layout. The
 * constructor only stores views that a subclass has already located; it does no lookup or
 * validation. Its parameters are in alphabetical order of field name. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ItemPartListDetailBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout bmiCard;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyfatCard;
    /**
     * In ItemPartListDetailBindingImpl, clRoot is the layout's root view, taken from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final android.widget.FrameLayout flCheck;
    /**
     * A Guideline is a ConstraintLayout helper that only positions constrained views and draws
     * nothing.
     */
    public final androidx.constraintlayout.widget.Guideline glHalf;
    public final androidx.appcompat.widget.AppCompatImageView itemPartListDeleteIv;
    public final androidx.appcompat.widget.AppCompatImageView itemPartListSelectIv;
    public final androidx.constraintlayout.widget.ConstraintLayout itemThirdPartCl;
    public final androidx.appcompat.widget.AppCompatTextView itemThirdPartDateTv;
    public final androidx.appcompat.widget.AppCompatImageView itemThirdPartIv;
    public final androidx.appcompat.widget.AppCompatTextView itemThirdPartTypeTv;
    public final androidx.constraintlayout.widget.ConstraintLayout lbmCard;
    public final android.view.View line1;
    public final android.view.View line2;
    public final android.view.View line3;
    /**
     * Typed as the project's SwipeMenuLayout, so the view with ID sml_item in the layout must be
     * of that class or a subclass for the cast to succeed.
     */
    public final com.tormenix.common.view.SwipeMenuLayout smlItem;
    public final android.widget.TextView txThirdPartBmiValue;
    public final android.widget.TextView txThirdPartBodyfatValue;
    public final android.widget.TextView txThirdPartLbmValue;
    public final android.widget.TextView txThirdPartWeightValue;
    public final android.view.View viewItemContent;
    public final androidx.constraintlayout.widget.ConstraintLayout weightCard;

    protected ItemPartListDetailBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout bmiCard,
            androidx.constraintlayout.widget.ConstraintLayout bodyfatCard,
            androidx.constraintlayout.widget.ConstraintLayout clRoot,
            android.widget.FrameLayout flCheck, androidx.constraintlayout.widget.Guideline glHalf,
            androidx.appcompat.widget.AppCompatImageView itemPartListDeleteIv,
            androidx.appcompat.widget.AppCompatImageView itemPartListSelectIv,
            androidx.constraintlayout.widget.ConstraintLayout itemThirdPartCl,
            androidx.appcompat.widget.AppCompatTextView itemThirdPartDateTv,
            androidx.appcompat.widget.AppCompatImageView itemThirdPartIv,
            androidx.appcompat.widget.AppCompatTextView itemThirdPartTypeTv,
            androidx.constraintlayout.widget.ConstraintLayout lbmCard, android.view.View line1,
            android.view.View line2, android.view.View line3,
            com.tormenix.common.view.SwipeMenuLayout smlItem,
            android.widget.TextView txThirdPartBmiValue, android.widget.TextView txThirdPartBodyfatValue,
            android.widget.TextView txThirdPartLbmValue, android.widget.TextView txThirdPartWeightValue,
            android.view.View viewItemContent,
            androidx.constraintlayout.widget.ConstraintLayout weightCard) {
        // ViewDataBinding uses localFieldCount to size its observed-field tracking;
        // ItemPartListDetailBindingImpl passes 0. The assignments below keep every argument
        // exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.bmiCard = bmiCard;
        this.bodyfatCard = bodyfatCard;
        this.clRoot = clRoot;
        this.flCheck = flCheck;
        this.glHalf = glHalf;
        this.itemPartListDeleteIv = itemPartListDeleteIv;
        this.itemPartListSelectIv = itemPartListSelectIv;
        this.itemThirdPartCl = itemThirdPartCl;
        this.itemThirdPartDateTv = itemThirdPartDateTv;
        this.itemThirdPartIv = itemThirdPartIv;
        this.itemThirdPartTypeTv = itemThirdPartTypeTv;
        this.lbmCard = lbmCard;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.smlItem = smlItem;
        this.txThirdPartBmiValue = txThirdPartBmiValue;
        this.txThirdPartBodyfatValue = txThirdPartBodyfatValue;
        this.txThirdPartLbmValue = txThirdPartLbmValue;
        this.txThirdPartWeightValue = txThirdPartWeightValue;
        this.viewItemContent = viewItemContent;
        this.weightCard = weightCard;
    }

    public static ItemPartListDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartListDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding tied to the inflated root.
        return ViewDataBinding.<ItemPartListDetailBinding>inflateInternal(inflater, R.layout.item_part_list_detail, root, attachToRoot, component);
    }

    public static ItemPartListDetailBinding inflate(LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartListDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the root detached and without layout params
        // from a parent.
        return ViewDataBinding.<ItemPartListDetailBinding>inflateInternal(inflater, R.layout.item_part_list_detail, null, false, component);
    }

    public static ItemPartListDetailBinding bind(View view) {
        // The default component is passed on so that callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartListDetailBinding bind(View view, Object component) {
        // The cast requires the binding found for the view to be an ItemPartListDetailBinding.
        return (ItemPartListDetailBinding)bind(component, view, R.layout.item_part_list_detail);
    }

}
