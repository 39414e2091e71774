/*
 * Wraps an inflated item_account_setting_account layout and holds typed references to its root and
 * six child views, so callers can fill the main and backup email rows without repeated lookups.
 * Callers create it through inflate, which inflates the layout and hands the root to bind, or they
 * call bind directly on a root they already have. bind casts the root, looks up the children by id
 * in a fixed order, and throws on the first one that is absent. The private constructor only
 * stores what bind found, and the final fields keep the binding tied to the one root it was built
 * from.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemAccountSettingAccountBinding implements ViewBinding {
    @NonNull
    private final CustomRoundedCornerConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the cast root rather than from
     * a child lookup.
     */
    @NonNull
    public final CustomRoundedCornerConstraintLayout clItemContent;

    /**
     * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
     * references at once.
     */
    @NonNull
    public final Group gpHeaderBackup;

    @NonNull
    public final View lineItemCenter;

    @NonNull
    public final AppCompatTextView tvHeaderBackupEmail;

    @NonNull
    public final AppCompatTextView tvHeaderBackupTag;

    @NonNull
    public final AppCompatTextView tvHeaderMainEmail;

    @NonNull
    public final AppCompatTextView tvHeaderMainTag;

    private ItemAccountSettingAccountBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
                                             @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull Group gpHeaderBackup,
                                             @NonNull View lineItemCenter, @NonNull AppCompatTextView tvHeaderBackupEmail,
                                             @NonNull AppCompatTextView tvHeaderBackupTag,
                                             @NonNull AppCompatTextView tvHeaderMainEmail,
                                             @NonNull AppCompatTextView tvHeaderMainTag) {
        this.rootView = rootView;
        this.clItemContent = clItemContent;
        this.gpHeaderBackup = gpHeaderBackup;
        this.lineItemCenter = lineItemCenter;
        this.tvHeaderBackupEmail = tvHeaderBackupEmail;
        this.tvHeaderBackupTag = tvHeaderBackupTag;
        this.tvHeaderMainEmail = tvHeaderMainEmail;
        this.tvHeaderMainTag = tvHeaderMainTag;
    }

    @NonNull
    @Override
    public CustomRoundedCornerConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountSettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is told not to attach and the view is added by hand afterwards, so root is
        // the layout's own root and not the parent. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_account_setting_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountSettingAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block lets a failed lookup jump past the return to the error path, with id
        // still naming the view that was not found; lookups after the first miss are skipped.
        missingId:
        {
            // This cast throws ClassCastException if the view passed in is not a
            // CustomRoundedCornerConstraintLayout, and it runs before any child lookup.
            CustomRoundedCornerConstraintLayout clItemContent = (CustomRoundedCornerConstraintLayout) rootView;

            id = R.id.gp_header_backup;
            // findChildViewById searches the root's children, not the root itself, and returns
            // null when nothing carries the id.
            Group gpHeaderBackup = ViewBindings.findChildViewById(rootView, id);
            if (gpHeaderBackup == null) {
                break missingId;
            }

            id = R.id.line_item_center;
            View lineItemCenter = ViewBindings.findChildViewById(rootView, id);
            if (lineItemCenter == null) {
                break missingId;
            }

            id = R.id.tv_header_backup_email;
            AppCompatTextView tvHeaderBackupEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderBackupEmail == null) {
                break missingId;
            }

            id = R.id.tv_header_backup_tag;
            AppCompatTextView tvHeaderBackupTag = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderBackupTag == null) {
                break missingId;
            }

            id = R.id.tv_header_main_email;
            AppCompatTextView tvHeaderMainEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderMainEmail == null) {
                break missingId;
            }

            id = R.id.tv_header_main_tag;
            AppCompatTextView tvHeaderMainTag = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderMainTag == null) {
                break missingId;
            }

            return new ItemAccountSettingAccountBinding((CustomRoundedCornerConstraintLayout) rootView,
                    clItemContent, gpHeaderBackup, lineItemCenter, tvHeaderBackupEmail, tvHeaderBackupTag,
                    tvHeaderMainEmail, tvHeaderMainTag);
        }
        // Reached only through a break. getResourceName turns the int id into its full name, so a
        // missing tv_header_main_tag gives a message ending in id/tv_header_main_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
