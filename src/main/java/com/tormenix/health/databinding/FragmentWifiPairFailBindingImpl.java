/*
 * Connects the pairing-failure screen to a PairFailConfig and a TFTWifiNoteAdapter: the config
 * supplies help text and three click actions, and the adapter fills the error list. setAdapter and
 * setConfig each set a bit in mDirtyFlags and request a rebind, and executeBindings applies only
 * the groups whose bits are set; the model is stored but no view reads it. Three listeners with
 * source ids 1 to 3 send clicks on the close icon, the retry text and the help text to
 * _internalCallbackOnClick, which forwards each to the current config. Nothing is observed, so
 * views change only when a setter runs or everything is invalidated.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentWifiPairFailBindingImpl extends FragmentWifiPairFailBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and placed in slots 5 to 7, which the
        // constructor passes up as cslBottom, imageView6 and textView19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_bottom, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.textView19, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentWifiPairFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: 0 to 4 come from view tags and 5 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWifiPairFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewError.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full refresh because every mask tested in executeBindings
                // (0x8, 0xc, 0xa) contains it.
                mDirtyFlags = 0x8L;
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
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairFailFragment.PairFailConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind because executeBindings never reads mModel;
     * getModel still returns the value.
     */
    public void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel Model) {
        this.mModel = Model;
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairFailFragment.PairFailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter adapter = mAdapter;
        com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairFailFragment.PairFailConfig config = mConfig;
        android.text.Spanned configGetHelpContent = null;

        // 0xc is config or invalidate-all; for example, setConfig alone (0x4) re-reads
        // helpContent, while setAdapter alone (0x2) skips it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.helpContent
                    configGetHelpContent = config.getHelpContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Click handlers and status-bar padding depend on no variable, so they are applied
            // only on a full invalidate.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivClose, mCallback49);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback51);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvRetry, mCallback50);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // configGetHelpContent stays null when config is null, and that null is still passed
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, configGetHelpContent);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is the adapter bit or invalidate-all.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerViewError, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case reads mConfig at click time, so a config set after binding still gets
            // clicks; with no config the click is ignored.
            case 1: {
                // config.close()
                // config
                com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairFailFragment.PairFailConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.close();
                }
                break;
            }
            case 2: {
                // config.btnTryAgain()
                // config
                com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairFailFragment.PairFailConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.btnTryAgain();
                }
                break;
            }
            case 3: {
                // config.openFeedBack()
                // config
                com.tormenix.health.ui.devicemanager.wifi.tft.WifiPairFailFragment.PairFailConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.openFeedBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
