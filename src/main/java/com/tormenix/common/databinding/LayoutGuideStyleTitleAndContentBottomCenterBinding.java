/*
 * View binding for layout_guide_style_title_and_content_bottom_center. inflate builds the view
 * tree and hands it to bind. bind finds content and then title under the root and returns an
 * instance with all three, or throws naming the first id it could not find.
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

public final class LayoutGuideStyleTitleAndContentBottomCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    private LayoutGuideStyleTitleAndContentBottomCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideStyleTitleAndContentBottomCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideStyleTitleAndContentBottomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With root and false, the inflater uses root's layout params but leaves attaching to the
        // check below.
        View root_ = inflater.inflate(R.layout.layout_guide_style_title_and_content_bottom_center, root, false);
        if (attachToRoot) {
            // Only reached when attachToRoot is true; root must then be non-null.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LayoutGuideStyleTitleAndContentBottomCenterBinding bind(@NonNull View view) {
        int id;
        // A failed lookup breaks to the throw below, and id still holds the id that was not found.
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            // content is looked up first, so if both views are absent the exception names content.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The cast needs view to be the LinearLayout root of this layout.
            return new LayoutGuideStyleTitleAndContentBottomCenterBinding((LinearLayout) view, content, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
