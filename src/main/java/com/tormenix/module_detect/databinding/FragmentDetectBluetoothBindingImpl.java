/*
 * Concrete binding for fragment_detect_bluetooth that sends clicks on the title layout and on the
 * button to the current DetectBluetoothConfig. The constructor maps four views and creates two
 * OnClickListener callbacks tagged with source ids 1 and 2. It then calls invalidateAll, whose 0x4
 * bit makes the first executeBindings install both callbacks and the status-bar padding. When a
 * view is clicked, its callback passes its id to _internalCallbackOnClick. That method reads
 * mConfig at that moment and calls closeEvent for id 1 or openEvent for id 2.
 */
package com.tormenix.module_detect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;
import com.tormenix.module.view.CommonTitleLayout;
import com.tormenix.module_detect.BR;
import com.tormenix.module_detect.R;
import com.tormenix.module_detect.generated.callback.OnClickListener;
import com.tormenix.module_detect.ui.fragment.DetectBluetoothFragment;
import com.tormenix.module_detect.ui.viewmodel.DetectBluetoothViewModel;

public class FragmentDetectBluetoothBindingImpl extends FragmentDetectBluetoothBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fixes binding slots: viewFragmentBack goes to slot 2 and ivFragmentState to
        // slot 3, as the private constructor casts them; slot 0 is the root title layout and slot
        // 1 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_fragment_back, 2);
        sViewsWithIds.put(R.id.iv_fragment_state, 3);
    }
    // views
    @NonNull
    private final CommonTitleLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public FragmentDetectBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, the button and the two id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetectBluetoothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (CommonTitleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x4, the only bit executeBindings
                // tests, so the next pass installs the listeners and the padding.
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
        if (BR.config == variableId) {
            setConfig((DetectBluetoothFragment.DetectBluetoothConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((DetectBluetoothViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable DetectBluetoothFragment.DetectBluetoothConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Trace: after setConfig alone, executeBindings sees dirtyFlags 0x1, fails the 0x4
            // test and changes no view; clicks still reach the new config because the handlers
            // read mConfig when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable DetectBluetoothViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means a setter that runs while the
            // views update sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetectBluetoothFragment.DetectBluetoothConfig config = mConfig;
        if ((dirtyFlags & 0x4L) != 0) {
            CustomViewBindingAdapter.setClickEvent(this.mboundView0, mCallback7);
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DetectBluetoothFragment.DetectBluetoothConfig config = mConfig;
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                // A null config, as before setConfig is called, makes the click do nothing instead
                // of throwing.
                if (configJavaLangObjectNull) {
                    config.closeEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DetectBluetoothFragment.DetectBluetoothConfig config = mConfig;
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.openEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
