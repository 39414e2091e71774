/*
 * Implements the binding for the Bluetooth-not-enabled dialog. Setting the bean or the config sets
 * a dirty bit, and executeBindings updates only the views whose mask matches. The bean fills the
 * content text and picture, while config.showSetting switches the setting button between VISIBLE
 * and GONE. Click listeners and the root's bottom padding are applied only on a full invalidation.
 * Both clicks go through _internalCallbackOnClick, which calls the config current at the moment of
 * the click.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tormenix.common.BR;
import com.tormenix.common.dialog.BluetoothNotEnableDialog;

public class DialogBluetoothNotEnableBindingImpl extends DialogBluetoothNotEnableBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views that have an id but no binding expression, so
        // only the tagged views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // close button
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // setting button
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public DialogBluetoothNotEnableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the picture, 2 the content, 3 the setting button and 4 the
        // close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBluetoothNotEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields, so onFieldChange never receives anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each view's layout tag once it has been mapped to its slot.
        this.dialogPermissionClose.setTag(null);
        this.dialogPermissionContent.setTag(null);
        this.dialogPermissionPic.setTag(null);
        this.dialogPermissionSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 2 dispatches to config.hide, and source id 1 to config.openSysPage. They are
        // created after super so that they can hold this binding.
        mCallback7 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It is in both masks 0x5 and 0x6 and is the only bit
                // that applies the listeners.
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
        // Ids other than bean and config return false, because this layout has no such variable.
        if (BR.bean == variableId) {
            setBean((com.tormenix.common.beans.PermissionBean) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.BluetoothNotEnableDialog.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.tormenix.common.beans.PermissionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is for bean. For example, setBean alone leaves the flags at 0x1, so only the
            // content and picture are updated (0x1 & 0x5 is non-zero, 0x1 & 0x6 is zero).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.common.dialog.BluetoothNotEnableDialog.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 is for config, and it re-evaluates only the setting button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observed fields, so there is nothing to flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.beans.PermissionBean bean = mBean;
        // A null bean leaves these at 0 and null, and those defaults are handed to the adapters
        // below.
        int beanImgId = 0;
        com.tormenix.common.dialog.BluetoothNotEnableDialog.Config config = mConfig;
        java.lang.String beanStr = null;
        int configShowSettingViewGONEViewVISIBLE = 0;
        // A null config leaves this false, so the setting button becomes GONE.
        boolean configShowSetting = false;

        if ((dirtyFlags & 0x5L) != 0) {






                if (bean != null) {
                    // read bean.imgId
                    beanImgId = bean.getImgId();
                    // read bean.str
                    beanStr = bean.getStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (config != null) {
                    // read config.showSetting
                    configShowSetting = config.getShowSetting();
                }
            // These bits are set only on the local copy, and no later check reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(configShowSetting) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read config.showSetting ? View.VISIBLE : View.GONE
                configShowSettingViewGONEViewVISIBLE = ((configShowSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only when bit 0x4 is present, because they read mConfig at click
            // time and never need rebinding.
            this.dialogPermissionClose.setOnClickListener(mCallback7);
            this.dialogPermissionSetting.setOnClickListener(mCallback6);
            // Applies the bottom-padding adapter to the root with true, once per full rebind.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogPermissionContent, beanStr);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.dialogPermissionPic, beanImgId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, showSetting true gives View.VISIBLE; showSetting false, or a null
            // config, gives View.GONE.
            this.dialogPermissionSetting.setVisibility(configShowSettingViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the OnClickListener wrapper built in the constructor; unknown
        // ids do nothing.
        switch(sourceId) {
            case 1: {
                // config.openSysPage()
                BluetoothNotEnableDialog.Config config = mConfig;
                // Clicks while no config is set are ignored.
                if (config != null) {
                    config.openSysPage();
                }
                break;
            }
            case 2: {
                // config.hide()
                BluetoothNotEnableDialog.Config config = mConfig;
                if (config != null) {
                    config.hide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
