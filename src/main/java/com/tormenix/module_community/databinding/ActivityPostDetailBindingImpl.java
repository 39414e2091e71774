/*
 * Binds the post detail screen's views to a PostListViewModel, a PostDetailActivity.Config, a
 * FirstCommentAdapter and the viewer's user id, and sends its fourteen click listeners back to the
 * Config. Setters and LiveData change handlers only set bits in mDirtyFlags under the binding's
 * lock and ask for a rebind. executeBindings later takes and clears those bits, reads the LiveData
 * values it needs, and touches only the views whose inputs changed. During one pass it adds more
 * bits to a local copy of the flags to record which branch each condition took, such as follow,
 * like, screen state, image count and ownership, and later steps read those bits instead of
 * testing again. Each click carries a source id, and _internalCallbackOnClick uses it to pick the
 * Config action, reading the current post from the model when the click happens.
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.common.itemdecoration.SpacesItemDecoration;
import com.tormenix.database.bean.PostBean;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;
import com.tormenix.module_community.activity.PostDetailActivity;
import com.tormenix.module_community.adapter.FirstCommentAdapter;
import com.tormenix.module_community.util.CountUtils;
import com.tormenix.module_community.view.CustomizeViewBindingAdapter;
import com.tormenix.module_community.viewmodel.PostListViewModel;

import java.util.List;

/**
 * Implementing Listener lets each callback object built in the constructor hand its click back to
 * _internalCallbackOnClick, together with the source id it was created with.
 */
public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that need a field but take no binding expression to their slots in the
     * bindings array. These use slots 34 to 42, after the views in slots 0 to 33 that mapBindings
     * finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_head, 34);
        sViewsWithIds.put(R.id.csl_detail_comment, 35);
        sViewsWithIds.put(R.id.ll_detail_comment, 36);
        sViewsWithIds.put(R.id.guideline3, 37);
        sViewsWithIds.put(R.id.refreshHeader, 38);
        sViewsWithIds.put(R.id.nsv_activity_content, 39);
        sViewsWithIds.put(R.id.cl_activity_content, 40);
        sViewsWithIds.put(R.id.group, 41);
        sViewsWithIds.put(R.id.tv_activity_comment, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3, whose visibility follows viewShowTypeZero together with refresh and userHead.
     * mboundView0 above is slot 0, the root, and gets the status bar padding on a full pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Slot 32, which receives the formatted comment count from the 0x1210 step.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Slot 5, which receives isOfficial from the post field step.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener keeps the source id it was given, and that id equals the number in its field
     * name minus 32. So mCallback39 sends id 7 and mCallback46 sends id 14. They are attached to
     * views only on a full pass.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root and fills an array of 43 slots, 0 to 42, which
     * the private constructor then reads by index.
     */
    public ActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots this binding observes, matching cases 0 to 7 in
        // onFieldChange. The casts that follow must keep the order of the base class constructor
        // parameters, and each index must be the slot that mapBindings filled for that view.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.tormenix.module_community.view.PostPrivacyScopeView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves the views' tags
        // free for other use; setRootTag then links the root back to this binding.
        this.clNoNet.setTag(null);
        this.clTranslation.setTag(null);
        this.cvPicture.setTag(null);
        this.detailTrans.setTag(null);
        this.etOwnComment.setTag(null);
        this.ivBack.setTag(null);
        this.ivCenter.setTag(null);
        this.ivMore.setTag(null);
        this.ivSendComment.setTag(null);
        this.llPicEnd.setTag(null);
        // Views with no base class field are taken from their slots here, then their tags are
        // cleared in the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.officialBtn.setTag(null);
        this.postDetailContent.setTag(null);
        this.postDetailFollow.setTag(null);
        this.postDetailLike.setTag(null);
        this.postDetailLikeCount.setTag(null);
        this.postDetailUser.setTag(null);
        this.postTime.setTag(null);
        this.refresh.setTag(null);
        this.sivPost1.setTag(null);
        this.sivPost2.setTag(null);
        this.sivPost3.setTag(null);
        this.sivPost4.setTag(null);
        this.translateFrom.setTag(null);
        this.translatedContent.setTag(null);
        this.tvCenterMsg.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvScope.setTag(null);
        this.tvTranslated.setTag(null);
        this.userHead.setTag(null);
        this.vrvComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 11);
        mCallback42 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 10);
        mCallback44 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 12);
        mCallback37 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 13);
        mCallback33 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 14);
        // Called last, so the full rebind it requests runs with every view and listener field
        // already assigned. It also replaces the starting value of -1 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x1000, the full-rebind bit, which every mask tested
                // in executeBindings includes. Bits 0x1 to 0x80 are the eight LiveData slots, and
                // 0x100, 0x200, 0x400 and 0x800 are config, model, adapter and userId. Higher bits
                // exist only in the local copy inside executeBindings.
                mDirtyFlags = 4096L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row can
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a single LiveData slot bit that is still
            // waiting for its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id leaves every field untouched and returns false, so
        // the caller can tell the variable was not handled.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.activity.PostDetailActivity.Config) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.PostListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_community.adapter.FirstCommentAdapter) variable);
        }
        else if (BR.userId == variableId) {
            // The value is cast to Long and then unboxed into the long parameter of setUserId, so
            // it must be a non-null Long.
            setUserId((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_community.activity.PostDetailActivity.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x100 drives only the item decoration step. Clicks read mConfig directly, so a new
            // Config applies to clicks even before a rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.tormenix.module_community.viewmodel.PostListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is part of every LiveData mask, because a new model means each LiveData must
            // be fetched and registered again from it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.FirstCommentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x400 reaches only the setQuickAdapter step at the end of executeBindings.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setUserId(long UserId) {
        // mUserId is compared with the post's user id to choose between the own-post and
        // other-post views.
        this.mUserId = UserId;
        synchronized(this) {
            // 0x800 is in the 0x1a20 and 0x1a28 masks. A new user id therefore recomputes
            // ownership, the more icon and its visibility, but not the post text or images.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slots 0 and 2 both hold model.isFollow(), one for the raw follow state and one for the
        // button text. Returning true marks a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsFollow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelTranslateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsFollow1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelViewShowType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelPostLiveData((androidx.lifecycle.MutableLiveData<com.tormenix.database.bean.PostBean>) object, fieldId);
            case 6 :
                return onChangeModelLikeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelIsLike((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsFollow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelIsFollow, int fieldId) {
        // LiveData changes arrive as BR._all, so any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 matches slot 0. Each handler below sets the next power of two, up to
                // 0x80 for slot 7.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTranslateStr(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTranslateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFollow1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelIsFollow1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewShowType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelViewShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPostLiveData(androidx.lifecycle.MutableLiveData<com.tormenix.database.bean.PostBean> ModelPostLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLike(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelIsLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the setters' lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        PostDetailActivity.Config config = mConfig;
        PostListViewModel model = mModel;
        FirstCommentAdapter adapter = mAdapter;
        long userId = mUserId;
        SpacesItemDecoration configSpacesItemDecoration = null;
        java.lang.Integer modelIsFollowValue = null;
        java.lang.String modelTranslateStrValue = null;
        boolean modelIsFollowZero = false;
        boolean viewShowTypeZero = false;
        boolean viewShowTypeTwo = false;
        boolean viewShowTypeNotZero = false;
        boolean viewShowTypePositive = false;
        java.lang.String commentCountText = null;
        MutableLiveData<PostBean> modelPostLiveData = null;
        PostBean post = null;
        java.lang.String accountName = null;
        int privacy = 0;
        java.lang.String userAvatar = null;
        List<java.lang.String> images = null;
        java.lang.String linkName = null;
        java.lang.String content = null;
        java.lang.Integer official = null;
        int imagesSize = 0;
        java.lang.String timeDate = null;
        boolean linkNameNull = false;
        boolean contentEmpty = false;
        boolean imagesEmpty = false;
        boolean imagesLessThanFour = false;
        boolean imagesAtLeastThree = false;
        boolean imagesSingle = false;
        boolean imagesAtLeastFour = false;
        boolean isOfficial = false;
        java.lang.Long postUserId = null;
        long postUserIdValue = 0;
        java.lang.String likeCountText = null;
        boolean modelIsLike = false;

        // 0x1aff covers every input except config and adapter, which are handled on their own near
        // the end.
        if ((dirtyFlags & 0x1affL) != 0) {
            // Each mask in this block is the slot bit, plus 0x200 for the model and 0x1000 for a
            // full pass.
            if ((dirtyFlags & 0x1201L) != 0) {
                MutableLiveData<java.lang.Integer> modelIsFollow = null;
                if (model != null) {
                    modelIsFollow = model.isFollow();
                }
                // Registering the current LiveData in slot 0 replaces whatever that slot held
                // before, so later changes come back through onFieldChange with id 0. A null model
                // registers null.
                updateLiveDataRegistration(0, modelIsFollow);
                if (modelIsFollow != null) {
                    modelIsFollowValue = modelIsFollow.getValue();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                MutableLiveData<java.lang.String> modelTranslateStr = null;
                if (model != null) {
                    modelTranslateStr = model.getTranslateStr();
                }
                updateLiveDataRegistration(1, modelTranslateStr);
                if (modelTranslateStr != null) {
                    modelTranslateStrValue = modelTranslateStr.getValue();
                }
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                MutableLiveData<java.lang.Integer> modelIsFollow1 = null;
                if (model != null) {
                    modelIsFollow1 = model.isFollow();
                }
                updateLiveDataRegistration(2, modelIsFollow1);
                // A null LiveData or null value unboxes to 0, which counts as not following.
                // 0x1000000000 later picks key_follow_button and 0x800000000 picks
                // key_followed_button.
                modelIsFollowZero = ViewDataBinding.safeUnbox(modelIsFollow1 != null ? modelIsFollow1.getValue() : null) == 0;
                if (modelIsFollowZero) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // 0x1a28 adds userId and the post slot to the screen-state slot, because hideMore
            // needs viewShowTypePositive whenever ownership or the post changes. The inner 0x1208
            // test limits the error screen values to changes of the state itself.
            if ((dirtyFlags & 0x1a28L) != 0) {
                MutableLiveData<java.lang.Integer> modelViewShowType = null;
                if (model != null) {
                    modelViewShowType = model.getViewShowType();
                }
                updateLiveDataRegistration(3, modelViewShowType);
                // A missing value becomes 0, the state in which the post content is flagged
                // visible.
                int viewShowType = ViewDataBinding.safeUnbox(modelViewShowType != null ? modelViewShowType.getValue() : null);
                if ((dirtyFlags & 0x1208L) != 0) {
                    viewShowTypeZero = viewShowType == 0;
                    viewShowTypeTwo = viewShowType == 2;
                    viewShowTypeNotZero = viewShowType != 0;
                    // Value 2 picks no_post and key_notExist. Any other non-zero value, negative
                    // ones included, picks ic_no_network and key_internet_error. For example,
                    // state 1 sets 0x800000 and 0x200000000.
                    if (viewShowTypeTwo) {
                        dirtyFlags |= 0x1000000L | 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L | 0x200000000L;
                    }
                }
                // Unlike the test above, this runs for every 0x1a28 change. 0x80000, set for zero
                // or below, later permits the official and ownership test for hideMore.
                viewShowTypePositive = viewShowType > 0;
                if (viewShowTypePositive) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                MutableLiveData<java.lang.Integer> modelCommentCount = null;
                if (model != null) {
                    modelCommentCount = model.getCommentCount();
                }
                updateLiveDataRegistration(4, modelCommentCount);
                // countRule receives 0 when the count is missing, and its text goes to
                // mboundView32.
                commentCountText = CountUtils.INSTANCE.countRule(ViewDataBinding.safeUnbox(modelCommentCount != null ? modelCommentCount.getValue() : null));
            }
            // Reads the post for both the field step and the ownership test. 0x1a20 includes
            // userId, so the post's user id is available even when only the viewer changed.
            if ((dirtyFlags & 0x1a20L) != 0) {
                if (model != null) {
                    modelPostLiveData = model.getPostLiveData();
                }
                updateLiveDataRegistration(5, modelPostLiveData);
                if (modelPostLiveData != null) {
                    post = modelPostLiveData.getValue();
                }
                // The post's fields are copied only when the post or model changed, or on a full
                // pass. A null post leaves every field at its default, for example imagesSize 0
                // and privacy 0.
                if ((dirtyFlags & 0x1220L) != 0) {
                    java.lang.Long publishTime = null;
                    if (post != null) {
                        accountName = post.getAccountName();
                        privacy = post.getPrivacy();
                        userAvatar = post.getUserAvatar();
                        images = post.getImages();
                        publishTime = post.getPublishTime();
                        linkName = post.getLinkName();
                        content = post.getContent();
                        official = post.getOfficial();
                    }
                    // A null image list counts as zero images.
                    if (images != null) {
                        imagesSize = images.size();
                    }
                    timeDate = CountUtils.INSTANCE.getTimeDate(publishTime);
                    linkNameNull = linkName == null;
                    dirtyFlags |= linkNameNull ? 0x100000000L : 0x80000000L;
                    // Null content counts as not empty, so only a present but empty string makes
                    // contentEmpty true.
                    contentEmpty = content != null ? content.isEmpty() : false;
                    imagesEmpty = imagesSize == 0;
                    // Worked values: 2 images give imagesLessThanFour true and imagesAtLeastThree
                    // and imagesSingle false, while 5 images give imagesAtLeastThree and
                    // imagesAtLeastFour true.
                    imagesLessThanFour = imagesSize < 4;
                    imagesAtLeastThree = imagesSize >= 3;
                    imagesSingle = imagesSize == 1;
                    imagesAtLeastFour = imagesSize >= 4;
                    // Only 1 counts as official; a null value unboxes to 0.
                    isOfficial = ViewDataBinding.safeUnbox(official) == 1;
                    // With fewer than four images, a post with at least three images needs its
                    // third image for the fourth slot, and the 0x10000 bit requests that read.
                    if (!imagesAtLeastFour) {
                        dirtyFlags |= imagesAtLeastThree ? 0x10000L : 0x8000L;
                    }
                    // 0x40000 and 0x20000 record the three-or-more test. For four or more images,
                    // 0x4000 and 0x400000 request the third and fourth image reads; otherwise
                    // 0x2000 and 0x200000 mark the smaller case.
                    dirtyFlags |= imagesAtLeastThree ? 0x40000L : 0x20000L;
                    // Example: 5 images set 0x40000, 0x4000 and 0x400000. 3 images set 0x10000,
                    // 0x40000, 0x2000 and 0x200000. 2 images set 0x8000, 0x20000, 0x2000 and
                    // 0x200000.
                    if (imagesAtLeastFour) {
                        dirtyFlags |= 0x4000L | 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L | 0x200000L;
                    }
                    // 0x80000 is already known here because the screen-state block ran first.
                    // 0x1a28 contains every bit of 0x1220, so whenever this step runs that block
                    // has run too.
                    if ((dirtyFlags & 0x80000L) != 0) {
                        if (isOfficial) {
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                if (post != null) {
                    // Read outside the field step so that a userId-only change still has the
                    // post's user id. A null id unboxes to 0.
                    postUserId = post.getUserId();
                }
                postUserIdValue = ViewDataBinding.safeUnbox(postUserId);
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                MutableLiveData<java.lang.Integer> modelLikeCount = null;
                if (model != null) {
                    modelLikeCount = model.getLikeCount();
                }
                updateLiveDataRegistration(6, modelLikeCount);
                likeCountText = CountUtils.INSTANCE.countRule(ViewDataBinding.safeUnbox(modelLikeCount != null ? modelLikeCount.getValue() : null));
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                MutableLiveData<java.lang.Integer> modelIsLikeData = null;
                if (model != null) {
                    modelIsLikeData = model.isLike();
                }
                updateLiveDataRegistration(7, modelIsLikeData);
                modelIsLike = ViewDataBinding.safeUnbox(modelIsLikeData != null ? modelIsLikeData.getValue() : null) == 1;
                if (modelIsLike) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }

        boolean notOwnPost = false;
        boolean ownPost = false;
        if ((dirtyFlags & 0x1a20L) != 0) {
            // Example: viewer 42 and post user 42 give ownPost and 0x40000000, which selects
            // ic_delete_can. Viewer 42 and post user 7 give 0x20000000 and ic_report. A missing
            // post compares as user 0.
            notOwnPost = postUserIdValue != userId;
            ownPost = postUserIdValue == userId;
            if (ownPost) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
        }
        // Each resource id is 0 unless its branch bit was set in this pass, so the ternaries
        // further down choose between ids that are already resolved.
        int moreIcon = (dirtyFlags & 0x40000000L) != 0 ? R.drawable.ic_delete_can : 0;
        // sivPost4 is flagged visible from three images up.
        boolean showSivPost4 = (dirtyFlags & 0x1220L) != 0 ? (imagesAtLeastThree || imagesAtLeastFour) : false;
        int redHeartIcon = (dirtyFlags & 0x4000000000L) != 0 ? R.drawable.ic_red_heart : 0;
        int reportIcon = (dirtyFlags & 0x20000000L) != 0 ? R.drawable.ic_report : 0;
        int followedText = (dirtyFlags & 0x800000000L) != 0 ? R.string.key_followed_button : 0;
        java.lang.String fourthImage = null;
        java.lang.String thirdImage = null;
        // 0x494000 is the union of the image-read bits and 0x80000. This step fetches the post
        // LiveData again, falls back to the one already read when the model is null, and registers
        // it in slot 5 once more.
        if ((dirtyFlags & 0x494000L) != 0) {
            MutableLiveData<PostBean> postData = model != null ? model.getPostLiveData() : modelPostLiveData;
            updateLiveDataRegistration(5, postData);
            if (postData != null) {
                post = postData.getValue();
            }
            if ((dirtyFlags & 0x414000L) != 0) {
                // Prefers the list of the freshly read post over the copy from the field step.
                List<java.lang.String> postImages = post != null ? post.getImages() : images;
                if ((dirtyFlags & 0x400000L) != 0 && postImages != null) {
                    // Index 3 is read only when there are four or more images.
                    fourthImage = getFromList(postImages, 3);
                }
                // Index 2 is read with four or more images (0x4000) or with exactly three
                // (0x10000). With fewer than three it stays null.
                if ((dirtyFlags & 0x14000L) != 0 && postImages != null) {
                    thirdImage = getFromList(postImages, 2);
                }
            }
            // Recomputed from the fresh post only when the screen state is zero or below, the only
            // case in which hideMore uses it.
            if ((dirtyFlags & 0x80000L) != 0) {
                isOfficial = ViewDataBinding.safeUnbox(post != null ? post.getOfficial() : official) == 1;
                if (isOfficial) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // True only for a non-null link name of length 0. The null case is folded in below, so
        // both null and empty count as no link.
        boolean linkNameEmpty = (dirtyFlags & 0x80000000L) != 0 && (linkName != null ? linkName.length() : 0) == 0;
        int noPostIcon = (dirtyFlags & 0x1000000L) != 0 ? R.drawable.no_post : 0;
        int notExistText = (dirtyFlags & 0x400000000L) != 0 ? R.string.key_notExist : 0;
        int heartNoIcon = (dirtyFlags & 0x2000000000L) != 0 ? R.drawable.ic_heart_no : 0;
        int followText = (dirtyFlags & 0x1000000000L) != 0 ? R.string.key_follow_button : 0;
        int noNetworkIcon = (dirtyFlags & 0x800000L) != 0 ? R.drawable.ic_no_network : 0;
        int internetErrorText = (dirtyFlags & 0x200000000L) != 0 ? R.string.key_internet_error : 0;
        int officialBtnVisibility = 0;
        java.lang.String sivPost3Url = null;
        if ((dirtyFlags & 0x1220L) != 0) {
            // Must run before thirdImage is cleared below. With four or more images sivPost3 gets
            // index 2; with fewer it gets null.
            sivPost3Url = imagesAtLeastFour ? thirdImage : null;
            if (linkNameNull) {
                linkNameEmpty = true;
            }
            dirtyFlags |= linkNameEmpty ? 0x10000000L : 0x8000000L;
            // the official link button is hidden when there is no link name
            officialBtnVisibility = linkNameEmpty ? 8 : 0;
        }
        // From here on, thirdImage is kept only for exactly three images, where both 0x200000 and
        // imagesAtLeastThree hold, so it can serve as sivPost4's url. For example, 5 images carry
        // 0x400000 instead of 0x200000 and clear it, and 2 images fail imagesAtLeastThree.
        if ((dirtyFlags & 0x200000L) == 0 || !imagesAtLeastThree) {
            thirdImage = null;
        }
        int centerIcon = 0;
        int centerMsg = 0;
        if ((dirtyFlags & 0x1208L) != 0) {
            // State 2 gives no_post with key_notExist. Every other state, 0 included, gives
            // ic_no_network with key_internet_error, although for state 0 clNoNet receives false.
            centerIcon = viewShowTypeTwo ? noPostIcon : noNetworkIcon;
            centerMsg = viewShowTypeTwo ? notExistText : internetErrorText;
        }
        // Other users' posts swap ic_delete_can for ic_report. When neither the post nor userId
        // changed, moreIcon is 0, but the ivMore step is then skipped as well.
        if ((dirtyFlags & 0x1a20L) != 0) {
            if (!ownPost) {
                moreIcon = reportIcon;
            }
        }
        else {
            moreIcon = 0;
        }
        int followButtonText = 0;
        if ((dirtyFlags & 0x1204L) != 0) {
            // Example: a follow value of 0 gives key_follow_button, and any other value gives
            // key_followed_button.
            followButtonText = modelIsFollowZero ? followText : followedText;
        }
        int likeIcon = 0;
        if ((dirtyFlags & 0x1280L) != 0) {
            // Only an isLike value of exactly 1 gives ic_red_heart; null or any other value gives
            // ic_heart_no.
            likeIcon = modelIsLike ? redHeartIcon : heartNoIcon;
        }
        // With four or more images sivPost4 shows index 3. With exactly three it reuses index 2,
        // so the last image fills the fourth slot. With fewer it gets null.
        java.lang.String sivPost4Url = (dirtyFlags & 0x1220L) != 0 ? (imagesAtLeastFour ? fourthImage : thirdImage) : null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // For an official post, notOwnPost is taken again from the freshest post, so hideMore
            // compares the latest owner with the viewer.
            notOwnPost = ViewDataBinding.safeUnbox(post != null ? post.getUserId() : postUserId) != userId;
        }
        // the more button is hidden while the post is not shown, and for official posts of other users
        boolean hideMore = false;
        // Example: an official post by user 7 seen by viewer 42 sets hideMore true, while user 7
        // viewing it leaves it false. This test applies only when the state is zero or below.
        if ((dirtyFlags & 0x80000L) != 0 && isOfficial) {
            hideMore = notOwnPost;
        }
        // A positive screen state overrides the ownership result. When no bit of 0x1a28 changed,
        // the value is unused because the ivMore step is skipped.
        if ((dirtyFlags & 0x1a28L) != 0) {
            if (viewShowTypePositive) {
                hideMore = true;
            }
        }
        else {
            hideMore = false;
        }

        // clNoNet gets viewShowTypeNotZero, while mboundView3, refresh and userHead get
        // viewShowTypeZero. So for any state value, exactly one side receives true.
        if ((dirtyFlags & 0x1208L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.clNoNet, viewShowTypeNotZero);
            ImageViewBindingAdapter.setImgSrc(this.ivCenter, centerIcon);
            CommonViewBindingAdapter.setViewVisible(this.mboundView3, viewShowTypeZero);
            CommonViewBindingAdapter.setViewVisible(this.refresh, viewShowTypeZero);
            this.tvCenterMsg.setText(centerMsg);
            // tvRefresh receives true only for state 2, the case paired with key_notExist.
            CommonViewBindingAdapter.setViewGone(this.tvRefresh, viewShowTypeTwo);
            CommonViewBindingAdapter.setViewVisible(this.userHead, viewShowTypeZero);
        }
        // All post field views update together. contentEmpty goes to both the translation area and
        // the content text, and the image flags lay out one to four pictures.
        if ((dirtyFlags & 0x1220L) != 0) {
            CommonViewBindingAdapter.setViewGone(this.clTranslation, contentEmpty);
            // Example with 2 images: cvPicture and llPicEnd receive false, sivPost3 receives true
            // from imagesLessThanFour, and sivPost4 receives false.
            CommonViewBindingAdapter.setViewGone(this.cvPicture, imagesEmpty);
            CommonViewBindingAdapter.setViewGone(this.llPicEnd, imagesSingle);
            CommonViewBindingAdapter.setViewVisible(this.mboundView5, isOfficial);
            TextViewBindingAdapter.setText(this.officialBtn, linkName);
            this.officialBtn.setVisibility(officialBtnVisibility);
            TextViewBindingAdapter.setText(this.postDetailContent, content);
            CommonViewBindingAdapter.setViewGone(this.postDetailContent, contentEmpty);
            TextViewBindingAdapter.setText(this.postDetailUser, accountName);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.postTime, timeDate);
            // sivPost1 and sivPost2 pass the total image count along with their position, 1 and 2,
            // to the shape adapter.
            ImageViewBindingAdapter.setShapeAppearance(this.sivPost1, imagesSize, 1);
            ImageViewBindingAdapter.setShapeAppearance(this.sivPost2, imagesSize, 2);
            CommonViewBindingAdapter.setViewGone(this.sivPost3, imagesLessThanFour);
            // Both network loads pass tormenix_default as the drawable argument, resolved from
            // each view's own context.
            ImageViewBindingAdapter.setFromNetUrl(this.sivPost3, sivPost3Url, AppCompatResources.getDrawable(this.sivPost3.getContext(), R.drawable.tormenix_default));
            CommonViewBindingAdapter.setViewVisible(this.sivPost4, showSivPost4);
            ImageViewBindingAdapter.setFromNetUrl(this.sivPost4, sivPost4Url, AppCompatResources.getDrawable(this.sivPost4.getContext(), R.drawable.tormenix_default));
            CustomizeViewBindingAdapter.setPrivacyScopeState(this.tvScope, privacy);
            ImageViewBindingAdapter.setHeadImg(this.userHead, userAvatar);
        }
        // Runs only on a pass that includes 0x1000, normally the first one. Listeners and fixed
        // settings do not change afterwards, so later passes skip them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.detailTrans.setOnClickListener(mCallback40);
            this.etOwnComment.setOnClickListener(mCallback37);
            this.ivBack.setOnClickListener(mCallback33);
            this.ivMore.setOnClickListener(mCallback36);
            this.ivSendComment.setOnClickListener(mCallback38);
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            this.officialBtn.setOnClickListener(mCallback45);
            this.postDetailFollow.setOnClickListener(mCallback35);
            this.postDetailLike.setOnClickListener(mCallback46);
            this.sivPost1.setOnClickListener(mCallback41);
            this.sivPost2.setOnClickListener(mCallback43);
            this.sivPost3.setOnClickListener(mCallback42);
            this.sivPost4.setOnClickListener(mCallback44);
            CommonViewBindingAdapter.setViewShow(this.translateFrom, true);
            this.tvRefresh.setOnClickListener(mCallback39);
            CommonViewBindingAdapter.setViewShow(this.tvTranslated, true);
            this.userHead.setOnClickListener(mCallback34);
        }
        // postDetailFollow receives notOwnPost and tvScope receives ownPost, so the two views take
        // opposite flags for any post.
        if ((dirtyFlags & 0x1a20L) != 0) {
            ImageViewBindingAdapter.setImgSrc(this.ivMore, moreIcon);
            CommonViewBindingAdapter.setViewShow(this.postDetailFollow, notOwnPost);
            CommonViewBindingAdapter.setViewVisible(this.tvScope, ownPost);
        }
        if ((dirtyFlags & 0x1a28L) != 0) {
            // Uses the same 0x1a28 mask as the screen-state block, so hideMore is computed from
            // the same inputs that trigger this step.
            CommonViewBindingAdapter.setViewGone(this.ivMore, hideMore);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView32, commentCountText);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // Slot 0's raw follow value sets the follow button's state, and slot 2 sets its text
            // in the next step.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUserFollowState(this.postDetailFollow, modelIsFollowValue);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            this.postDetailFollow.setText(followButtonText);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            ImageViewBindingAdapter.setImgSrc(this.postDetailLike, likeIcon);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.postDetailLikeCount, likeCountText);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.translatedContent, modelTranslateStrValue);
        }
        // A null config passes a null decoration to the RecyclerView adapter method.
        if ((dirtyFlags & 0x1100L) != 0) {
            if (config != null) {
                configSpacesItemDecoration = config.getSpacesItemDecoration();
            }
            RecyclerViewBindingAdapter.setItemDecoration(this.vrvComment, configSpacesItemDecoration);
        }
        // Runs when setAdapter is called or on a full pass, and passes the adapter through as
        // given, null included.
        if ((dirtyFlags & 0x1400L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.vrvComment, adapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                PostDetailActivity.Config config = mConfig;
                if (config != null) {
                    config.back();
                }
                break;
            }
            case 2: {
                PostDetailActivity.Config config = mConfig;
                if (config != null) {
                    config.postUserPage();
                }
                break;
            }
            case 3: {
                PostDetailActivity.Config config = mConfig;
                if (config != null) {
                    config.detailFollow();
                }
                break;
            }
            case 4: {
                PostListViewModel model = mModel;
                long userId = mUserId;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            // Passes true when the viewer owns the post, the same comparison that
                            // chose ic_delete_can over ic_report for ivMore.
                            config.deleteOrReport(ViewDataBinding.safeUnbox(post.getUserId()) == userId);
                        }
                    }
                }
                break;
            }
            case 5: {
                PostListViewModel model = mModel;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            // The comment target is the id of the post held when etOwnComment is
                            // tapped.
                            config.postComment(post.getId());
                        }
                    }
                }
                break;
            }
            case 6: {
                PostDetailActivity.Config config = mConfig;
                if (config != null) {
                    config.sendComment();
                }
                break;
            }
            case 7: {
                PostDetailActivity.Config config = mConfig;
                if (config != null) {
                    config.reFresh();
                }
                break;
            }
            case 8: {
                PostListViewModel model = mModel;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            // Translates the post content as it is at click time, which may differ
                            // from the text last bound if a rebind is still pending.
                            config.translate(post.getContent());
                        }
                    }
                }
                break;
            }
            case 9: {
                PostListViewModel model = mModel;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            // sivPost1 maps to index 0, sivPost2 to 1 and sivPost3 to 2, matching
                            // the images they were bound to, and each call passes the full list.
                            config.preView(0, post.getImages());
                        }
                    }
                }
                break;
            }
            case 10: {
                PostListViewModel model = mModel;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            config.preView(2, post.getImages());
                        }
                    }
                }
                break;
            }
            case 11: {
                PostListViewModel model = mModel;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            config.preView(1, post.getImages());
                        }
                    }
                }
                break;
            }
            // sivPost4 previews index 3, or the last image when there are fewer than four. With
            // three images that is index 2, the same index its url falls back to.
            case 12: {
                PostListViewModel model = mModel;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            List<java.lang.String> postImages = post.getImages();
                            if (postImages != null) {
                                // Example: five images give min(4, 3) = 3, and four images also
                                // give 3.
                                config.preView(Math.min(postImages.size() - 1, 3), postImages);
                            }
                        }
                    }
                }
                break;
            }
            case 13: {
                PostListViewModel model = mModel;
                PostDetailActivity.Config config = mConfig;
                if (config != null && model != null) {
                    MutableLiveData<PostBean> modelPostLiveData = model.getPostLiveData();
                    if (modelPostLiveData != null) {
                        PostBean post = modelPostLiveData.getValue();
                        if (post != null) {
                            // Opens the post's link url, while officialBtn's text shows linkName.
                            config.jumpOfficeWeb(post.getLinkUrl());
                        }
                    }
                }
                break;
            }
            case 14: {
                PostDetailActivity.Config config = mConfig;
                if (config != null) {
                    // Any like action is left to Config. The heart and the count on screen change
                    // only when the model's isLike and likeCount LiveData change.
                    config.clickLike();
                }
                break;
            }
            default:
                break;
        }
    }
}
