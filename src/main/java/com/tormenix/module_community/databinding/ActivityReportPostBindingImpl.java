/*
 * Turns a ReportPostBean, a ReportViewModel and a ReportPostActivity.Config into the report
 * screen's view state. Each setter stores its variable, ORs a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, derives the texts, the image
 * slots and the status styling, and writes only the view groups whose inputs changed. The view
 * model's isHaveNet LiveData is observed as local field 0, so its changes set bit 0x1 and toggle
 * the no-network panel against the scroll view. The seven click listeners carry source ids 1 to 7
 * that _internalCallbackOnClick routes to Config methods.
 */
package com.tormenix.module_community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.database.bean.ReportPostBean;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;
import com.tormenix.module_community.activity.ReportPostActivity;
import com.tormenix.module_community.generated.callback.OnClickListener;
import com.tormenix.module_community.util.CountUtils;
import com.tormenix.module_community.viewmodel.ReportViewModel;

import java.util.List;

public class ActivityReportPostBindingImpl extends ActivityReportPostBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 18 to 21 in the bindings
        // array, above the 0 to 17 range taken by bound views, so the constructor can cast them by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
        sViewsWithIds.put(R.id.iv_center, 20);
        sViewsWithIds.put(R.id.tv_center_msg, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;

    public ActivityReportPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 22-slot array, one slot per view index 0 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityReportPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local observable field (isHaveNet). guideline3 comes from slot 19 and
        // guideline6 from slot 18, matching sViewsWithIds rather than field order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // again once the binding is built.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noNet.setTag(null);
        this.siv1.setTag(null);
        this.siv2.setTag(null);
        this.siv3.setTag(null);
        this.siv4.setTag(null);
        this.svData.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.tvRefresh.setTag(null);
        // Records this binding on the root, so a later bind(root) returns this instance instead of
        // mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 7);
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 4);
        // Schedules the first full pass. Without it no listener, text or visibility would be
        // applied until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls inside every mask that
                // executeBindings tests (0x13, 0x1c, 0x14 and 0x10), so every section runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own bits; the layout has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Unknown ids return false so generic callers can tell the layout
        // has no such variable; the cast throws if a value of the wrong type is passed for a known
        // id.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.ReportViewModel) variable);
        }
        else if (BR.reportPost == variableId) {
            setReportPost((com.tormenix.database.bean.ReportPostBean) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.activity.ReportPostActivity.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.module_community.viewmodel.ReportViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x13, so a new model reruns just the network section,
            // which moves the LiveData observation to the new model's isHaveNet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setReportPost(@Nullable com.tormenix.database.bean.ReportPostBean ReportPost) {
        this.mReportPost = ReportPost;
        synchronized(this) {
            // Bit 0x4 reaches masks 0x14 and 0x1c, so the texts, images, status styling and state
            // string are all recomputed from the new bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reportPost);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_community.activity.ReportPostActivity.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x1c, so a new config recomputes just the state text;
            // click handlers read mConfig directly at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isHaveNet LiveData, is registered; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsHaveNet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsHaveNet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsHaveNet, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. Returning true lets the base class
        // schedule a rebind; any other fieldId returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them erased
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass never mixes an old and a new value
        // if a setter runs meanwhile.
        ReportViewModel model = mModel;
        ReportPostBean reportPost = mReportPost;
        ReportPostActivity.Config config = mConfig;
        Boolean modelIsHaveNetValue = null;
        List<String> reportPostImages = null;
        String reasonContent = null;
        String timeDate = null;
        String reportComment = null;
        String firstImage = null;
        boolean imagesSizeGreaterThan3 = false;
        boolean imagesSizeGreaterThan2 = false;
        boolean imagesSizeIs4 = false;
        boolean imagesSizeGreaterThan1 = false;
        boolean imagesSizeGreaterThan0 = false;
        int postStatus = 0;
        boolean postStatusIs1 = false;
        boolean postStatusIs2 = false;
        String reportStr = null;
        Drawable statusIcon = null;
        int statusTextColor = 0;
        String stateString = null;

        // 0x13 covers an isHaveNet change (0x1), a new model (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x13L) != 0) {
                MutableLiveData<Boolean> modelIsHaveNet = null;
                if (model != null) {
                    modelIsHaveNet = model.isHaveNet();
                }
                // Re-points the observation of local field 0 at the current LiveData; passing null
                // when the model is null drops the old observer. getValue() can still be null if
                // nothing was posted.
                updateLiveDataRegistration(0, modelIsHaveNet);
                if (modelIsHaveNet != null) {
                    modelIsHaveNetValue = modelIsHaveNet.getValue();
                }
        }
        // 0x1c covers a new report post, a new config or a full rebind; the inner 0x14 test
        // excludes a config-only change.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                long publishTime = 0;
                String content = null;
                if (reportPost != null) {
                    publishTime = reportPost.getPublishTime();
                    reportPostImages = reportPost.getImages();
                    reasonContent = reportPost.getReasonContent();
                    content = reportPost.getContent();
                }
                // With a null bean, publishTime stays 0 and content stays null, and both go to
                // CountUtils as they are.
                timeDate = CountUtils.INSTANCE.getTimeDate(publishTime);
                reportComment = CountUtils.INSTANCE.getReportComment(content);
                int imagesSize = 0;
                if (reportPostImages != null) {
                    imagesSize = reportPostImages.size();
                    // getFromList returns null for an index outside the list, so an empty list
                    // leaves firstImage null instead of throwing.
                    firstImage = getFromList(reportPostImages, 0);
                }
                // Example: 3 images give >0, >1 and >2 true and >3 false, so slots 1 to 3 show and
                // slot 4 hides.
                imagesSizeGreaterThan3 = imagesSize > 3;
                imagesSizeGreaterThan2 = imagesSize > 2;
                imagesSizeIs4 = imagesSize == 4;
                imagesSizeGreaterThan1 = imagesSize > 1;
                imagesSizeGreaterThan0 = imagesSize > 0;
                // These bits pick which later image lookups run: 0x4000 (more than 2) reads index
                // 2, 0x400 (more than 3) reads index 3, and 0x40 (more than 1) reads index 1; the
                // opposite bit marks the skipped case.
                if (imagesSizeGreaterThan2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if (imagesSizeGreaterThan3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (imagesSizeGreaterThan1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The status is read whenever 0x1c runs, even for a config-only change, so
            // getStateString always gets the bean's current status; with no bean it is 0.
            if (reportPost != null) {
                postStatus = reportPost.getPostStatus();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                postStatusIs1 = postStatus == 1;
                postStatusIs2 = postStatus == 2;
                reportStr = CountUtils.INSTANCE.getReportStr(reasonContent, postStatus);
                // Of the bits chosen here, 0x10000 selects the under-review background, 0x8000 the
                // passed background, and 0x80 lets status 3 decide card visibility.
                if (postStatusIs2) {
                        dirtyFlags |= 0x100L | 0x1000L | 0x10000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x20000L;
                }
                // The drawable is resolved through the status icon view's own context, so theme
                // attributes match that view.
                statusIcon = AppCompatResources.getDrawable(mboundView4.getContext(),
                        postStatusIs2 ? R.drawable.ic_under_review : R.drawable.ic_review_passed);
                // under review: orange, otherwise green
                statusTextColor = postStatusIs2 ? 0xFFFF8E52 : 0xFF0AC2AF;
            }
            // With no config the state string stays null and mboundView5 is given null text.
            if (config != null) {
                stateString = config.getStateString(postStatus);
            }
        }
        // Index 2 is read only when bit 0x4000 was set. Example: with 2 images, 0x2000 is set
        // instead and thirdImage stays null.
        String thirdImage = ((dirtyFlags & 0x4000L) != 0 && reportPostImages != null) ? getFromList(reportPostImages, 2) : null;
        String secondImage = ((dirtyFlags & 0x40L) != 0 && reportPostImages != null) ? getFromList(reportPostImages, 1) : null;
        // Gives a real resource only when status is not 2; otherwise 0, and the 0x10000 line below
        // supplies the other case.
        int passedBackground = (dirtyFlags & 0x8000L) != 0 ? R.drawable.shape_1a0ac2af_r15 : 0;
        // status 3 shows the card unless status 2 already does
        boolean reportCardVisible = (dirtyFlags & 0x80L) != 0 && postStatus == 3;
        String fourthImage = ((dirtyFlags & 0x400L) != 0 && reportPostImages != null) ? getFromList(reportPostImages, 3) : null;
        int underReviewBackground = (dirtyFlags & 0x10000L) != 0 ? R.drawable.shape_1aff8e52_r15 : 0;
        int reportCardBackground = 0;
        // Example: status 2 shows the card with the under-review background; status 3 shows it
        // with the passed background; status 1 or 0 hides it. When the bean is unchanged these
        // values are not written, so the reset in the else branch only keeps them defined.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!imagesSizeGreaterThan1) {
                secondImage = null;
            }
            if (postStatusIs2) {
                reportCardVisible = true;
            }
            if (!imagesSizeGreaterThan3) {
                fourthImage = null;
            }
            if (!imagesSizeGreaterThan2) {
                thirdImage = null;
            }
            // Both candidate backgrounds were computed from the same status, so this picks the one
            // that matches it.
            reportCardBackground = postStatusIs2 ? underReviewBackground : passedBackground;
        }
        else {
            secondImage = null;
            thirdImage = null;
            fourthImage = null;
            reportCardVisible = false;
        }
        // 0x10 is set only by invalidateAll, so listeners and status-bar padding are applied once
        // per full rebind, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(mCallback19);
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            this.siv1.setOnClickListener(mCallback20);
            this.siv2.setOnClickListener(mCallback21);
            this.siv3.setOnClickListener(mCallback22);
            this.siv4.setOnClickListener(mCallback23);
            this.textView14.setOnClickListener(mCallback24);
            this.tvRefresh.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The image container and mboundView6 share one rule: they show only when there is at
            // least one image.
            CommonViewBindingAdapter.setViewVisible(this.mboundView10, imagesSizeGreaterThan0);
            CommonViewBindingAdapter.setViewBackground(this.mboundView3, reportCardBackground);
            CommonViewBindingAdapter.setViewVisible(this.mboundView3, reportCardVisible);
            ImageViewBindingAdapter.setLocalId(this.mboundView4, statusIcon);
            CommonViewBindingAdapter.setTextViewColor(this.mboundView5, statusTextColor);
            CommonViewBindingAdapter.setViewVisible(this.mboundView6, imagesSizeGreaterThan0);
            // Each slot passes tormenix_default together with its URL, which may be null.
            ImageViewBindingAdapter.setFromNetUrl(this.siv1, firstImage,
                    AppCompatResources.getDrawable(this.siv1.getContext(), R.drawable.tormenix_default));
            // siv1 has no visibility rule of its own and shows whenever its container does; slots
            // 2 to 4 each hide when the list is too short for them.
            CommonViewBindingAdapter.setViewVisible(this.siv2, imagesSizeGreaterThan1);
            ImageViewBindingAdapter.setFromNetUrl(this.siv2, secondImage,
                    AppCompatResources.getDrawable(this.siv2.getContext(), R.drawable.tormenix_default));
            CommonViewBindingAdapter.setViewVisible(this.siv3, imagesSizeGreaterThan2);
            ImageViewBindingAdapter.setFromNetUrl(this.siv3, thirdImage,
                    AppCompatResources.getDrawable(this.siv3.getContext(), R.drawable.tormenix_default));
            CommonViewBindingAdapter.setViewVisible(this.siv4, imagesSizeGreaterThan3);
            ImageViewBindingAdapter.setFromNetUrl(this.siv4, fourthImage,
                    AppCompatResources.getDrawable(this.siv4.getContext(), R.drawable.tormenix_default));
            TextViewBindingAdapter.setText(this.textView11, reportStr);
            TextViewBindingAdapter.setText(this.textView12, timeDate);
            TextViewBindingAdapter.setText(this.textView13, reportComment);
            // textView14 shows only for status 1; its click (source id 6) calls config.rePost.
            CommonViewBindingAdapter.setViewVisible(this.textView14, postStatusIs1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Written under 0x1c, unlike the other texts, because the state string depends on both
            // config and bean.
            TextViewBindingAdapter.setText(this.mboundView5, stateString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The same nullable Boolean drives both views, so noNet and svData always switch
            // together.
            CommonViewBindingAdapter.setViewGone(this.noNet, modelIsHaveNetValue);
            CommonViewBindingAdapter.setViewVisible(this.svData, modelIsHaveNetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the back image, 2 to 5 are siv1 to siv4 and
        // preview at index 0 to 3, 6 is textView14 (rePost) and 7 is tvRefresh (refresh).
        switch(sourceId) {
            case 1: {
                // config != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull = false;
                // config
                com.tormenix.module_community.activity.ReportPostActivity.Config config = mConfig;


                // With no config the click does nothing, and nothing reports the missed click.
                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull = (config) != (null);
                if (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull) {
                    // config.back()
                    config.back();
                }
                break;
            }
            case 2: {
                // config != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull1 = false;
                // config != null && ReportPost != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull = false;
                // ReportPost != null
                boolean reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull3 = false;
                // config
                com.tormenix.module_community.activity.ReportPostActivity.Config config = mConfig;
                // ReportPost
                com.tormenix.database.bean.ReportPostBean reportPost = mReportPost;


                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull1 = (config) != (null);
                reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull3 = (reportPost) != (null);
                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull = (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull1) && (reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull3);
                // Preview needs both variables. It passes the image list read from the bean at
                // click time, which can differ from the list shown at the last binding if the bean
                // changed since.
                if (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull) {
                    // ReportPost.getImages()
                    java.util.List<String> reportPostGetImages9 = reportPost.getImages();

                    config.preView(0, reportPostGetImages9);
                }
                break;
            }
            case 3: {
                // config != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull2 = false;
                // config != null && ReportPost != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull1 = false;
                // ReportPost != null
                boolean reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull4 = false;
                // config
                com.tormenix.module_community.activity.ReportPostActivity.Config config1 = mConfig;
                // ReportPost
                com.tormenix.database.bean.ReportPostBean reportPost1 = mReportPost;


                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull2 = (config1) != (null);
                reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull4 = (reportPost1) != (null);
                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull1 = (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull2) && (reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull4);
                // Same as source 2, but opens the preview at index 1 for siv2.
                if (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull1) {
                    // ReportPost.getImages()
                    java.util.List<String> posts1 = reportPost1.getImages();

                    config1.preView(1, posts1);
                }
                break;
            }
            case 4: {
                // config != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull3 = false;
                // config != null && ReportPost != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull2 = false;
                // ReportPost != null
                boolean reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull5 = false;
                // config
                com.tormenix.module_community.activity.ReportPostActivity.Config config2 = mConfig;
                // ReportPost
                com.tormenix.database.bean.ReportPostBean reportPost2 = mReportPost;


                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull3 = (config2) != (null);
                reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull5 = (reportPost2) != (null);
                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull2 = (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull3) && (reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull5);
                // Same as source 2, but opens the preview at index 2 for siv3.
                if (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull2) {
                    // ReportPost.getImages()
                    java.util.List<String> posts2 = reportPost2.getImages();

                    config2.preView(2, posts2);
                }
                break;
            }
            case 5: {
                // config != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull4 = false;
                // config != null && ReportPost != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull3 = false;
                // ReportPost != null
                boolean reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull6 = false;
                // config
                com.tormenix.module_community.activity.ReportPostActivity.Config config3 = mConfig;
                // ReportPost
                com.tormenix.database.bean.ReportPostBean reportPost3 = mReportPost;


                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull4 = (config3) != (null);
                reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull6 = (reportPost3) != (null);
                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull3 = (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull4) && (reportPostAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull6);
                // Same as source 2, but opens the preview at index 3 for siv4.
                if (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNullReportPostAndroidDatabindingCollectionsNull3) {
                    // ReportPost.getImages()
                    java.util.List<String> posts3 = reportPost3.getImages();

                    config3.preView(3, posts3);
                }
                break;
            }
            case 6: {
                // config != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull5 = false;
                // config
                com.tormenix.module_community.activity.ReportPostActivity.Config config4 = mConfig;


                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull5 = (config4) != (null);
                // rePost is reached only from textView14, which shows only for status 1.
                if (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull5) {
                    // config.rePost()
                    config4.rePost();
                }
                break;
            }
            case 7: {
                // config != null
                boolean configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull6 = false;
                // config
                com.tormenix.module_community.activity.ReportPostActivity.Config config5 = mConfig;


                configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull6 = (config5) != (null);
                // tvRefresh lies in the no-network panel, so this runs only while noNet is
                // showing.
                if (configAndroidDatabindingCollectionsNullConfigAndroidDatabindingCollectionsNull6) {
                    // config.refresh()
                    config5.refresh();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 model.isHaveNet(), 0x2 model, 0x4 reportPost, 0x8 config, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
