/*
 * Process-wide singleton that forwards image loads to Glide. It passes the target view to
 * Glide.with, so each request follows the lifecycle of the screen that view belongs to.
 */
package com.tormenix.module.imp;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads device and card images into image views (through Glide).
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void bindImageUrl(String url, ImageView imageView) {
        // A newer load into the same view replaces any earlier request on it.
        Glide.with(imageView).load(url).into(imageView);
    }

    public void bindImageResource(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }
}
