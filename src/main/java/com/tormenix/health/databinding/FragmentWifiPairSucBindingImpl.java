/*
 * Binds the pairing-success screen to a PairSucConfig: the config's resetWifiSsid fills
 * textView16, and a click on mboundView1 calls btnDone on it. setConfig sets bit 0x2 and requests
 * a rebind, and executeBindings reapplies only what that bit or a full invalidate covers. The
 * model is stored without marking anything dirty, since no view reads it.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentWifiPairSucBindingImpl extends FragmentWifiPairSucBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView6 and textView19 carry no binding expression, so they are found by id and
        // placed in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 3);
        sViewsWithIds.put(R.id.textView19, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentWifiPairSucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 and 2 are tagged text views, 3 and 4 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWifiPairSucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested by executeBindings (0x4 and 0x6), so the next
                // pass refreshes both views.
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
        if (65 == variableId) {
            setModel((com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairSucFragment.PairSucConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel Model) {
        // Sets no dirty bit and requests no rebind because executeBindings never reads mModel.
        this.mModel = Model;
    }
    public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairSucFragment.PairSucConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps the bit from a concurrent setConfig
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairSucFragment.PairSucConfig config = mConfig;
        java.lang.String configGetResetWifiSsid = null;

        // 0x6 is config or invalidate-all; with a null config the SSID text stays null and is
        // still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (config != null) {
                    // read config.resetWifiSsid
                    configGetResetWifiSsid = config.getResetWifiSsid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full invalidate.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback81);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, configGetResetWifiSsid);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config.btnDone()
        com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairSucFragment.PairSucConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // A null config at click time makes the click do nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.btnDone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
