/*
 * Copies fields of a WebConfig's title entity onto the title bar of activity_web. Setting config
 * marks dirty bit 0x1 and invalidateAll marks 0x2; each then requests a rebind. executeBindings
 * later takes and clears the bits under a lock and re-applies only the groups whose mask matches.
 * mDirtyFlags is the state shared by every setter and the binding pass, so each access to it is
 * synchronized.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the tagged ones: the web
        // view in slot 4 and the full screen container in slot 5. Slots 0 to 3 hold the tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_web_view, 4);
        sViewsWithIds.put(R.id.fullScreenContainer, 5);
    }

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root's tags and ids before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tormenix.common.view.RhWebView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used to locate the bound views so they no longer carry binding markers;
        // the root then gets the binding's own tag.
        this.bgContent.setTag(null);
        this.clTitle.setTag(null);
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the title bar is bound even if setConfig is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It also satisfies the 0x3 mask in
                // executeBindings, so the config-driven bindings run as well.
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
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.activity.WebActivity.WebConfig) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.config, so the caller knows the variable is
            // not part of this layout.
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.WebActivity.WebConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and zeroed under one lock. A setter that runs during the pass
            // therefore sets fresh bits and schedules its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.activity.WebActivity.WebConfig config = mConfig;
        int titleEntityBackGroundColor = 0;
        android.view.View.OnClickListener titleEntityBackListener = null;
        java.lang.String titleEntityTitle = null;
        com.tormenix.common.data.entity.TitleEntity titleEntity = null;

        // If config is null, or its title entity is null, the adapters below still run, with color
        // 0, a null listener and null text.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read config != null
                    boolean configJavaLangObjectNull = false;
                    // read config.titleEntity
                    com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
                    // read config
                    com.tormenix.module_eightelectrode.ui.activity.WebActivity.WebConfig config1 = mConfig;

                    configJavaLangObjectNull = (config1) != (null);
                    if (configJavaLangObjectNull) {

                        configTitleEntity = config.getTitleEntity();
                    }
                    titleEntity = configTitleEntity;

                    boolean titleEntityJavaLangObjectNull = false;

                    titleEntityJavaLangObjectNull = (titleEntity) != (null);
                    if (titleEntityJavaLangObjectNull) {

                        // read config.titleEntity.backGroundColor
                        titleEntityBackGroundColor = titleEntity.getBackGroundColor();
                        // read config.titleEntity.backListener
                        titleEntityBackListener = titleEntity.getBackListener();
                        // read config.titleEntity.title
                        titleEntityTitle = titleEntity.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setBackGroundColor(this.clTitle, titleEntityBackGroundColor);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivBack, titleEntityBackListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleEntityTitle);
        }
        // Example: after setConfig alone the flags are 0x1, so the block above runs but this one
        // does not. The status bar padding is applied only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.clTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
