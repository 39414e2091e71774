/*
 * Mutable holder of popup options and their defaults; a Builder shares one instance with every
 * popup it creates.
 */
package com.tormenix.common.xpopup.core;

import android.view.View;

/**
 * The options an {@link com.tormenix.common.xpopup.XPopup.Builder} gives its popup.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = false;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean isDarkTheme = false;
    public boolean isSkinByConfirm = false;
    public float borderRadius = 15f;
    /**
     * Zero, the default, means show() applies no height cap.
     */
    public int maxHeight;
    public View atView;
}
