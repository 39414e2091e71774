/*
 * Binds one follow-list row to a UserFollowBean: the avatar URL goes to the head image, the
 * follower name to a text view, and the isFollow value styles the follow-state text. setItem and
 * invalidateAll record what changed as bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and, when bit 0x1 or 0x2 is set,
 * recomputes and applies all six view updates. isFollow 2 selects shape_blue_r5, opaque white text
 * and key_follow_button; any other value selects shape_white_ed_r5, the other colour and
 * key_followed_button; 0 also passes true to setViewGone.
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_community.BR;

public class ItemUserFollowBindingImpl extends ItemUserFollowBinding  {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings together with
     * sViewsWithIds, which is also null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed as the private constructor expects: 0
        // the ConstraintLayout root, 1 the avatar image, 2 the name text, 3 the follow-state text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange handling
        // none.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the three bound views after mapping, so none keeps the
        // layout's binding tag.
        this.mboundView0.setTag(null);
        this.sivHead.setTag(null);
        this.textView9.setTag(null);
        this.tvFollowState.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind all, and executeBindings
                // treats any bit of 0x3 as a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id returns false, and a value
        // that isn't a UserFollowBean throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((com.tormenix.database.bean.UserFollowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tormenix.database.bean.UserFollowBean Item) {
        // The field is written before bit 0x1 is set, so the next executeBindings reads the new
        // item; requestRebind then schedules that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets setItem calls made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsFollow = 0;
        boolean itemIsFollowInt2 = false;
        boolean itemIsFollowInt0 = false;
        java.lang.String itemFollowerUserAvatar = null;
        java.lang.String itemFollowerUserName = null;
        int followStateTextColor = 0;
        int shapeBlueR5 = 0;
        int shapeWhiteEdR5 = 0;
        int keyFollowButton = 0;
        int keyFollowedButton = 0;
        int followStateBackground = 0;
        int followStateText = 0;
        // Read once so the whole pass uses the same item even if setItem runs meanwhile.
        com.tormenix.database.bean.UserFollowBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: null avatar and name, isFollow 0, so
                // itemIsFollowInt0 is true and itemIsFollowInt2 false.
                if (item != null) {
                    // read item.followerUserAvatar
                    itemFollowerUserAvatar = item.getFollowerUserAvatar();
                    // read item.followerUserName
                    itemFollowerUserName = item.getFollowerUserName();
                    // read item.isFollow
                    itemIsFollow = item.isFollow();
                }


                // read item.isFollow == 2
                itemIsFollowInt2 = itemIsFollow == 2;
                // read item.isFollow == 0
                itemIsFollowInt0 = itemIsFollow == 0;
            // The extra bits go only into the local copy and select which resource IDs are loaded
            // below; isFollow 2 sets 0x8 and 0x80 for shape_blue_r5 and key_follow_button, any
            // other value sets 0x4 and 0x40 for shape_white_ed_r5 and key_followed_button.
            if((dirtyFlags & 0x3L) != 0) {
                // choose which resource branches below get resolved
                if(itemIsFollowInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.isFollow == 2 ? white : grey
                followStateTextColor = ((itemIsFollowInt2) ? (0xffffffff) : (0xff918899));
        }
        // A resource ID that was not selected stays 0, and the ternaries below pick only the one
        // that was loaded.
        if ((dirtyFlags & 0x8L) != 0) {

                shapeBlueR5 = com.tormenix.module_community.R.drawable.shape_blue_r5;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                keyFollowedButton = com.tormenix.module_community.R.string.key_followed_button;
        }
        if ((dirtyFlags & 0x80L) != 0) {

                keyFollowButton = com.tormenix.module_community.R.string.key_follow_button;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                shapeWhiteEdR5 = com.tormenix.module_community.R.drawable.shape_white_ed_r5;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: isFollow 1 gives background shape_white_ed_r5, text key_followed_button
                // and colour 0xff918899, with itemIsFollowInt0 false so setViewGone gets false.
                followStateBackground = ((itemIsFollowInt2) ? (shapeBlueR5) : (shapeWhiteEdR5));
                followStateText = ((itemIsFollowInt2) ? (keyFollowButton) : (keyFollowedButton));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.sivHead, itemFollowerUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemFollowerUserName);
            // setText with an int loads the string resource by that ID.
            this.tvFollowState.setText(followStateText);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.tvFollowState, itemIsFollowInt0);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextViewColor(this.tvFollowState, followStateTextColor);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.tvFollowState, followStateBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
