/*
 * Holds direct references to the views of the feedback_guide_page layout and creates them either
 * by inflating that layout or from an existing root. bind is the one place that resolves the child
 * views. It looks up four children by id and fails fast with the resource name of the first one
 * absent, so a layout lacking any of them cannot produce a half-filled binding. The root
 * ConstraintLayout is exposed both through getRoot and as clFeedBack.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class FeedbackGuidePageBinding implements ViewBinding {
    /**
     * Same object as clFeedBack, because bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFeedBack;

    @NonNull
    public final TextView feedbackTip;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final AppCompatImageView imageView13;

    @NonNull
    public final AppCompatTextView stepGot;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private FeedbackGuidePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFeedBack, @NonNull TextView feedbackTip,
            @NonNull Guideline guideline9, @NonNull AppCompatImageView imageView13,
            @NonNull AppCompatTextView stepGot) {
        this.rootView = rootView;
        this.clFeedBack = clFeedBack;
        this.feedbackTip = feedbackTip;
        this.guideline9 = guideline9;
        this.imageView13 = imageView13;
        this.stepGot = stepGot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackGuidePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, which still lets the parent supply layout
        // params. Attaching is then done by hand, so attachToParent true with a null parent
        // throws.
        View root = inflater.inflate(R.layout.feedback_guide_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackGuidePageBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given root is not a ConstraintLayout.
        ConstraintLayout rootView1 = (ConstraintLayout) rootView;
        int id;
        // Each step stores its id before the lookup, so breaking out of the labeled block leaves
        // id naming the missing view for the error below.
        missingId: {
            id = R.id.feedback_tip;
            TextView feedbackTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackTip == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            AppCompatImageView imageView13 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.step_got;
            AppCompatTextView stepGot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepGot == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new FeedbackGuidePageBinding((ConstraintLayout) rootView, rootView1, feedbackTip,
                    guideline9, imageView13, stepGot);
        }
        // Reached only through break. getResourceName turns the numeric id into its name; for
        // example, a layout without step_got passes three checks and then fails here naming
        // step_got.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
