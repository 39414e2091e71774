/*
 * Binds the member manager screen's views and applies dark-skin styling to five of them. The
 * static id table and mapBindings fill a 13-slot view array, and the constructor hands those views
 * to the parent fields. It then calls invalidateAll, so the next rebind runs executeBindings,
 * which applies the styling whenever flag bit 0x1 is set.
 */
package com.tormenix.member.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tormenix.member.R;

public class ActivityMemberManagerBindingImpl extends ActivityMemberManagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrameLayout;

    static {
        sIncludes = null;

        // Slots 5 to 12 are matched by view ID; slots 0 to 4 are not listed and are filled by
        // mapBindings from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.tb, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.member_manager_ll, 8);
        sViewsWithIds.put(R.id.imgHead, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.textView187, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }


    public ActivityMemberManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMemberManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (com.tormenix.common.view.SlideRecyclerView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
        );
        // These five views were found by their tags, so the tags are cleared once mapping is done.
        this.add.setTag(null);
        this.llMaster.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.textView188.setTag(null);
        this.tvOwn.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this same
        // object.
        setRootTag(root);
        // Sets the single flag and requests a rebind, so the styling is applied at the next
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll arriving while bindings
        // run sets a fresh flag instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag; with no variables, the styling runs once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkBackground(this.add, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkCornersBackground(this.llMaster, 12f);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkBackgroundAboveColor(this.textView188, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkBackgroundAboveColorByBackground(this.tvOwn, 50f);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.tvOwn, true);
        }
    }
}
