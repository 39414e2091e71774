/*
 * Binds the header_banner layout, holding its root, a CardView, a BannerViewPager and a close
 * image. bind resolves the three children in order and returns a holder only when all are present.
 * The first missing child ends the lookup, and its resource name goes into a NullPointerException.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.banner.BannerViewPager;
import com.tormenix.health.R;

public final class HeaderBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView bannerCard;

    public final BannerViewPager bannerView;

    public final AppCompatImageView ivHeaderClose;

    private HeaderBannerBinding(ConstraintLayout rootView, CardView bannerCard,
            BannerViewPager bannerView, AppCompatImageView ivHeaderClose) {
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.bannerView = bannerView;
        this.ivHeaderClose = ivHeaderClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here, so the addView below is governed by attachToParent alone. With
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.header_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderBannerBinding bind(View rootView) {
        int id;
        // A break leaves id at the failing lookup. For example, with banner_card found but
        // banner_view absent, id is R.id.banner_view and the error names it.
        missingId: {
            id = R.id.banner_card;
            CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
            if (bannerCard == null) {
                break missingId;
            }

            id = R.id.banner_view;
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.iv_header_close;
            AppCompatImageView ivHeaderClose = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderClose == null) {
                break missingId;
            }

            // Children are held as found and only the root is cast, so a layout whose root is not
            // a ConstraintLayout fails here.
            return new HeaderBannerBinding((ConstraintLayout) rootView, bannerCard, bannerView,
                    ivHeaderClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
