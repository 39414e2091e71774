/*
 * Binds one top-level comment row: nine bound values feed avatar, name, time, content, the author
 * label and the reply-list controls. Most setters store their value, OR a bit into mDirtyFlags
 * under the instance lock, notify listeners and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose masks match. Bits 0x400 to 0x2000 are derived
 * inside executeBindings from the item's user id and the post owner id and never reach the field.
 * Bit 0x200, set by invalidateAll, is part of every mask that tests a bound value, so it refreshes
 * all views.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

public class ItemFirstCommentBindingImpl extends ItemFirstCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at the given
        // slot; slots 0 to 10 come from the layout's binding tags, so the bindings array has 17
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_item_splash, 11);
        sViewsWithIds.put(R.id.img_delete_comment, 12);
        sViewsWithIds.put(R.id.comment_user_info, 13);
        sViewsWithIds.put(R.id.csl_comment, 14);
        sViewsWithIds.put(R.id.tv_comment_deleted, 15);
        sViewsWithIds.put(R.id.ll_more_or_putAway, 16);
    }
    @NonNull
    private final android.widget.TextView authorLabel;

    public ItemFirstCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 17 views indexed as in the
        // slot table, which the private constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFirstCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; slot 4 is left out there
        // and kept as authorLabel below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that data binding placed on bound views leaves those tags free once
        // mapping is done.
        this.commentCreateTime.setTag(null);
        this.commentUserHead.setTag(null);
        this.commentUserName.setTag(null);
        this.cslFirstComment.setTag(null);
        this.authorLabel = (android.widget.TextView) bindings[4];
        this.authorLabel.setTag(null);
        this.secondCommentList.setTag(null);
        this.secondLastPutAway.setTag(null);
        this.secondMore.setTag(null);
        this.secondPreMore.setTag(null);
        this.secondPrePutAway.setTag(null);
        this.tvCommentStr.setTag(null);
        // Ties this binding to its root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 alone makes every value block run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on, since the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type throws ClassCastException, and the
        // int and long cases also throw NullPointerException when given null.
        boolean variableSet = true;
        if (BR.isLastPutAway == variableId) {
            setIsLastPutAway((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tormenix.database.bean.FirstComment) variable);
        }
        else if (BR.viewMore == variableId) {
            setViewMore((int) variable);
        }
        else if (BR.postUserId == variableId) {
            setPostUserId((long) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_community.adapter.SecondCommentAdapter) variable);
        }
        else if (BR.preViewMore == variableId) {
            setPreViewMore((int) variable);
        }
        else if (BR.isPrePutAway == variableId) {
            setIsPrePutAway((java.lang.Boolean) variable);
        }
        else if (BR.isOwnerComment == variableId) {
            setIsOwnerComment((java.lang.Boolean) variable);
        }
        else if (BR.isHaveSecond == variableId) {
            setIsHaveSecond((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLastPutAway(@Nullable java.lang.Boolean IsLastPutAway) {
        this.mIsLastPutAway = IsLastPutAway;
        synchronized(this) {
            // Each setter ORs its own bit, so several changes before the next pass merge into one
            // executeBindings call covering all their bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastPutAway);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tormenix.database.bean.FirstComment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewMore(int ViewMore) {
        this.mViewMore = ViewMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewMore);
        super.requestRebind();
    }
    public void setPostUserId(long PostUserId) {
        this.mPostUserId = PostUserId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.postUserId);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.SecondCommentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setPreViewMore(int PreViewMore) {
        this.mPreViewMore = PreViewMore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.preViewMore);
        super.requestRebind();
    }
    public void setIsPrePutAway(@Nullable java.lang.Boolean IsPrePutAway) {
        this.mIsPrePutAway = IsPrePutAway;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isPrePutAway);
        super.requestRebind();
    }
    public void setIsOwnerComment(@Nullable java.lang.Boolean IsOwnerComment) {
        this.mIsOwnerComment = IsOwnerComment;
    }
    public void setIsHaveSecond(@Nullable java.lang.Boolean IsHaveSecond) {
        this.mIsHaveSecond = IsHaveSecond;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isHaveSecond);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter called while views are
        // updating sets a fresh bit and gets its own pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        java.lang.Boolean isLastPutAway = mIsLastPutAway;
        com.tormenix.database.bean.FirstComment item = mItem;
        int viewMore = mViewMore;
        long postUserId = mPostUserId;
        com.tormenix.module_community.adapter.SecondCommentAdapter adapter = mAdapter;
        int preViewMore = mPreViewMore;
        java.lang.Boolean isPrePutAway = mIsPrePutAway;
        java.lang.Boolean isHaveSecond = mIsHaveSecond;

        java.lang.String stringCommentTimeText = null;
        java.lang.String itemUserAvatar = null;
        java.lang.String itemContent = null;
        long itemCreateTime = 0;
        long itemUserId = 0;
        int itemOfficial = 0;
        boolean itemOfficialEqual1 = false;
        boolean itemUserId2PostUserId = false;
        boolean itemUserIdGreaterThan0 = false;
        java.lang.String cslCommentTagCommentAuthor = null;
        java.lang.String itemAccountName = null;
        java.lang.String commentUserNameTextStringKey = null;
        boolean viewMoreEqual1 = false;
        boolean preViewMoreEqual1 = false;
        boolean cslCommentTagCommentAuthorViewVisibleViewGone = false;
        int cslCommentTagCommentAuthorAuthorLabelTextButtonBackgroundDraw = 0;

        // 0x20a means item, postUserId or a full rebind; the author label's visibility depends on
        // both item.userId and postUserId.
        if ((dirtyFlags & 0x20aL) != 0) {

            // 0x202 (item or full rebind) covers values that depend on the item alone. With a null
            // item, avatar and content stay null, a createTime of 0 is still passed to timeRule,
            // and official 0 picks key_author.
            if ((dirtyFlags & 0x202L) != 0) {

                if (item != null) {
                    // read item.userAvatar
                    itemUserAvatar = item.getUserAvatar();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.official
                    itemOfficial = item.getOfficial();
                }

                // read com.tormenix.module_community.util.CountUtils.INSTANCE.timeRule(item.createTime)
                stringCommentTimeText = com.tormenix.module_community.util.CountUtils.INSTANCE.timeRule(itemCreateTime);
                // read item.official == 1
                itemOfficialEqual1 = (itemOfficial) == (1);
                // read item.official == 1 ? @string/key_official : @string/key_author
                cslCommentTagCommentAuthor = (itemOfficialEqual1) ? (authorLabel.getResources().getString(R.string.key_official)) : (authorLabel.getResources().getString(R.string.key_author));
            }

            if (item != null) {
                // read item.userId
                itemUserId = item.getUserId();
            }
            // read item.userId == postUserId
            itemUserId2PostUserId = (itemUserId == postUserId);
            // These bits go into the local copy only and steer the later blocks: 0x2000 when the
            // commenter is the post owner, 0x1000 otherwise.
            if(itemUserId2PostUserId) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Example: a userId of 0, which is also what a null item gives, sets 0x400, so
            // accountName is skipped and the name falls back to the key_accountCancled text.
            if((dirtyFlags & 0x202L) != 0) {
                // read item.userId > 0
                itemUserIdGreaterThan0 = itemUserId > 0;
                if(itemUserIdGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Only the value 1 shows the view, so 0 and 2 both hide it.
        if ((dirtyFlags & 0x204L) != 0) {

                // read viewMore == 1
                viewMoreEqual1 = (viewMore) == (1);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read preViewMore == 1
                preViewMoreEqual1 = (preViewMore) == (1);
        }
        // accountName is read only when the user id is positive.
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.accountName
                    itemAccountName = item.getAccountName();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // the official flag is needed for the label visibility when the commenter is not the post owner
                if (item != null) {
                    itemOfficial = item.getOfficial();
                }
                itemOfficialEqual1 = (itemOfficial) == (1);
        }
        // For the label background, official == 1 picks shape_ff8e52_r5 and anything else
        // shape_blue_r4.
        if ((dirtyFlags & 0x202L) != 0) {

                // read item.userId > 0 ? item.accountName : @string/key_accountCancled
                commentUserNameTextStringKey = ((itemUserIdGreaterThan0) ? (itemAccountName) : (commentUserName.getResources().getString(R.string.key_accountCancled)));
                // read item.official == 1 ? @drawable/shape_ff8e52_r5 : @drawable/shape_blue_r4
                cslCommentTagCommentAuthorAuthorLabelTextButtonBackgroundDraw = ((itemOfficialEqual1) ? (R.drawable.shape_ff8e52_r5) : (R.drawable.shape_blue_r4));
        }
        // Example: a postUserId change alone gives dirtyFlags 0x8, so the item block is skipped.
        // If item.userId equals postUserId the label shows; otherwise official was re-read under
        // 0x1000 and the label shows only when it is 1.
        if ((dirtyFlags & 0x20aL) != 0) {

            if (itemUserId2PostUserId) {
                    // read true
                    cslCommentTagCommentAuthorViewVisibleViewGone = true;
            }
            else {
                    // read item.official == 1
                    cslCommentTagCommentAuthorViewVisibleViewGone = itemOfficialEqual1;
            }
        }

        // Item-driven views are written only on item changes or a full rebind, so changing
        // postUserId leaves text and avatar untouched.
        if ((dirtyFlags & 0x202L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.authorLabel, cslCommentTagCommentAuthorAuthorLabelTextButtonBackgroundDraw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorLabel, cslCommentTagCommentAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCreateTime, stringCommentTimeText);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.commentUserHead, itemUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserName, commentUserNameTextStringKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentStr, itemContent);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.authorLabel, cslCommentTagCommentAuthorViewVisibleViewGone);
        }
        // The reply adapter is attached only when it changed (0x10) or on a full rebind.
        if ((dirtyFlags & 0x210L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.secondCommentList, adapter);
        }
        // 0x300 is isHaveSecond or a full rebind; the Boolean, possibly null, is handed to
        // setViewVisible as it is.
        if ((dirtyFlags & 0x300L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.secondCommentList, isHaveSecond);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.secondLastPutAway, isLastPutAway);
        }
        // viewMore and preViewMore show their views through the derived booleans above, while the
        // two put-away flags are passed straight through.
        if ((dirtyFlags & 0x204L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.secondMore, viewMoreEqual1);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.secondPreMore, preViewMoreEqual1);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.secondPrePutAway, isPrePutAway);
        }
    }
    // one bit per variable; 0x200 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
