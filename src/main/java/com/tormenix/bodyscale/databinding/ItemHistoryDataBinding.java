/*
 * Holds typed references to the views of the item_history_data layout, including a nested remark
 * layout, an edit image, a note text and several other image and text views. inflate builds the
 * tree and passes its root to bind, which looks up fourteen child views by id and either returns a
 * binding holding all of them or throws naming the first one missing. The clsItem field is not
 * looked up: it is the layout root itself, so clsItem and getRoot refer to the same object. Every
 * reference is final, so a binding always describes the one tree it was built from.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class ItemHistoryDataBinding implements ViewBinding {
    /**
     * Same object as rootView; bind assigns it from the root, so it cannot be null.
     */
    public final ConstraintLayout clsItem;
    public final Guideline guideline15;
    public final ImageView imageView76;
    public final ImageView imageView77;
    public final ImageView imgEdit;
    /**
     * A ConstraintLayout found by id inside the root, unlike clsItem, which is the root.
     */
    public final ConstraintLayout remarkLayout;
    private final ConstraintLayout rootView;
    public final ImageView switch2;
    public final TextView textNote;
    public final TextView textView191;
    public final TextView textView193;
    public final TextView textView194;
    public final TextView textView195;
    public final TextView textView196;
    public final TextView textView197;
    public final TextView textView198;

    /**
     * Private so that only bind, after every lookup succeeds, can create an instance.
     */
    private ItemHistoryDataBinding(ConstraintLayout rootView, ConstraintLayout clsItem, Guideline guideline15, ImageView imageView76, ImageView imageView77, ImageView imgEdit, ConstraintLayout remarkLayout, ImageView switch2, TextView textNote, TextView textView191, TextView textView193, TextView textView194, TextView textView195, TextView textView196, TextView textView197, TextView textView198) {
        this.rootView = rootView;
        this.clsItem = clsItem;
        this.guideline15 = guideline15;
        this.imageView76 = imageView76;
        this.imageView77 = imageView77;
        this.imgEdit = imgEdit;
        this.remarkLayout = remarkLayout;
        this.switch2 = switch2;
        this.textNote = textNote;
        this.textView191 = textView191;
        this.textView193 = textView193;
        this.textView194 = textView194;
        this.textView195 = textView195;
        this.textView196 = textView196;
        this.textView197 = textView197;
        this.textView198 = textView198;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHistoryDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout attributes become LayoutParams for it, while
        // attach stays false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_history_data, parent, false);
        if (attachToParent) {
            // The parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryDataBinding bind(View rootView) {
        // Left unassigned on the success path; only the else branches below set it, each to the id
        // of the lookup that returned null.
        int id;
        // The root is cast rather than looked up, so this throws ClassCastException when the
        // layout root is not a ConstraintLayout, before any lookup runs.
        ConstraintLayout cls_item = (ConstraintLayout) rootView;
        // findViewById searches the root and its descendants; each cast throws ClassCastException
        // if the view with that id has a different type.
        Guideline guideline15 = (Guideline) rootView.findViewById(R.id.guideline15);
        if (guideline15 != null) {
            ImageView imageView76 = (ImageView) rootView.findViewById(R.id.imageView76);
            if (imageView76 != null) {
                ImageView imageView77 = (ImageView) rootView.findViewById(R.id.imageView77);
                if (imageView77 != null) {
                    ImageView img_edit = (ImageView) rootView.findViewById(R.id.img_edit);
                    if (img_edit != null) {
                        ConstraintLayout remark_layout = (ConstraintLayout) rootView.findViewById(R.id.remark_layout);
                        if (remark_layout != null) {
                            ImageView switch2 = (ImageView) rootView.findViewById(R.id.switch2);
                            if (switch2 != null) {
                                TextView text_note = (TextView) rootView.findViewById(R.id.text_note);
                                if (text_note != null) {
                                    TextView textView191 = (TextView) rootView.findViewById(R.id.textView191);
                                    if (textView191 != null) {
                                        TextView textView193 = (TextView) rootView.findViewById(R.id.textView193);
                                        if (textView193 != null) {
                                            TextView textView194 = (TextView) rootView.findViewById(R.id.textView194);
                                            if (textView194 != null) {
                                                TextView textView195 = (TextView) rootView.findViewById(R.id.textView195);
                                                if (textView195 != null) {
                                                    TextView textView196 = (TextView) rootView.findViewById(R.id.textView196);
                                                    if (textView196 != null) {
                                                        TextView textView197 = (TextView) rootView.findViewById(R.id.textView197);
                                                        if (textView197 != null) {
                                                            TextView textView198 = (TextView) rootView.findViewById(R.id.textView198);
                                                            if (textView198 != null) {
                                                                // rootView and cls_item are the same object, passed
                                                                // twice so that both getRoot and the public clsItem
                                                                // field point at the root.
                                                                return new ItemHistoryDataBinding((ConstraintLayout) rootView, cls_item, guideline15, imageView76, imageView77, img_edit, remark_layout, switch2, text_note, textView191, textView193, textView194, textView195, textView196, textView197, textView198);
                                                            }
                                                            // The only failure that is assigned after the if
                                                            // rather than in an else, because textView198 is the
                                                            // innermost lookup and has no nested block of its
                                                            // own.
                                                            id = R.id.textView198;
                                                        } else {
                                                            id = R.id.textView197;
                                                        }
                                                    } else {
                                                        id = R.id.textView196;
                                                    }
                                                } else {
                                                    id = R.id.textView195;
                                                }
                                            } else {
                                                id = R.id.textView194;
                                            }
                                        } else {
                                            id = R.id.textView193;
                                        }
                                    } else {
                                        id = R.id.textView191;
                                    }
                                } else {
                                    id = R.id.text_note;
                                }
                            } else {
                                id = R.id.switch2;
                            }
                        } else {
                            id = R.id.remark_layout;
                        }
                    } else {
                        id = R.id.img_edit;
                    }
                } else {
                    id = R.id.imageView77;
                }
            } else {
                id = R.id.imageView76;
            }
        } else {
            // The outermost else covers a missing guideline15, so a tree lacking both guideline15
            // and imageView76 reports guideline15, the first one checked.
            id = R.id.guideline15;
        }
        // Every path that skips the return leaves id set by exactly one branch, so the message
        // names the first missing view, for example one ending in id/text_note when every view
        // before text_note was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
