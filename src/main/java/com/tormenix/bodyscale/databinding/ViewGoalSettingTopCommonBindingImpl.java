/*
 * Pushes the five header variables into the views of the goal-setting header layout. Each setter
 * stores its value, ORs one dirty bit and requests a rebind. executeBindings copies and clears the
 * bits under the lock and updates only the views whose bits are set. Bit 0x20 drives the one-time
 * setup of the close-icon tint and the status-bar padding. No LiveData or observable fields are
 * registered, so the views change only through the setters or invalidateAll.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ViewGoalSettingTopCommonBindingImpl extends ViewGoalSettingTopCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.tormenix.module.view.TypeWriterTextView mboundView6;

    public ViewGoalSettingTopCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array by tag number. Index 0 is the root
        // ConstraintLayout, 4 the close icon and 6 the question text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGoalSettingTopCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching the empty switch in onFieldChange. Array indices 3, 5, 1 and 2
        // become the back button, portrait, title container and title text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.tormenix.module.view.TypeWriterTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.portrait.setTag(null);
        this.titleFragment.setTag(null);
        this.tvIncludeTitle.setTag(null);
        setRootTag(root);
        // The first pass covers every binding because 0x20 is part of each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which appears in every mask tested in executeBindings (0x22, 0x20,
                // 0x24, 0x21, 0x30, 0x28), so this single bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails at its cast.
        if (BR.showCloseIcon == variableId) {
            setShowCloseIcon((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.tormenix.common.data.entity.TitleEntity) variable);
        }
        else if (BR.onClickCloseListener == variableId) {
            setOnClickCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.portraitId == variableId) {
            setPortraitId((java.lang.Integer) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCloseIcon(@Nullable java.lang.Boolean ShowCloseIcon) {
        this.mShowCloseIcon = ShowCloseIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCloseIcon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.tormenix.common.data.entity.TitleEntity Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 refreshes the back listener, background colour and title text together, since
            // all three come from TitleEntity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnClickCloseListener(@Nullable android.view.View.OnClickListener OnClickCloseListener) {
        this.mOnClickCloseListener = OnClickCloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickCloseListener);
        super.requestRebind();
    }
    @Override
    public void setPortraitId(@Nullable java.lang.Integer PortraitId) {
        this.mPortraitId = PortraitId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.portraitId);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change returns false and none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that setters set during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCloseIcon = mShowCloseIcon;
        android.view.View.OnClickListener onClickCloseListener = mOnClickCloseListener;
        java.lang.Integer portraitId = mPortraitId;
        int titleBackGroundColor = 0;
        com.tormenix.common.data.entity.TitleEntity title = mTitle;
        android.view.View.OnClickListener titleBackListener = null;
        java.lang.String question = mQuestion;
        java.lang.String titleTitle = null;
        boolean androidOsBuildVERSIONSDKINTGTE8 = false;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null title leaves the colour 0, the listener null and the text null, and those
                // values are still pushed to the views below.
                if (title != null) {
                    // read title.backGroundColor
                    titleBackGroundColor = title.getBackGroundColor();
                    // read title.backListener
                    titleBackListener = title.getBackListener();
                    // read title.title
                    titleTitle = title.getTitle();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read android.os.Build.VERSION.SDK_INT >= 8
                androidOsBuildVERSIONSDKINTGTE8 = (getBuildSdkInt()) >= (8);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.ivIncludeBack, titleBackListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setBackGroundColor(this.titleFragment, titleBackGroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, titleTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if(androidOsBuildVERSIONSDKINTGTE8) {
                // Resolves color_333333 against the view's context and tints the close icon with
                // it.
                this.mboundView4.setColorFilter(getColorFromResource(this.mboundView4, R.color.color_333333));
            }
            // Status-bar padding is applied only on a full rebind, since no setter sets 0x20.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.titleFragment, true);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The close listener goes to the close icon (view 4), not to the back button.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, onClickCloseListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // showCloseIcon may be null; setViewVisible receives it unchanged.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView4, showCloseIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The text is set first, and then the same string is handed to setTypingText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, question);
            this.mboundView6.setTypingText(question);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // portraitId may be null, and it is passed to setImgSrc unchanged.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.portrait, portraitId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCloseIcon
        flag 1 (0x2L): title
        flag 2 (0x4L): onClickCloseListener
        flag 3 (0x8L): portraitId
        flag 4 (0x10L): question
        flag 5 (0x20L): null
    flag mapping end*/
}
