/*
 * Shows a screen for setting a goal weight and body-fat value. It forwards each scroll change and
 * save choice to ReplenishGoalViewModel as an action, and reacts to the events that come back.
 * initObserve reads the user id and unit from the arguments, starts collecting events, and then
 * sends the init action. ReplenishConfig is bound into the layout as config, and holds the title,
 * the icon hint text, the scroll listeners and the save handlers. The back key and the title
 * action both open an exit dialog, and confirming it sends save type 2.
 */
package com.tormenix.bodyscale.ui.fragments

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.getSelectedColor
import com.tormenix.bodyscale.viewmodel.ReplenishGoalAction
import com.tormenix.bodyscale.viewmodel.ReplenishGoalEvent
import com.tormenix.bodyscale.viewmodel.ReplenishGoalViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralTipData
import com.tormenix.common.dialog.showGeneralTip
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.common.utils.getTargetWeight
import com.tormenix.common.view.ScrollSelectedView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.getString
import com.tormenix.module.utils.ToastUtil
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * These are the argument keys read in initObserve. The user id must be put as a Long and the unit
 * as an Int, or the defaults are used.
 */
const val USER_ID = "user_id"
const val UNIT = "unit"

class ReplenishGoalFragment : BaseViewDataFragment<ReplenishGoalViewModel>(),
    DialogClickEventListener {
    private var userId = 0L
    /**
     * The unit is passed to the init action and to getTargetWeight, and falls back to 1 when the
     * argument is absent.
     */
    internal var unit = 1
    override fun initObserve() {
        userId = arguments?.getLong(USER_ID) ?: 0L
        unit = arguments?.getInt(UNIT, 1) ?: 1
        LogUtils.d("replenish userId : $userId,unit : $unit")
        // Collection is tied to the view lifecycle, and is started before the init action below is
        // dispatched.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is ReplenishGoalEvent.ReplenishSucEvent -> {
                        // Only saveType 1 also opens the device carrier screen, but every success
                        // event finishes the host activity.
                        if (it.saveType == 1) {
                            startDeviceCarrier(requireActivity(), 35)
                        }
                        requireActivity().finish()
                    }

                    is ReplenishGoalEvent.ToastEvent -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }
                }
            }
        }

        // This is sent after the arguments are read, so the view model gets the real user id, the
        // unit and the theme's selected color.
        stateViewModel?.disposeIntent(
            ReplenishGoalAction.InitViewDataAction(
                userId,
                unit,
                colorInt = getSelectedColor(requireContext())
            )
        )
    }

    /**
     * The config is built here, so its getString calls need the fragment attached.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_replenish_goal, BR.state, stateViewModel)
            .addBindingParam(BR.config, ReplenishConfig())

    /**
     * The callback is added on each resume and removed on each pause, so it intercepts back only
     * while this fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onPause() {
        super.onPause()
        callback.remove()
    }

    /**
     * It is enabled from creation, so back shows the exit confirmation instead of leaving.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            replenishIsSave()
        }
    }

    /**
     * It is an inner class so its listeners can read the fragment's unit and stateViewModel.
     */
    inner class ReplenishConfig {
        /**
         * The title's click action opens the same exit dialog as the back key.
         */
        val titleEntity =
            TitleEntity(getString(R.string.key_update_goal_popup_title)) { replenishIsSave() }

        val underlineStr: SpannableString = getIconAndUnderline()

        val weightScrollListener: ScrollSelectedView.OnScrollSelectedListener =
            object : ScrollSelectedView.OnScrollSelectedListener {
                // The scroll value is ten times the shown weight. Building the BigDecimal from
                // value.toString() keeps the decimal exact, so 655.0 becomes 65.50 after dividing
                // by 10 and rounding half up. That result is passed through getTargetWeight with
                // unit.
                override fun onValueChange(value: Float) {
                    stateViewModel?.disposeIntent(
                        ReplenishGoalAction.ChangeWeightAction(
                            weight = getTargetWeight(
                                unit,
                                BigDecimal(value.toString()).divide(BigDecimal(10))
                                    .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                            ).toFloat()
                        )
                    )
                }
            }

        val fatScrollListener: ScrollSelectedView.OnScrollSelectedListener =
            object : ScrollSelectedView.OnScrollSelectedListener {
                // This uses the same scaling as weight, so 215.0 gives 21.50, but with no unit
                // step.
                override fun onValueChange(value: Float) {
                    stateViewModel?.disposeIntent(
                        ReplenishGoalAction.ChangeFatAction(
                            BigDecimal(value.toString()).divide(
                                BigDecimal(
                                    10
                                )
                            )
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                        )
                    )
                }
            }


        /**
         * Save type 0 comes from here, saveAndSet sends 1 and the dialog's confirm sends 2. The
         * result is null when there is no view model.
         */
        fun btnSave(): Job? = stateViewModel?.disposeIntent(ReplenishGoalAction.ReplenishAction(0))

        fun saveAndSet(): Job? = stateViewModel?.disposeIntent(ReplenishGoalAction.ReplenishAction(1))

    }


    /**
     * The eventType tag given here is the one onClick checks before acting.
     */
    private fun replenishIsSave() {
        showGeneralTip(
            this.childFragmentManager, GeneralTipData(
                eventType = "replenish_goal_back",
                content = getString(R.string.key_update_goal_exit_popup_content),
                confirm = getString(R.string.key_quit),
                cancel = getString(R.string.key_cancel)
            ), false
        )
    }

    /**
     * Builds "* " plus the hint, with the star drawn as the edit icon and only the text after "* "
     * underlined.
     */
    private fun getIconAndUnderline(): SpannableString {

        val underLineStr =
            SpannableString("* " + getString(R.string.key_update_goal_page_save_customize))

        try {
            //添加下划线
            underLineStr.setSpan(
                UnderlineSpan(),
                2,
                underLineStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The bounds are set to the intrinsic size because an ImageSpan draws its drawable
            // within its bounds.
            val myDrawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_edit_tft)
            myDrawable?.setBounds(
                0,
                0,
                myDrawable.intrinsicWidth,
                myDrawable.intrinsicHeight
            )
            if (myDrawable != null) {
                val span = ImageSpan(myDrawable, ImageSpan.ALIGN_BASELINE)
                // The span covers only index 0, the star. If the drawable is missing, the star
                // stays as plain text.
                underLineStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            // On failure, the string is returned with whatever spans were already set.
            e.printStackTrace()
        }

        return underLineStr
    }

    /**
     * Only a confirm tagged "replenish_goal_back" does anything, and cancel or other events are
     * ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {

            }

            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == "replenish_goal_back")
                    stateViewModel?.disposeIntent(ReplenishGoalAction.ReplenishAction(2))
            }
            else -> {}
        }
    }


}
