/*
 * Binds one follow-list row. setItem stores a FollowBean, sets bit 0x1 and requests a rebind;
 * executeBindings later reads the bean's avatar, name and followEach flag into the avatar and two
 * text views. followEach == 1 switches the follow-state view's text, text color and background in
 * one step, so the three always change together. invalidateAll sets bit 0x2, which runs the same
 * single block with whatever item is current.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

public class ItemFollowBindingImpl extends ItemFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone; all four come from the layout's binding tags, so
        // mapBindings is given 4 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar, slot 3 the name and slot 2 the follow-state view, in the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sivHead.setTag(null);
        this.textView9.setTag(null);
        this.tvFollowState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full rebind; it is the only bit besides the item's.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false, and a value that is not a
        // FollowBean throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tormenix.database.bean.FollowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormenix.database.bean.FollowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock so a setItem during binding sets a new bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.database.bean.FollowBean item = mItem;

        java.lang.String itemFollowUserAvatar = null;
        int tvFollowStateTextColorInt4280607769Int42948958 = 0;
        java.lang.String tvFollowStateTextItemFollowUserName = null;
        int itemFollowEachEqual1ShowTvFollowStateB = 0;
        boolean itemFollowEachEqual1ShowTvFollowState = false;
        int itemFollowEachEqual1TvFollowStateTextRString = 0;
        int tvFollowStateTextRes = 0;

        // 0x3 covers setItem and a full rebind, the only two bits this binding sets.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all reads keep their defaults: null avatar and name and
                // followEach 0, so the row shows key_follow_button on shape_blue_r5 with color -1.
                if (item != null) {
                    // read item.followUserName
                    tvFollowStateTextItemFollowUserName = item.getFollowUserName();
                    // read item.followUserAvatar
                    itemFollowUserAvatar = item.getFollowUserAvatar();
                    // read item.followEach
                    itemFollowEachEqual1ShowTvFollowStateB = item.getFollowEach();
                }
                // read item.followEach == 1
                itemFollowEachEqual1ShowTvFollowState = (itemFollowEachEqual1ShowTvFollowStateB) == (1);


                // followEach == 1 passes -7239527 to setTextViewColor; any other value, including
                // a null item, passes -1.
                tvFollowStateTextColorInt4280607769Int42948958 = ((itemFollowEachEqual1ShowTvFollowState) ? (-7239527) : (-1));
                // read item.followEach == 1 ? @string/key_followed_button : @string/key_follow_button
                tvFollowStateTextRes = (itemFollowEachEqual1ShowTvFollowState) ? (R.string.key_followed_button) : (R.string.key_follow_button);
                // read item.followEach == 1 ? @drawable/shape_white_ed_r5 : @drawable/shape_blue_r5
                itemFollowEachEqual1TvFollowStateTextRString = (itemFollowEachEqual1ShowTvFollowState) ? (R.drawable.shape_white_ed_r5) : (R.drawable.shape_blue_r5);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.sivHead, itemFollowUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, tvFollowStateTextItemFollowUserName);
            // The text is set by resource id, which TextView resolves through its own resources,
            // not by string.
            this.tvFollowState.setText(tvFollowStateTextRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextViewColor(this.tvFollowState, tvFollowStateTextColorInt4280607769Int42948958);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.tvFollowState, itemFollowEachEqual1TvFollowStateTextRString);
        }
    }
    // bit 0x1 is the item, 0x2 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
