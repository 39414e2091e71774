package com.tormenix.module_rope.ui.fragment;

import com.tormenix.module.base.BaseViewDataFragment;
import com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_RopeFirmwareUpgradeFragment extends BaseViewDataFragment<RopeFirmwareUpgradeViewModel> {
}
