/*
 * Binds the item_account_setting_description layout. inflate inflates it and passes the root to
 * bind, which finds the single text view tv_item_info and stores it with the ConstraintLayout root
 * in a new instance. If the text view is absent, bind throws a NullPointerException naming its id
 * instead of returning a binding with a null field.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemAccountSettingDescriptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemInfo;

    private ItemAccountSettingDescriptionBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull AppCompatTextView tvItemInfo) {
        this.rootView = rootView;
        this.tvItemInfo = tvItemInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountSettingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountSettingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it directly;
        // inflating unattached first keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.item_account_setting_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountSettingDescriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.tv_item_info;
            final AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInfo == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type fails with ClassCastException
            // after tv_item_info was already found.
            return new ItemAccountSettingDescriptionBinding((ConstraintLayout) rootView, tvItemInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
