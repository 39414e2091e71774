/*
 * Holds typed references to the views of the item_card_single layout so callers can fill a card
 * row without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each of the nine child views by id and wraps them, with the root, in one
 * immutable object. Lookups run in a fixed order, and the first absent view aborts binding with a
 * NullPointerException naming that id, so a layout edit that drops or renames an id fails at bind
 * time rather than later.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemCardSingleBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; it stays private while the child views are
     * public finals.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout cslDataSource;

    public final ImageView ivCardDefault;

    public final ConstraintLayout llItemContent;

    public final TextView tvCardName;

    public final TextView tvDataResource;

    public final TextView tvDataResource1;

    public final TextView tvDate;

    public final TextView tvUnit;

    public final TextView tvValue;

    private ItemCardSingleBinding(ConstraintLayout rootView, ConstraintLayout cslDataSource,
                                  ImageView ivCardDefault, ConstraintLayout llItemContent,
                                  TextView tvCardName, TextView tvDataResource,
                                  TextView tvDataResource1, TextView tvDate,
                                  TextView tvUnit, TextView tvValue) {
        this.rootView = rootView;
        this.cslDataSource = cslDataSource;
        this.ivCardDefault = ivCardDefault;
        this.llItemContent = llItemContent;
        this.tvCardName = tvCardName;
        this.tvDataResource = tvDataResource;
        this.tvDataResource1 = tvDataResource1;
        this.tvDate = tvDate;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardSingleBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so
        // sizing is left to whichever container later adds the view.
        return inflate(inflater, null, false);
    }

    public static ItemCardSingleBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflation passes attachToRoot false so the parent only supplies layout params; attaching
        // is done by hand below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_card_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardSingleBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.csl_data_source;
            // findViewById searches the root and all its descendants, so only the id matters, not
            // how deeply the view is nested in the layout.
            ConstraintLayout cslDataSource = rootView.findViewById(id);
            if (cslDataSource == null) {
                break missingId;
            }

            id = R.id.ivCardDefault;
            ImageView ivCardDefault = rootView.findViewById(id);
            if (ivCardDefault == null) {
                break missingId;
            }

            id = R.id.ll_item_content;
            ConstraintLayout llItemContent = rootView.findViewById(id);
            if (llItemContent == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = rootView.findViewById(id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_data_resource;
            TextView tvDataResource = rootView.findViewById(id);
            if (tvDataResource == null) {
                break missingId;
            }

            // This is a second, separate id: tv_data_resource fills tvDataResource above, while
            // the id spelled tvDataResource fills the field tvDataResource1.
            id = R.id.tvDataResource;
            TextView tvDataResource1 = rootView.findViewById(id);
            if (tvDataResource1 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException even after all lookups succeed.
            return new ItemCardSingleBinding((ConstraintLayout) rootView, cslDataSource, ivCardDefault,
                    llItemContent, tvCardName, tvDataResource, tvDataResource1, tvDate, tvUnit,
                    tvValue);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, for example
        // ending in id/tvDate when tvDate is absent, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
