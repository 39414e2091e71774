/*
 * View binding for layout_guide_style_content_bottom_right. inflate produces the view tree and
 * hands it to bind. bind looks up the content TextView beneath the root and builds an instance
 * from both, or throws with the resource name of the absent id.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class LayoutGuideStyleContentBottomRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView content;

    private LayoutGuideStyleContentBottomRightBinding(@NonNull LinearLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideStyleContentBottomRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideStyleContentBottomRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root with false lets the inflater take root's layout params while the view stays
        // unattached until the check below.
        View root_ = inflater.inflate(R.layout.layout_guide_style_content_bottom_right, root, false);
        if (attachToRoot) {
            // Reached only when attachToRoot is true, and then root must not be null.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LayoutGuideStyleContentBottomRightBinding bind(@NonNull View view) {
        int id;
        // If the lookup fails, the break lands on the throw after this block, and id names the
        // view that was not found.
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            // The cast holds only when view is this layout's LinearLayout root.
            return new LayoutGuideStyleContentBottomRightBinding((LinearLayout) view, content);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
