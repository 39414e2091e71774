/*
 * Concrete binding for the reminder tip layout. Most setters store their value, set one bit in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of the flags and pushes
 * only the changed values into the views. One extra bit, 0x10, marks a full refresh; invalidateAll
 * sets it, and the constructor calls invalidateAll, so the first pass writes every view. No
 * observable fields are watched, so changes arrive only through the setters or setVariable.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutSetReminderTipBindingImpl extends LayoutSetReminderTipBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings locates all four views by their binding tags.
     */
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
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public LayoutSetReminderTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views to map; indices 0 to 3 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSetReminderTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.notificationSwitchTip.setTag(null);
        this.notificationSwitchTipTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the all-ones start value and
                // any pending bits. 0x10 alone makes every branch in executeBindings run, because
                // every mask there includes it.
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id. An unknown id returns false and changes nothing, while a value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showNotificationTip == variableId) {
            setShowNotificationTip((java.lang.Boolean) variable);
        }
        else if (BR.showReminderTip == variableId) {
            setShowReminderTip((java.lang.Boolean) variable);
        }
        else if (BR.notificationTip == variableId) {
            setNotificationTip((android.text.SpannableString) variable);
        }
        else if (BR.closeNotificationTipListener == variableId) {
            setCloseNotificationTipListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowNotificationTip(@Nullable java.lang.Boolean ShowNotificationTip) {
        this.mShowNotificationTip = ShowNotificationTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showNotificationTip);
        super.requestRebind();
    }
    public void setShowReminderTip(@Nullable java.lang.Boolean ShowReminderTip) {
        this.mShowReminderTip = ShowReminderTip;
    }
    public void setNotificationTip(@Nullable android.text.SpannableString NotificationTip) {
        this.mNotificationTip = NotificationTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notificationTip);
        super.requestRebind();
    }
    public void setCloseNotificationTipListener(@Nullable android.view.View.OnClickListener CloseNotificationTipListener) {
        this.mCloseNotificationTipListener = CloseNotificationTipListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.closeNotificationTipListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags cleared under the lock, so a setter that runs
            // during this pass sets a fresh bit and gets a later pass of its own instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.Boolean ShowNotificationTip = mShowNotificationTip;
        android.text.SpannableString NotificationTip = mNotificationTip;
        android.view.View.OnClickListener CloseNotificationTipListener = mCloseNotificationTipListener;
        if ((dirtyFlags & 0x10L) != 0) {

                // The colour filter and the movement method depend on no variable, so they are
                // applied only on a full refresh.
                if (getBuildSdkInt() >= 8) {
                    this.mboundView3.setColorFilter(getColorFromResource(mboundView3, R.color.color_999999));
                }
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.notificationSwitchTipTv, true);
        }
        // 0x18 is the listener bit 0x8 plus the refresh bit. For example, after
        // setCloseNotificationTipListener the flags are 0x8: 0x8 & 0x18 is nonzero, while 0x8 &
        // 0x11 and 0x8 & 0x14 are zero, so only the click handler is reapplied.
        if ((dirtyFlags & 0x18L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, CloseNotificationTipListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null ShowNotificationTip is passed through unchanged; setViewVisible decides how
            // it maps to visibility.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.notificationSwitchTip, ShowNotificationTip);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationSwitchTipTv, NotificationTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNotificationTip
        flag 1 (0x2L): showReminderTip
        flag 2 (0x4L): notificationTip
        flag 3 (0x8L): closeNotificationTipListener
        flag 4 (0x10L): null
    flag mapping end*/
}
