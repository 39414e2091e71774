/*
 * Concrete binding for the empty view: it maps the root ConstraintLayout, a message text view, the
 * set-goals text view and the illustration. It then copies emptyMessage into the message text and
 * sets onClickSetGoalListener on the set-goals view. Each setter stores its value, sets dirty bit
 * 0x1 for the listener or 0x2 for the message, and requests a rebind. invalidateAll sets 0x4,
 * which both masks in executeBindings include.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutEmptyViewForGoalManagerPageBindingImpl extends LayoutEmptyViewForGoalManagerPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the illustration is found by id, in slot 3. Slots 1 and 2 are views tagged for
        // binding expressions, and slot 0 is the root, giving the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.illustration_goal_iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public LayoutEmptyViewForGoalManagerPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyViewForGoalManagerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setGoalsTv comes from slot 2 and illustrationGoalIv from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read from these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setGoalsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare.
        boolean variableSet = true;
        if (BR.onClickSetGoalListener == variableId) {
            setOnClickSetGoalListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.emptyMessage == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickSetGoalListener(@Nullable android.view.View.OnClickListener OnClickSetGoalListener) {
        this.mOnClickSetGoalListener = OnClickSetGoalListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickSetGoalListener);
        super.requestRebind();
    }
    public void setEmptyMessage(@Nullable java.lang.String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyMessage);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickSetGoalListener = mOnClickSetGoalListener;
        java.lang.String emptyMessage = mEmptyMessage;
        // Stays null unless the listener bit or the full-invalidation bit is set, in which case it
        // takes the current listener.
        android.view.View.OnClickListener onClickSetGoalListenerMOnClickSetGoalsTvAndroidViewViewOnClickListener = null;

        // 0x5 is the listener bit 0x1 plus 0x4. For example, after only setEmptyMessage,
        // dirtyFlags is 0x2 and 0x2 & 0x5 = 0, so the listener on setGoalsTv stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            onClickSetGoalListenerMOnClickSetGoalsTvAndroidViewViewOnClickListener = onClickSetGoalListener;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Goes through TextViewBindingAdapter, which skips the update when the text has not
            // changed; a null message clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emptyMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null removes any listener, and a non-null listener also makes the view
            // clickable.
            this.setGoalsTv.setOnClickListener(onClickSetGoalListenerMOnClickSetGoalsTvAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
