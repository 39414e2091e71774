/*
 * Binds the header_account_settings layout. inflate builds the view tree and hands its root to
 * bind. bind looks up six required children by resource ID and wraps them with the root in one
 * holder of final fields. Lookups run in a fixed order and stop at the first absent child, so a
 * layout missing a view fails at bind time with that view's resource name rather than later with a
 * null field.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class HeaderAccountSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so one call can
     * show or hide them together.
     */
    public final Group gpHeaderBackup;

    public final AppCompatTextView tvHeaderAccountCenter;

    public final AppCompatTextView tvHeaderBackupEmail;

    public final AppCompatTextView tvHeaderBackupTag;

    public final AppCompatTextView tvHeaderMainEmail;

    public final AppCompatTextView tvHeaderMainTag;

    private HeaderAccountSettingsBinding(ConstraintLayout rootView, Group gpHeaderBackup,
            AppCompatTextView tvHeaderAccountCenter, AppCompatTextView tvHeaderBackupEmail,
            AppCompatTextView tvHeaderBackupTag, AppCompatTextView tvHeaderMainEmail,
            AppCompatTextView tvHeaderMainTag) {
        this.rootView = rootView;
        this.gpHeaderBackup = gpHeaderBackup;
        this.tvHeaderAccountCenter = tvHeaderAccountCenter;
        this.tvHeaderBackupEmail = tvHeaderBackupEmail;
        this.tvHeaderBackupTag = tvHeaderBackupTag;
        this.tvHeaderMainEmail = tvHeaderMainEmail;
        this.tvHeaderMainTag = tvHeaderMainTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderAccountSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderAccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root. The view is added
        // below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.header_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderAccountSettingsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view that
        // was not found. Only a full set of six reaches the constructor.
        missingId: {
            id = R.id.gp_header_backup;
            Group gpHeaderBackup = ViewBindings.findChildViewById(rootView, id);
            if (gpHeaderBackup == null) {
                break missingId;
            }

            id = R.id.tv_header_account_center;
            AppCompatTextView tvHeaderAccountCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderAccountCenter == null) {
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

            // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new HeaderAccountSettingsBinding((ConstraintLayout) rootView, gpHeaderBackup,
                    tvHeaderAccountCenter, tvHeaderBackupEmail, tvHeaderBackupTag,
                    tvHeaderMainEmail, tvHeaderMainTag);
        }
        // getResourceName gives the package:type/entry form. If the first two lookups succeed and
        // tv_header_backup_email is absent, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
