/*
 * Runs a measuring bottom sheet that feeds activity-scoped home state into its own state view
 * model as intents. It observes the live measurement, the selected body part and the device
 * connection, and it collects one-shot events through TapeMeasureEventCollector. The back
 * callback, keyboard listener and child-fragment lifecycle callbacks are registered in onResume
 * and removed in onPause, so they act only while resumed. A date picker can be stacked in the
 * child fragment manager under its class-name tag. Back, outside taps and device reconnects close
 * the picker first when it is present.
 */
package com.tormenix.tape.ui.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.ui.viewmodel.TapeAction
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel
import com.tormenix.tape.ui.viewmodel.TapeMeasureAction
import com.tormenix.tape.ui.viewmodel.TapeMeasureViewModel
import kotlinx.coroutines.launch

class TapeMeasureFragment : BaseViewDataFragment<TapeMeasureViewModel>() {

    /**
     * This stays null until initViewModel runs. The collector and the layout binding read it, so
     * they see null if used earlier.
     */
    var tapeHomeViewModel :TapeHomeViewModel? = null




    override fun initViewModel() {
        super.initViewModel()
        // The view model is scoped to the activity, so the same instance is shared with the
        // screens that pick the body part and receive device data.
        tapeHomeViewModel = getActivityScopeViewModel(TapeHomeViewModel::class.java)
    }



    override fun initObserve() {
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch{
            stateViewModel?.viewEvents?.collect(TapeMeasureEventCollector(this@TapeMeasureFragment))
        }

        tapeHomeViewModel?.currentMeasureValue?.observe(viewLifecycleOwner){
            if (it != null){
                // Null measurements are skipped, so a cleared value never reaches the state view
                // model.
                stateViewModel?.disposeIntent(TapeMeasureAction.ReceiveDeviceMeasureData(it))
            }

        }

        tapeHomeViewModel?.currentSelectedBodyPart?.observe(viewLifecycleOwner){ pair ->
            pair.first?.also {
                LogUtils.v(it)
                // The intent carries the connection state at this moment, or false if it is still
                // unknown.
                stateViewModel?.let { model ->
                    model.disposeIntent(
                        TapeMeasureAction.ReceiveMeasureInfo(
                            context,
                            it,
                            tapeHomeViewModel?.deviceConnectState?.value ?:false))
                }
            }

        }

        tapeHomeViewModel?.deviceConnectState?.observe(viewLifecycleOwner){
            // This compares the state view model's last known connection state with the new value
            // `it`.
            val deviceState = stateViewModel?.deviceConnectState?.value
            val bodyPart = tapeHomeViewModel?.currentSelectedBodyPart?.value?.first?.bodyPart

            when(deviceState){
                null ->{
                    // On the first report there is no prior state, so the new state is just
                    // recorded.
                    stateViewModel?.disposeIntent(TapeMeasureAction.ChangeDeviceState(context, it, bodyPart))
                }

                // If the value is unchanged, nothing happens.
                it ->{

                }

                // the device disconnected while measuring: close this page
                true ->{
                    if (!it){
                        parentFragmentManager.popBackStack()
                    }
                }

                else ->{
                    // Example: the prior state was false and the new value is true. The device
                    // reconnected, so any open date picker is popped before the new state is
                    // applied.
                    val selectDateFragmentTag = SelectDateForMeasureFragment::class.simpleName.toString()
                    val targetFragment = childFragmentManager.findFragmentByTag(selectDateFragmentTag)
                    if (targetFragment != null) {
                        childFragmentManager.popBackStack()
                    }
                    stateViewModel?.disposeIntent(TapeMeasureAction.ChangeDeviceState(context, it, bodyPart))
                }
            }
        }

        stateViewModel?.inputName?.observe(viewLifecycleOwner){
            // The name typed on this page is mirrored into the home view model.
            tapeHomeViewModel?.disposeIntent(TapeAction.CustomName(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is bound to the view lifecycle and also removed in onPause, so back is
        // intercepted only while this page is resumed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        activity?.window?.also {
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                if (height <= 0){
                    stateViewModel?.also {
                        it.disposeIntent(
                            TapeMeasureAction.ChangeBottomValue(height),
                            TapeMeasureAction.CheckInputName(
                                tapeHomeViewModel?.currentSelectedBodyPart?.value?.first?.bodyPart,
                            tapeHomeViewModel?.userDataResource?.value?.dataResource))
                    }
                }else{
                    stateViewModel?.disposeIntent(TapeMeasureAction.ChangeBottomValue(height))
                }

            }
        }

        activity?.let {
            if (KeyboardUtils.isSoftInputVisible(it)){
                KeyboardUtils.hideSoftInput(it)
            }
        }
        // Each resume starts with the keyboard hidden and no bottom offset.
        stateViewModel?.disposeIntent(TapeMeasureAction.ChangeBottomValue(0))
        // The second argument is true, so fragments nested inside child fragments are reported as
        // well.
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        activity?.window?.also {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets three variables: this page's state, the config callbacks, and the shared
        // home view model as `avm`.
        return DataBindingConfig(R.layout.fragment_tape_measure, BR.state, stateViewModel).addBindingParam(BR.config, TapeMeasureConfig()).addBindingParam(BR.avm, tapeHomeViewModel)
    }


    /**
     * This is an inner class so its callbacks can reach the fragment's view models and activity.
     * An instance is handed to the layout as `config`.
     */
    inner class TapeMeasureConfig{

        val callback : BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                activity?.also {
                    if (KeyboardUtils.isSoftInputVisible(it)){
                        KeyboardUtils.hideSoftInput(it)
                    }
                }
                LogUtils.v(newState)
                when(newState) {
                    // Dragging the sheet down to hidden or collapsed counts as cancelling. The
                    // activity is notified and this page is popped.
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED->{
                        (activity as? TapeMeasureEventListener)?.cancel()
                        parentFragmentManager.popBackStack()
                    }

                    else->{

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogUtils.v(bottomSheet)
            }

        }

        val onTextChangeCallback : (String) -> Unit = {
            stateViewModel?.disposeIntent(TapeMeasureAction.OnTextChange(it))
        }
        val lengthChangeCallback : (Float) -> Unit = {
            LogUtils.v("OnValueChange", it)
            stateViewModel?.disposeIntent(TapeMeasureAction.OnValueChange(it))
        }

        val clickListener : () -> Unit = {
            hideKeyboard()
        }

        /**
         * A tap outside the sheet behaves the same as back.
         */
        fun outSideClick(){this@TapeMeasureFragment.cancelEvent()}

        fun hideKeyboard(){
            activity?.also {
                if (KeyboardUtils.isSoftInputVisible(it)){
                    KeyboardUtils.hideSoftInput(it)
                }
            }
        }

        fun routeSelectDate(){
            hideKeyboard()
            routeSelectDatePage()

        }
        fun confirm(){
            // The flag records whether the keyboard was open when confirm was pressed. It is false
            // when there is no activity.
            val softInputVisible = activity?.let {
                if (KeyboardUtils.isSoftInputVisible(it)){
                    KeyboardUtils.hideSoftInput(it)
                    true
                }else{
                    false
                }
            } ?:false
            stateViewModel?.disposeIntent(TapeMeasureAction.SaveData(softInputVisible))
        }
        fun changeGuideState(){
            hideKeyboard()
            stateViewModel?.disposeIntent(TapeMeasureAction.ChangeGuideState)
        }
    }

    private fun routeSelectDatePage(){
        val tag = SelectDateForMeasureFragment::class.simpleName.toString()
        // The tag is the class simple name, the same key that cancelEvent and the connection
        // observer look up. commitAllowingStateLoss does not throw if called after state was
        // saved.
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_delay_exit, R.anim.fragment_once_pop_enter, R.anim.fragment_pop_exit)
            add(R.id.cl_fragment_measure, SelectDateForMeasureFragment(), tag)
            addToBackStack(tag)
            commitAllowingStateLoss()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            cancelEvent()
        }

    }

    /**
     * The sheet's drag point is disabled while the date picker is resumed and re-enabled when it
     * pauses.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks(){
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            if (f is SelectDateForMeasureFragment){
                stateViewModel?.disposeIntent(TapeMeasureAction.ChangeDragPointState(false))
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            if (f is SelectDateForMeasureFragment){
                stateViewModel?.disposeIntent(TapeMeasureAction.ChangeDragPointState(true))
            }
        }
    }

    private fun cancelEvent(){
        val selectDateFragmentTag = SelectDateForMeasureFragment::class.simpleName.toString()
        val targetFragment = childFragmentManager.findFragmentByTag(selectDateFragmentTag)
        // Back closes the date picker first if it is open; otherwise it notifies the activity and
        // closes this page.
        if (targetFragment == null){
            (activity as? TapeMeasureEventListener)?.cancel()
            parentFragmentManager.popBackStack()
        }else{
            childFragmentManager.popBackStack()
        }
    }
}
