/*
 * Binds a TitleIconEntity to a bar with start and end icons, a title text and a root
 * ConstraintLayout, and routes icon clicks to the entity's HeadClickListener. Two callback
 * OnClickListener objects, with source ids 1 and 2, call back into _internalCallbackOnClick, which
 * reads the current title at click time. Because of that, the click listeners are set only on the
 * 0x2 pass started by invalidateAll, while the 0x1 bit from setTitle refreshes the icons and text.
 * executeBindings reads and clears mDirtyFlags under the object lock before applying anything.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;

public class PageTitleTwoIconBindingImpl extends PageTitleTwoIconBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 carries source id 2 and is set on ivHeadEnd, and mCallback22 carries id 1 and is
     * set on ivHeadStart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public PageTitleTwoIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold 0 the root layout, 1 the start icon, 2 the end icon and 3 the title
        // text, and both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageTitleTwoIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clearing the tags drops the markers mapBindings used to find these views, and setRootTag
        // then ties the root to this binding.
        this.ivHeadEnd.setTag(null);
        this.ivHeadStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncludeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 stays set, but the 0x3 test also matches it, so the first pass sets the
            // icons and text as well as the listeners and padding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.title, and a value that is not a TitleIconEntity throws
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((com.tormenix.common.data.entity.TitleIconEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable com.tormenix.common.data.entity.TitleIconEntity Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 refreshes only the icons and text. The click callbacks need no update
            // because they read mTitle on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock keeps a concurrent setTitle from
        // being lost; its bit is handled on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.tormenix.common.data.entity.TitleIconEntity title
        com.tormenix.common.data.entity.TitleIconEntity mTitle= this.mTitle;
        int titleRightIcon= 0;
        java.lang.String titleTitle= null;
        int titleLeftIcon= 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null title passes icon 0 to both setImgSrc calls and null text, and these are
            // still pushed, so the old icons and text are replaced.
            if (mTitle != null) {
                // read title.rightIcon
                titleRightIcon = mTitle.getRightIcon();
                // read title.title
                titleTitle = mTitle.getTitle();
                // read title.leftIcon
                titleLeftIcon = mTitle.getLeftIcon();
            }


            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivHeadEnd, titleRightIcon);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivHeadStart, titleLeftIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, titleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are installed once. Each click reads the current title, so a later
            // setTitle changes what a click does without reinstalling anything.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivHeadEnd, mCallback23);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivHeadStart, mCallback22);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // title
                com.tormenix.common.data.entity.TitleIconEntity title = mTitle;
                // title != null
                boolean titleJavaLangObjectNull = false;
                // title.headClickListener
                com.tormenix.common.listener.HeadClickListener titleHeadClickListener = null;



                // A click with no title, or with a title that has no HeadClickListener, is ignored
                // without error.
                titleJavaLangObjectNull = (title) != (null);
                if (titleJavaLangObjectNull) {


                    titleHeadClickListener = title.getHeadClickListener();
                    // title.headClickListener != null
                    boolean titleHeadClickListenerJavaLangObjectNull = false;



                    titleHeadClickListenerJavaLangObjectNull = (titleHeadClickListener) != (null);
                    if (titleHeadClickListenerJavaLangObjectNull) {




                        // Id 2 belongs to the end icon, so its click goes to the right-side
                        // handler.
                        titleHeadClickListener.rightClickListener();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // title
                com.tormenix.common.data.entity.TitleIconEntity title = mTitle;
                // title != null
                boolean titleJavaLangObjectNull = false;
                // title.headClickListener
                com.tormenix.common.listener.HeadClickListener titleHeadClickListener = null;



                // This is the same null-safe path as case 2, but for the start icon.
                titleJavaLangObjectNull = (title) != (null);
                if (titleJavaLangObjectNull) {


                    titleHeadClickListener = title.getHeadClickListener();
                    // title.headClickListener != null
                    boolean titleHeadClickListenerJavaLangObjectNull = false;



                    titleHeadClickListenerJavaLangObjectNull = (titleHeadClickListener) != (null);
                    if (titleHeadClickListenerJavaLangObjectNull) {




                        // Id 1 belongs to the start icon, so its click goes to the left-side
                        // handler.
                        titleHeadClickListener.leftClickListener();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(mboundView0,true)
    flag mapping end*/
}
