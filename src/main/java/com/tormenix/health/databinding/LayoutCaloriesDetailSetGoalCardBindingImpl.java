/*
 * Binds the set-goal calorie card. It wires one click listener to both the edit icon and the
 * card's inner container, mirrors an image horizontally in right-to-left layouts, and underlines
 * the set-goal text. Setters and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later copies and clears those bits, then updates only the views whose
 * bits are set. Bit 0x1 marks the edit listener and 0x2 a full refresh.
 */
package com.tormenix.health.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.health.R;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class LayoutCaloriesDetailSetGoalCardBindingImpl extends LayoutCaloriesDetailSetGoalCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id, not by layout tag, get fixed slots 5 and 6 in the seven-slot array
        // that mapBindings fills. The constructor reads those two slots as the two title text
        // views, so the numbers must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutCaloriesDetailSetGoalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCaloriesDetailSetGoalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, which is why
        // onFieldChange returns false. Slot 4 is the edit icon and slot 3 the set-goal text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate each view, so the views carry no
        // leftover tag.
        this.editIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.setGoalTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone still refreshes the listener because
                // executeBindings tests it with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or from invalidateAll, means executeBindings has
            // not yet handled it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the id that setEditListener notifies. Any other id is ignored and reported with
        // false. A value for 32 that is not an OnClickListener fails the cast.
        if (32 == variableId) {
            setEditListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditListener(@Nullable android.view.View.OnClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x2) in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener editListener = mEditListener;
        int mboundView2ViewRotationYRight = 0;
        int jBooleanAndroidLay = 0;
        boolean appAndroidLayoutDirectionRTLConstJavaLa = false;

        if ((dirtyFlags & 0x2L) != 0) {



                // If resources or configuration are null, the direction stays 0, which equals
                // LayoutDirection.LTR, so the image is not mirrored.
                if (getRoot().getContext().getResources() != null) {
                    if (getRoot().getContext().getResources().getConfiguration() != null) {
                        jBooleanAndroidLay = getRoot().getContext().getResources().getConfiguration().getLayoutDirection();
                    }
                }
            appAndroidLayoutDirectionRTLConstJavaLa = (jBooleanAndroidLay)==(android.util.LayoutDirection.RTL);
            if((dirtyFlags & 0x2L) != 0) {
                if(appAndroidLayoutDirectionRTLConstJavaLa) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read app.android.layoutDirection == android.util.LayoutDirection.RTL ? -1 : 1
                mboundView2ViewRotationYRight = ((jBooleanAndroidLay)==(android.util.LayoutDirection.RTL)) ? (-1) : (1);
        }
        // Mask 0x3 runs on a listener change (0x1) or a full refresh (0x2). Example: after
        // setEditListener alone, dirtyFlags is 0x1, so this block runs and both 0x2 blocks are
        // skipped. The same listener, possibly null, goes to both views.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonViewBindingAdapter.setSingleClick(this.editIv, editListener);
            CommonViewBindingAdapter.setSingleClick(this.mboundView1, editListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setScaleX(mboundView2ViewRotationYRight);
            }
            // The underline never changes, so it is applied only on a full refresh.
            TextViewBindingAdapter.setUnderline(this.setGoalTv, true);
        }
    }
}
