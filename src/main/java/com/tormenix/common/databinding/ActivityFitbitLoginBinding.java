/*
 * Holds direct references to the Fitbit login layout's root ConstraintLayout and its RhWebView,
 * without any data-binding variables. inflate builds the view tree and passes it to bind. bind
 * looks up the web view by id and, if it is absent, throws with the missing view's resource name.
 * cslContent and the root view are the same object.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.RhWebView;

public final class ActivityFitbitLoginBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslContent;

    @NonNull
    public final RhWebView loginWebview;

    private ActivityFitbitLoginBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout cslContent,
                                       @NonNull RhWebView loginWebview) {
        this.rootView = rootView;
        this.cslContent = cslContent;
        this.loginWebview = loginWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFitbitLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFitbitLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching is done here with addView. bind therefore
        // always receives the layout's own root, never the parent.
        View root = inflater.inflate(R.layout.activity_fitbit_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFitbitLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is itself the content layout, so a root that is not a ConstraintLayout
            // fails with a ClassCastException at this cast.
            ConstraintLayout cslContent = (ConstraintLayout) rootView;

            id = R.id.login_webview;
            // Searches the root for the id. A null result breaks out of the labelled block to the
            // error path, with id still holding the id of the missing view.
            RhWebView loginWebview = ViewBindings.findChildViewById(rootView, id);
            if (loginWebview == null) {
                break missingId;
            }

            return new ActivityFitbitLoginBinding((ConstraintLayout) rootView, cslContent,
                    loginWebview);
        }
        // getResourceName converts the numeric id into its resource name, so the message names the
        // view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
