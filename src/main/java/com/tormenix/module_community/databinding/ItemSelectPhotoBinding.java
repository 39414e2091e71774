/*
 * Holds the views of one selectable-photo row from item_select_photo: the photo and a delete icon,
 * exposed as final fields. The layout declares no bound variables, so an instance only gives
 * callers direct access to the views. Instances come from the static inflate or bind factories,
 * which use the default binding component unless one is passed.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.R;

public abstract class ItemSelectPhotoBinding extends ViewDataBinding {

    @NonNull

    public final ImageView ivDeletePhoto;

    @NonNull

    public final com.google.android.material.imageview.ShapeableImageView ivPhoto;

    /**
     * Takes the two views already found by the subclass, which passes 0 local fields because
     * nothing is observed.
     */
    protected ItemSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDeletePhoto, com.google.android.material.imageview.ShapeableImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeletePhoto = ivDeletePhoto;
        this.ivPhoto = ivPhoto;
    }

    /**
     * Inflates into root. With attachToRoot false, the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, null, false, component);
    }

    /**
     * Wraps an existing view, which must come from item_select_photo.
     */
    public static ItemSelectPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectPhotoBinding)bind(component, view, R.layout.item_select_photo);
    }
}
