/*
 * Binds a layout with an EditText and three text views under a LinearLayoutCompat root to typed
 * fields. Callers get an instance from an inflate overload or from bind on an existing tree. bind
 * looks up the four children in order and throws on the first one it cannot find, so a returned
 * instance has all fields set.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeDialogCustomBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, so an instance exists only after bind found all four children.
     */
    private TapeDialogCustomBodyBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EditText etContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeDialogCustomBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeDialogCustomBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get layout params but does not attach, so the returned view
        // is the layout's own root. Attaching afterwards with attachToParent true assumes parent
        // is non-null.
        View root = inflater.inflate(R.layout.tape_dialog_custom_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapeDialogCustomBodyBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any null lookup breaks to the code after it, with id still holding the
        // id just tried.
        missingId: {
            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type fails only here, with
            // ClassCastException, after every child was found.
            return new TapeDialogCustomBodyBinding((LinearLayoutCompat) rootView, etContent,
                    tvCancel, tvConfirm, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
