/*
 * Gives typed access to the three text views of a history child row: name, value and unit. Both
 * inflate overloads inflate the layout and pass its root to bind. bind can also be used alone on a
 * view inflated elsewhere. It looks up each child by ID, in the order name, unit, value, and
 * builds the binding only when all three exist. The fields are final, so a binding always points
 * at the views it found, for as long as the caller keeps that view tree.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeItemTapeHistroyChildBinding implements ViewBinding {
    public final AppCompatTextView itemTapeHistoryChildNameTv;
    public final AppCompatTextView itemTapeHistoryChildUnitTv;
    public final AppCompatTextView itemTapeHistoryChildValueTv;
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;

    private TapeItemTapeHistroyChildBinding(ConstraintLayout rootView, AppCompatTextView itemTapeHistoryChildNameTv, AppCompatTextView itemTapeHistoryChildUnitTv, AppCompatTextView itemTapeHistoryChildValueTv) {
        this.rootView = rootView;
        this.itemTapeHistoryChildNameTv = itemTapeHistoryChildNameTv;
        this.itemTapeHistoryChildUnitTv = itemTapeHistoryChildUnitTv;
        this.itemTapeHistoryChildValueTv = itemTapeHistoryChildValueTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated row gets no parent layout params and is attached nowhere.
     */
    public static TapeItemTapeHistroyChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TapeItemTapeHistroyChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent
        // type while leaving the attach to the check below. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.tape_item_tape_histroy_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TapeItemTapeHistroyChildBinding bind(View rootView) {
        // id is reassigned before each lookup, so when one returns null the throw below names the
        // ID that failed. For example, if the name view is found but the unit view is missing, id
        // still holds item_tape_history_child_unit_tv at the throw.
        int id = R.id.item_tape_history_child_name_tv;
        AppCompatTextView itemTapeHistoryChildNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (itemTapeHistoryChildNameTv != null) {
            id = R.id.item_tape_history_child_unit_tv;
            AppCompatTextView itemTapeHistoryChildUnitTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTapeHistoryChildUnitTv != null) {
                id = R.id.item_tape_history_child_value_tv;
                AppCompatTextView itemTapeHistoryChildValueTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (itemTapeHistoryChildValueTv != null) {
                    // The root is cast to ConstraintLayout, so binding a tree whose root is
                    // another type throws ClassCastException instead of the missing-view error.
                    return new TapeItemTapeHistroyChildBinding((ConstraintLayout) rootView, itemTapeHistoryChildNameTv, itemTapeHistoryChildUnitTv, itemTapeHistoryChildValueTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
