/*
 * Holds typed references to the views of the fragment_main_compared layout so callers can reach
 * them without looking each one up. The inflate overloads build the view tree from that layout and
 * pass its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up sixteen child views by id under the root and either returns a binding holding all of
 * them or throws, so a returned binding has no null field. Every reference is final and set once,
 * so a binding always points at the one tree it was built from.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormenix.bodyscale.R;

public final class FragmentMainComparedBinding implements ViewBinding {
    public final MaterialButton detailBtn;
    public final View divider10;
    public final View divider11;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final ImageView imageView19;
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    private final ConstraintLayout rootView;
    public final TextView textView62;
    public final TextView textView68;
    public final TextView textView69;
    public final TextView textView70;
    public final TextView textView79;
    public final TextView textView80;
    public final TextView textView81;
    public final TextView textView82;
    public final TextView textView83;
    public final TextView textView84;

    /**
     * Private so that bind is the only way to get an instance, which is what guarantees every
     * field was found and is non-null.
     */
    private FragmentMainComparedBinding(ConstraintLayout rootView, MaterialButton detailBtn, View divider10, View divider11, ImageView imageView17, ImageView imageView18, ImageView imageView19, TextView textView62, TextView textView68, TextView textView69, TextView textView70, TextView textView79, TextView textView80, TextView textView81, TextView textView82, TextView textView83, TextView textView84) {
        this.rootView = rootView;
        this.detailBtn = detailBtn;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.textView62 = textView62;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.textView82 = textView82;
        this.textView83 = textView83;
        this.textView84 = textView84;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainComparedBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the layout root's layout attributes
        // into LayoutParams, so the root gets its params later from whatever container it is added
        // to.
        return inflate(inflater, null, false);
    }

    public static FragmentMainComparedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes become LayoutParams for that parent
        // type, but attaching is always false here because inflate with attach true returns the
        // parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_main_compared, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainComparedBinding bind(View rootView) {
        // The id being looked up is kept in a variable so the exception at the end can name the
        // lookup that failed.
        int id = R.id.detail_btn;
        // findViewById searches rootView and its descendants; the cast throws ClassCastException
        // if the view with this id is not a MaterialButton, and each later cast behaves the same
        // way for its own type.
        MaterialButton detailBtn = (MaterialButton) rootView.findViewById(id);
        if (detailBtn != null) {
            id = R.id.divider10;
            View divider10 = rootView.findViewById(id);
            if (divider10 != null) {
                id = R.id.divider11;
                View divider11 = rootView.findViewById(id);
                if (divider11 != null) {
                    id = R.id.imageView17;
                    ImageView imageView17 = (ImageView) rootView.findViewById(id);
                    if (imageView17 != null) {
                        id = R.id.imageView18;
                        ImageView imageView18 = (ImageView) rootView.findViewById(id);
                        if (imageView18 != null) {
                            id = R.id.imageView19;
                            ImageView imageView19 = (ImageView) rootView.findViewById(id);
                            if (imageView19 != null) {
                                id = R.id.textView62;
                                TextView textView62 = (TextView) rootView.findViewById(id);
                                if (textView62 != null) {
                                    id = R.id.textView68;
                                    TextView textView68 = (TextView) rootView.findViewById(id);
                                    if (textView68 != null) {
                                        id = R.id.textView69;
                                        TextView textView69 = (TextView) rootView.findViewById(id);
                                        if (textView69 != null) {
                                            id = R.id.textView70;
                                            TextView textView70 = (TextView) rootView.findViewById(id);
                                            if (textView70 != null) {
                                                id = R.id.textView79;
                                                TextView textView79 = (TextView) rootView.findViewById(id);
                                                if (textView79 != null) {
                                                    id = R.id.textView80;
                                                    TextView textView80 = (TextView) rootView.findViewById(id);
                                                    if (textView80 != null) {
                                                        id = R.id.textView81;
                                                        TextView textView81 = (TextView) rootView.findViewById(id);
                                                        if (textView81 != null) {
                                                            id = R.id.textView82;
                                                            TextView textView82 = (TextView) rootView.findViewById(id);
                                                            if (textView82 != null) {
                                                                id = R.id.textView83;
                                                                TextView textView83 = (TextView) rootView.findViewById(id);
                                                                if (textView83 != null) {
                                                                    id = R.id.textView84;
                                                                    TextView textView84 = (TextView) rootView.findViewById(id);
                                                                    if (textView84 != null) {
                                                                        // Only reached when all sixteen lookups returned
                                                                        // non-null; the cast of rootView throws
                                                                        // ClassCastException if the layout root is not a
                                                                        // ConstraintLayout.
                                                                        return new FragmentMainComparedBinding((ConstraintLayout) rootView, detailBtn, divider10, divider11, imageView17, imageView18, imageView19, textView62, textView68, textView69, textView70, textView79, textView80, textView81, textView82, textView83, textView84);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, and id then holds that lookup's id, because each id is
        // assigned just before its lookup and the nesting stops at the first null. For example, if
        // detail_btn and divider10 are found but divider11 is not, id is R.id.divider11 and the
        // message ends with the resource name in package:type/entry form, ending in id/divider11.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
