/*
 * Data binding for a community notification row. setItem stores a CommunityMsgBean and marks it
 * dirty, and executeBindings later reads its fields to fill the avatar, post image, name, message
 * text and relative time. A long bitmask tracks pending work, 0x1 for a new item and 0x2 for a
 * full invalidation, and is guarded by synchronized blocks on this binding. The bean's fields are
 * not observed, so the views change only when setItem or invalidateAll is called again.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;
import com.tormenix.module_community.util.CountUtils;

public class ItemCommunityNotifyBindingImpl extends ItemCommunityNotifyBinding {

    /**
     * No included layouts; sViewsWithIds maps views that have ids but no binding expressions to
     * their slots in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.guideline5, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityNotifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots: index 0 is the root layout, 1 to 5 the bound views, and 6 to
        // 8 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCommunityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (View) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings reacts the
            // same way to either bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, and a value for item
        // that is not a CommunityMsgBean throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.tormenix.database.bean.CommunityMsgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.tormenix.database.bean.CommunityMsgBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks the item bit, then requests a rebind instead of updating the views right away.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a setItem arriving during binding
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentString = null;
        android.graphics.drawable.Drawable itemPostImageHeadImgTormenixDefaultMItemPostImageImageView5ContextGetDrawableR2_drawable_tormenix_default = null;
        java.lang.String mItemSendUserName = null;
        java.lang.String ItemNewSContentString = null;
        java.lang.String itemPostImage = null;
        long mItemCreateTimestamp = 0;
        int mItemMessageType = 0;
        java.lang.String mItemSendUserAvatar = null;
        java.lang.String timeRuleCreateTimeString = null;
        com.tormenix.database.bean.CommunityMsgBean mItem = this.mItem;

        // 0x3 covers both bits, so a new item and a full invalidation both recompute every value,
        // including looking up the tormenix_default drawable again.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the values stay null and 0, and CountUtils is still called with
            // message type 0, null name and content, and timestamp 0.
            if (mItem != null) {
                // read item.messageType
                mItemMessageType = mItem.getMessageType();
                // read item.sendUserAvatar
                mItemSendUserAvatar = mItem.getSendUserAvatar();
                // read item.sendUserName
                mItemSendUserName = mItem.getSendUserName();
                // read item.content
                itemContentString = mItem.getContent();
                // read item.postImage
                itemPostImage = mItem.getPostImage();
                // read item.createTimestamp
                mItemCreateTimestamp = mItem.getCreateTimestamp();
            }


            // read (CountUtils.INSTANCE).getNewSDetail(item.messageType, item.sendUserName, item.content)
            ItemNewSContentString = CountUtils.INSTANCE.getNewSDetail(mItemMessageType, mItemSendUserName, itemContentString);
            // read (CountUtils.INSTANCE).timeRule(item.createTimestamp)
            timeRuleCreateTimeString = CountUtils.INSTANCE.timeRule(mItemCreateTimestamp);


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.tormenix_default)
            itemPostImageHeadImgTormenixDefaultMItemPostImageImageView5ContextGetDrawableR2_drawable_tormenix_default = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.tormenix_default);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are updated only after all values have been read, through the app's binding
            // adapters and the AndroidX ones.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.imageView4, mItemSendUserAvatar);
            // The tormenix_default drawable, resolved from imageView5's context, is passed along
            // with the post image URL.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setFromNetUrl(this.imageView5, itemPostImage, itemPostImageHeadImgTormenixDefaultMItemPostImageImageView5ContextGetDrawableR2_drawable_tormenix_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, ItemNewSContentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mItemSendUserName);
            com.tormenix.module.binding_adapter.TextViewBindingAdapter.setTextContent(this.tvTime, timeRuleCreateTimeString);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
