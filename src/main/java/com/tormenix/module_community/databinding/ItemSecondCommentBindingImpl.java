/*
 * Implements the second-level comment binding. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and recomputes only the view
 * properties whose inputs changed. Each input owns one low bit (item 0x1, postUserId 0x2,
 * firstCommentId 0x4, plus 0x10 for invalidateAll). Derived conditions set higher bits during the
 * pass so later steps know which branch was taken. The row shows creation time, avatar, a name or
 * cancelled-account label, a tag with its own text, background and visibility, the comment text,
 * and a reply-to name that is hidden in two cases.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.database.bean.SecondComment;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;
import com.tormenix.module_community.util.CountUtils;

public class ItemSecondCommentBindingImpl extends ItemSecondCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, placed in slots 7 to 9 of the bindings
        // array. The bound views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_item_splash, 7);
        sViewsWithIds.put(R.id.img_delete_comment, 8);
        sViewsWithIds.put(R.id.comment_user_info, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root once to fill 10 slots. The result is handed to the private
     * constructor.
     */
    public ItemSecondCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the view parameters of the base constructor.
     */
    private ItemSecondCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the layout-binding tags that mapBindings used to find these views.
        this.commentCreateTime.setTag(null);
        this.commentUserHead.setTag(null);
        this.commentUserName.setTag(null);
        this.cslSecondComment.setTag(null);
        // The tag label is not exposed by the base class, so it is held here from slot 4.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCommentStr.setTag(null);
        this.tvReplyName.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view group in executeBindings tests a mask that includes 0x10 (0x11, 0x13,
                // 0x15), so this rewrites all of them.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tormenix.database.bean.SecondComment) variable);
        }
        else if (BR.postUserId == variableId) {
            setPostUserId((long) variable);
        }
        else if (BR.firstCommentId == variableId) {
            setFirstCommentId((long) variable);
        }
        else if (BR.isOwnerComment == variableId) {
            setIsOwnerComment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies listeners of BR.item and schedules a rebind. The rebind is deferred,
     * so several setters called in a row share one executeBindings pass.
     */
    public void setItem(@Nullable com.tormenix.database.bean.SecondComment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPostUserId(long PostUserId) {
        this.mPostUserId = PostUserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postUserId);
        super.requestRebind();
    }
    @Override
    public void setFirstCommentId(long FirstCommentId) {
        this.mFirstCommentId = FirstCommentId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstCommentId);
        super.requestRebind();
    }
    @Override
    public void setIsOwnerComment(@Nullable java.lang.Boolean IsOwnerComment) {
        this.mIsOwnerComment = IsOwnerComment;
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
            // The bits are cleared under the same lock the setters use. A setter called during
            // this pass therefore sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SecondComment item = mItem;
        long postUserId = mPostUserId;
        long firstCommentId = mFirstCommentId;
        java.lang.String itemReplyAccountName = null;
        java.lang.String itemUserAvatar = null;
        java.lang.String itemContent = null;
        long itemCreateTime = 0;
        int itemOfficial = 0;
        long itemReplyToId = 0;
        long itemUserId = 0;
        java.lang.String itemAccountName = null;
        java.lang.String replayName = null;
        java.lang.String createTimeText = null;
        java.lang.String officialText = null;
        java.lang.String userNameText = null;
        boolean isOfficial = false;
        boolean hasUserId = false;
        boolean isPostOwner = false;
        boolean isReplyToFirstComment = false;
        boolean isDeleted = false;
        boolean showOfficialTag = false;
        boolean hideReplyName = false;
        int officialBackground = 0;
        int authorBackground = 0;
        int tagBackground = 0;

        // 0x11: item changed, 0x13: item or postUserId changed, 0x15: item or firstCommentId changed
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item every field keeps its default. timeRule then receives 0 and the
                // tag reads as author.
                if (item != null) {
                    itemReplyAccountName = item.getReplyAccountName();
                    itemUserAvatar = item.getUserAvatar();
                    itemContent = item.getContent();
                    itemCreateTime = item.getCreateTime();
                    itemOfficial = item.getOfficial();
                }
                replayName = CountUtils.INSTANCE.getReplayName(itemReplyAccountName);
                createTimeText = CountUtils.INSTANCE.timeRule(itemCreateTime);
                // Only an official value of 1 counts. The bit pairs 0x1000/0x4000 and 0x800/0x2000
                // record the branch taken, so the background step picks exactly one drawable.
                isOfficial = itemOfficial == 1;
                if (isOfficial) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                officialText = mboundView4.getResources().getString(isOfficial ? R.string.key_official : R.string.key_author);
            }
            // The reply target is needed both when the item changes and when firstCommentId
            // changes.
            if ((dirtyFlags & 0x15L) != 0 && item != null) {
                itemReplyToId = item.getReplyToId();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    itemUserId = item.getUserId();
                }
                // hasUserId feeds only the user name, which is written on item changes. A change
                // to postUserId alone skips it.
                if ((dirtyFlags & 0x11L) != 0) {
                    hasUserId = itemUserId > 0;
                    if (hasUserId) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Example: item user 42 with postUserId 42 sets 0x100, and user 7 sets 0x80. A null item
        // gives user id 0, so a postUserId of 0 also matches.
        if ((dirtyFlags & 0x13L) != 0) {
            isPostOwner = itemUserId == postUserId;
            if (isPostOwner) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: replyToId 100 under firstCommentId 100 sets 0x400 and the reply name is
            // hidden. replyToId 205 sets 0x200, and the deleted flag then decides.
            isReplyToFirstComment = itemReplyToId == firstCommentId;
            if (isReplyToFirstComment) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        // The account name is read only for a positive user id. Otherwise it stays null and the
        // cancelled label is used.
        if ((dirtyFlags & 0x40L) != 0 && item != null) {
            itemAccountName = item.getAccountName();
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Read only when the reply does not target the first comment, since hiding is already
            // decided otherwise. A null deleted value unboxes to 0, which means not deleted.
            isDeleted = ViewDataBinding.safeUnbox(item != null ? item.getDeleted() : null) == 1;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // For a non-author comment, the official flag decides the tag. This also covers a
            // postUserId-only change, where the item block did not run. For the post author,
            // isOfficial may stay false, but showOfficialTag is already true.
            isOfficial = (item != null ? item.getOfficial() : itemOfficial) == 1;
            // The background branch bits matter only when the item changed, because the background
            // is written only then.
            if ((dirtyFlags & 0x11L) != 0) {
                if (isOfficial) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: user id 15 shows the account name. User id 0 or a null item shows
            // R.string.key_accountCancled.
            userNameText = hasUserId ? itemAccountName : commentUserName.getResources().getString(R.string.key_accountCancled);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: user 7 on a post by 42 with official 1 shows the tag. The same user with
            // official 0 hides it.
            showOfficialTag = isPostOwner || isOfficial;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The reply name goes when the comment replies directly to the first comment, or when
            // it is deleted.
            hideReplyName = isReplyToFirstComment || isDeleted;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            officialBackground = R.drawable.shape_ff8e52_r5;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            authorBackground = R.drawable.shape_blue_r4;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Official 1 takes shape_ff8e52_r5 and anything else takes shape_blue_r4, each
            // resolved above through its branch bit.
            tagBackground = isOfficial ? officialBackground : authorBackground;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // These writes depend only on the item, so changing postUserId or firstCommentId alone
            // leaves them untouched.
            TextViewBindingAdapter.setText(this.commentCreateTime, createTimeText);
            ImageViewBindingAdapter.setHeadImg(this.commentUserHead, itemUserAvatar);
            TextViewBindingAdapter.setText(this.commentUserName, userNameText);
            CommonViewBindingAdapter.setViewBackground(this.mboundView4, tagBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, officialText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentStr, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyName, replayName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Tag visibility is rewritten on item or postUserId changes, apart from its text and
            // background.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView4, showOfficialTag);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Reply-name visibility is rewritten on item or firstCommentId changes.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.tvReplyName, hideReplyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): postUserId
        flag 2 (0x4L): firstCommentId
        flag 4 (0x10L): null
        flag 5 (0x20L): item.getUserId() > 0 false
        flag 6 (0x40L): item.getUserId() > 0 true
        flag 7 (0x80L): item.getUserId() == postUserId false
        flag 8 (0x100L): item.getUserId() == postUserId true
        flag 9 (0x200L): item.getReplyToId() == firstCommentId false
        flag 10 (0x400L): item.getReplyToId() == firstCommentId true
        flag 11 (0x800L): item.getOfficial() == 1 false
        flag 12 (0x1000L): item.getOfficial() == 1 true
        flag 13 (0x2000L): item.getOfficial() == 1 false
        flag 14 (0x4000L): item.getOfficial() == 1 true
    flag mapping end*/
}
