/*
 * Holds the views of a popup with three rows, am, noon and pm, each a ConstraintLayout that
 * contains an icon and a text view. inflate creates the layout unattached, optionally adds it to a
 * parent, and passes it to bind. bind looks up all nine child views by id in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id that was absent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class TrendPopuWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView amIcon;

    @NonNull
    public final ConstraintLayout amLayout;

    @NonNull
    public final AppCompatTextView amText;

    @NonNull
    public final AppCompatImageView noonIcon;

    @NonNull
    public final ConstraintLayout noonLayout;

    @NonNull
    public final AppCompatTextView noonText;

    @NonNull
    public final AppCompatImageView pmIcon;

    @NonNull
    public final ConstraintLayout pmLayout;

    @NonNull
    public final AppCompatTextView pmText;

    private TrendPopuWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView amIcon, @NonNull ConstraintLayout amLayout,
            @NonNull AppCompatTextView amText, @NonNull AppCompatImageView noonIcon,
            @NonNull ConstraintLayout noonLayout, @NonNull AppCompatTextView noonText,
            @NonNull AppCompatImageView pmIcon, @NonNull ConstraintLayout pmLayout,
            @NonNull AppCompatTextView pmText) {
        this.rootView = rootView;
        this.amIcon = amIcon;
        this.amLayout = amLayout;
        this.amText = amText;
        this.noonIcon = noonIcon;
        this.noonLayout = noonLayout;
        this.noonText = noonText;
        this.pmIcon = pmIcon;
        this.pmLayout = pmLayout;
        this.pmText = pmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrendPopuWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrendPopuWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params, and the adding happens below. A null parent
        // with attachToParent true therefore throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.trend_popu_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrendPopuWindowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor to the error
        // path. For example, if am_icon, am_layout and am_text are found but noon_icon is not, id
        // still holds R.id.noon_icon at the break. The message then names noon_icon, and the
        // remaining five lookups never run.
        missingId: {
            id = R.id.am_icon;
            AppCompatImageView amIcon = ViewBindings.findChildViewById(rootView, id);
            if (amIcon == null) {
                break missingId;
            }

            id = R.id.am_layout;
            ConstraintLayout amLayout = ViewBindings.findChildViewById(rootView, id);
            if (amLayout == null) {
                break missingId;
            }

            id = R.id.am_text;
            AppCompatTextView amText = ViewBindings.findChildViewById(rootView, id);
            if (amText == null) {
                break missingId;
            }

            id = R.id.noon_icon;
            AppCompatImageView noonIcon = ViewBindings.findChildViewById(rootView, id);
            if (noonIcon == null) {
                break missingId;
            }

            id = R.id.noon_layout;
            ConstraintLayout noonLayout = ViewBindings.findChildViewById(rootView, id);
            if (noonLayout == null) {
                break missingId;
            }

            id = R.id.noon_text;
            AppCompatTextView noonText = ViewBindings.findChildViewById(rootView, id);
            if (noonText == null) {
                break missingId;
            }

            id = R.id.pm_icon;
            AppCompatImageView pmIcon = ViewBindings.findChildViewById(rootView, id);
            if (pmIcon == null) {
                break missingId;
            }

            id = R.id.pm_layout;
            ConstraintLayout pmLayout = ViewBindings.findChildViewById(rootView, id);
            if (pmLayout == null) {
                break missingId;
            }

            id = R.id.pm_text;
            AppCompatTextView pmText = ViewBindings.findChildViewById(rootView, id);
            if (pmText == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; rootView must itself be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new TrendPopuWindowBinding((ConstraintLayout) rootView, amIcon, amLayout, amText,
                    noonIcon, noonLayout, noonText, pmIcon, pmLayout, pmText);
        }
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
