/*
 * Gives typed access to a band tape user item: a FrameLayout root holding an inner
 * ConstraintLayout and four text views (body name, left/right, length and unit). inflate passes
 * the inflated root to bind. bind resolves the inner views in a fixed order and stops at the first
 * one missing, reporting its ID. The root appears twice, as fl and through getRoot, because fl is
 * taken from the root rather than found among its children.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeItemUserBandtapeBinding implements ViewBinding {
    public final ConstraintLayout csl;
    public final FrameLayout fl;
    public final TextView tvBodyName1;
    public final TextView tvLeftRight;
    public final TextView tvLength1;
    public final TextView tvUnit;
    /**
     * Same object as fl once bind succeeds.
     */
    private final FrameLayout rootView;

    private TapeItemUserBandtapeBinding(FrameLayout rootView, ConstraintLayout csl, FrameLayout fl, TextView tvBodyName1, TextView tvLeftRight, TextView tvLength1, TextView tvUnit) {
        this.rootView = rootView;
        this.csl = csl;
        this.fl = fl;
        this.tvBodyName1 = tvBodyName1;
        this.tvLeftRight = tvLeftRight;
        this.tvLength1 = tvLength1;
        this.tvUnit = tvUnit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TapeItemUserBandtapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TapeItemUserBandtapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.tape_item_user_bandtape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TapeItemUserBandtapeBinding bind(View rootView) {
        // Lookup order is csl, tvBodyName1, tvLeftRight, tvLength1, tvUnit. id always holds the ID
        // being tried, so if csl and tvBodyName1 are found but tvLeftRight is not, the exception
        // names R.id.tvLeftRight.
        int id = R.id.csl;
        ConstraintLayout csl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (csl != null) {
            // The root itself, cast rather than searched for, so binding a view whose root is not
            // a FrameLayout fails here with ClassCastException.
            FrameLayout fl = (FrameLayout) rootView;
            id = R.id.tvBodyName1;
            TextView tvBodyName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBodyName1 != null) {
                id = R.id.tvLeftRight;
                TextView tvLeftRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvLeftRight != null) {
                    id = R.id.tvLength1;
                    TextView tvLength1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvLength1 != null) {
                        id = R.id.tvUnit;
                        TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvUnit != null) {
                            // All five lookups succeeded, so every public field is non-null.
                            return new TapeItemUserBandtapeBinding((FrameLayout) rootView, csl, fl, tvBodyName1, tvLeftRight, tvLength1, tvUnit);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
