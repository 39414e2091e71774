/*
 * Concrete binding for dialog_permission_setting that pushes a PermissionBean's text and image
 * into the dialog and routes two clicks to a PermissionDialog.Config. The setters store a
 * variable, set its bit in mDirtyFlags and request a rebind. executeBindings then takes the flags
 * under a lock and updates only the views whose inputs changed. The initial invalidate sets the
 * 0x4 bit, which installs the click listeners and the status-bar padding once. The listeners
 * forward to _internalCallbackOnClick with ids 1 and 2, and it reads mConfig at click time, so the
 * config can be set or replaced after binding without a rebind.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogPermissionSettingBindingImpl extends DialogPermissionSettingBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_drag is mapped by id. The other views have expressions, so mapBindings finds
        // them through their layout tags and puts them in slots 1 to 4, with the root in slot 0,
        // which makes 6 slots.
        sViewsWithIds.put(R.id.view_drag, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogPermissionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPermissionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The mapping tags on bound views are cleared once resolved, so they are not left as stale
        // view tags.
        this.dialogPermissionClose.setTag(null);
        this.dialogPermissionContent.setTag(null);
        this.dialogPermissionPic.setTag(null);
        this.dialogPermissionSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the bindings that use no variable. It is assigned rather than ORed, so
                // bean and config bits set earlier are dropped, and mBean is still rebound through
                // the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        // An id that matches neither variable returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((com.tormenix.common.beans.PermissionBean) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.PermissionDialog.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tormenix.common.beans.PermissionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 tracks the bean. notifyPropertyChanged then tells observers that the bean
            // property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.common.dialog.PermissionDialog.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 is not part of either mask in executeBindings, so setting only the config
            // refreshes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps setter calls made during
            // execution for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.beans.PermissionBean bean = mBean;
        com.tormenix.common.dialog.PermissionDialog.Config config = mConfig;
        java.lang.String beanStr = null;
        int beanImgId = 0;

        // 0x5 covers a bean change or a full invalidate. For example, setBean alone leaves
        // dirtyFlags at 0x1, and 0x1 & 0x5 = 0x1, so text and image are refreshed while 0x1 & 0x4
        // = 0 keeps the listeners as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean the content text is set to null and the image adapter receives
                // 0.
                if (bean != null) {
                    // read bean.str
                    beanStr = bean.getStr();
                    // read bean.imgId
                    beanImgId = bean.getImgId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.dialogPermissionClose.setOnClickListener(mCallback2);
            this.dialogPermissionSetting.setOnClickListener(mCallback1);
            // Runs only on a full invalidate and applies the status-bar padding adapter to the
            // root with true.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogPermissionContent, beanStr);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.dialogPermissionPic, beanImgId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.common.dialog.PermissionDialog.Config config = mConfig;
        // config != null
        boolean config_javaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // config
                config = mConfig;
                // config != null
                config_javaLangObjectNull = (config) != (null);
                if (config_javaLangObjectNull) {
                    // Source 1 is the setting text. A null config makes the click do nothing.
                    config.openSysPage();
                }
                break;
            }
            case 2: {
                // config
                config = mConfig;
                // config != null
                config_javaLangObjectNull = (config) != (null);
                if (config_javaLangObjectNull) {
                    // Source 2 is the close image, and it calls hide on the config if one is set.
                    config.hide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
