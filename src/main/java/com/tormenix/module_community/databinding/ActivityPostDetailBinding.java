/*
 * Declares the binding for the activity_post_detail layout: final references to its views, plus
 * four bindable variables that layout expressions read (a config, a user id, a PostListViewModel
 * and a FirstCommentAdapter). The setters are abstract and left to a concrete subclass. Each
 * getter returns the protected field, which is null, or 0 for the user id, until it is set. The
 * static inflate and bind methods supply the layout resource and fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.activity.PostDetailActivity;
import com.tormenix.module_community.adapter.FirstCommentAdapter;
import com.tormenix.module_community.view.PostPrivacyScopeView;
import com.tormenix.module_community.viewmodel.PostListViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {

    @Bindable
    protected PostDetailActivity.Config mConfig;

    /**
     * This is a primitive, so it reads 0 until setUserId runs, unlike the other variables, which
     * start as null.
     */
    @Bindable
    protected long mUserId;

    @Bindable
    protected PostListViewModel mModel;

    @Bindable
    protected FirstCommentAdapter mAdapter;

    /**
     * Each view field is assigned once in the constructor and cannot be reassigned afterward.
     */
    public final ConstraintLayout clActivityContent;

    public final ConstraintLayout clNoNet;

    public final ConstraintLayout clTranslation;

    public final ConstraintLayout cslDetailComment;

    public final LinearLayout cvPicture;

    public final TextView detailTrans;

    public final TextView etOwnComment;

    /**
     * A ConstraintLayout Group, which applies visibility to all the views it references at once.
     */
    public final Group group;

    /**
     * A Guideline only positions other views and is never drawn.
     */
    public final Guideline guideline3;

    public final ImageView ivBack;

    public final ImageView ivCenter;

    public final ImageView ivMore;

    public final ImageView ivSendComment;

    public final LinearLayout llDetailComment;

    public final LinearLayout llDetailHead;

    public final LinearLayout llPicEnd;

    public final NestedScrollView nsvActivityContent;

    public final TextView officialBtn;

    public final TextView postDetailContent;

    public final TextView postDetailFollow;

    public final ImageView postDetailLike;

    public final TextView postDetailLikeCount;

    public final TextView postDetailUser;

    public final TextView postTime;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library; refreshHeader is the
     * ClassicsHeader view passed alongside it.
     */
    public final SmartRefreshLayout refresh;

    public final ClassicsHeader refreshHeader;

    public final ShapeableImageView sivPost1;

    public final ShapeableImageView sivPost2;

    public final ShapeableImageView sivPost3;

    public final ShapeableImageView sivPost4;

    public final TextView translateFrom;

    public final TextView translatedContent;

    public final TextView tvActivityComment;

    public final TextView tvCenterMsg;

    public final TextView tvRefresh;

    public final PostPrivacyScopeView tvScope;

    public final TextView tvTranslated;

    public final ShapeableImageView userHead;

    public final RecyclerView vrvComment;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass may register.
     * The views are stored exactly as passed, in parameter order.
     */
    protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clActivityContent, ConstraintLayout clNoNet, ConstraintLayout clTranslation,
        ConstraintLayout cslDetailComment, LinearLayout cvPicture, TextView detailTrans,
        TextView etOwnComment, Group group, Guideline guideline3, ImageView ivBack, ImageView ivCenter,
        ImageView ivMore, ImageView ivSendComment, LinearLayout llDetailComment,
        LinearLayout llDetailHead, LinearLayout llPicEnd, NestedScrollView nsvActivityContent,
        TextView officialBtn, TextView postDetailContent, TextView postDetailFollow,
        ImageView postDetailLike, TextView postDetailLikeCount, TextView postDetailUser,
        TextView postTime, SmartRefreshLayout refresh, ClassicsHeader refreshHeader,
        ShapeableImageView sivPost1, ShapeableImageView sivPost2, ShapeableImageView sivPost3,
        ShapeableImageView sivPost4, TextView translateFrom, TextView translatedContent,
        TextView tvActivityComment, TextView tvCenterMsg, TextView tvRefresh,
        PostPrivacyScopeView tvScope, TextView tvTranslated, ShapeableImageView userHead,
        RecyclerView vrvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clActivityContent = clActivityContent;
        this.clNoNet = clNoNet;
        this.clTranslation = clTranslation;
        this.cslDetailComment = cslDetailComment;
        this.cvPicture = cvPicture;
        this.detailTrans = detailTrans;
        this.etOwnComment = etOwnComment;
        this.group = group;
        this.guideline3 = guideline3;
        this.ivBack = ivBack;
        this.ivCenter = ivCenter;
        this.ivMore = ivMore;
        this.ivSendComment = ivSendComment;
        this.llDetailComment = llDetailComment;
        this.llDetailHead = llDetailHead;
        this.llPicEnd = llPicEnd;
        this.nsvActivityContent = nsvActivityContent;
        this.officialBtn = officialBtn;
        this.postDetailContent = postDetailContent;
        this.postDetailFollow = postDetailFollow;
        this.postDetailLike = postDetailLike;
        this.postDetailLikeCount = postDetailLikeCount;
        this.postDetailUser = postDetailUser;
        this.postTime = postTime;
        this.refresh = refresh;
        this.refreshHeader = refreshHeader;
        this.sivPost1 = sivPost1;
        this.sivPost2 = sivPost2;
        this.sivPost3 = sivPost3;
        this.sivPost4 = sivPost4;
        this.translateFrom = translateFrom;
        this.translatedContent = translatedContent;
        this.tvActivityComment = tvActivityComment;
        this.tvCenterMsg = tvCenterMsg;
        this.tvRefresh = tvRefresh;
        this.tvScope = tvScope;
        this.tvTranslated = tvTranslated;
        this.userHead = userHead;
        this.vrvComment = vrvComment;
    }

    /**
     * Each setter is left to the concrete subclass. The protected field it backs is what the
     * matching getter returns.
     */
    public abstract void setConfig(@Nullable PostDetailActivity.Config config);

    @Nullable
    public PostDetailActivity.Config getConfig() {
        return mConfig;
    }

    /**
     * Takes a primitive long, so the user id can be replaced but never cleared to null.
     */
    public abstract void setUserId(long userId);

    public long getUserId() {
        return mUserId;
    }

    public abstract void setModel(@Nullable PostListViewModel model);

    @Nullable
    public PostListViewModel getModel() {
        return mModel;
    }

    public abstract void setAdapter(@Nullable FirstCommentAdapter adapter);

    @Nullable
    public FirstCommentAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil holds as the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding. When attachToRoot is true,
        // the new view is added to root.
        return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the view is inflated unattached, and no parent
        // layout params are applied.
        return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ActivityPostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view, and the cast narrows the
        // returned base type.
        return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
    }
}
