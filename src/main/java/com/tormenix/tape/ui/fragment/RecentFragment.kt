/*
 * Shows the latest tape-measure entries for each body part in a three-column grid, and lets the
 * user pick one or go back to normal measuring. initObserve attaches the adapter and layout,
 * starts collecting RecentViewModel events, then asks for the last tape data. Each InitTapeData
 * event is copied into a TapeDataResource and given to the adapter in RECENT mode. Clicking an
 * entry sends its body part to the view model and highlights it. The adapter's third callback and
 * the notice link both post TapeDeviceMode.NORMAL on EventBus and leave the page.
 */
package com.tormenix.tape.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeDataResource
import com.tormenix.tape.databinding.FragmentRecentBinding
import com.tormenix.tape.ui.adapter.TapeHomeAdapter
import com.tormenix.tape.ui.viewmodel.RecentAction
import com.tormenix.tape.ui.viewmodel.RecentEvent
import com.tormenix.tape.ui.viewmodel.RecentViewModel
import com.tormenix.tape.ui.viewmodel.TapeAction
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RecentFragment : BaseViewDataFragment<RecentViewModel>() {

    /**
     * Taken from the activity scope in initViewModel, and null until then, which the safe calls
     * below allow for.
     */
    private var tapeHomeViewModel: TapeHomeViewModel? = null


    private val adapter: TapeHomeAdapter by lazy {
        // The first callback handles item clicks and ignores the position, and the second does
        // nothing.
        TapeHomeAdapter(
            { position, item ->
                clickMeasurePart(item)
            },
            {
            },
            {
                // Switch back to normal measuring mode and leave this page
                EventBus.getDefault().post(TapeDeviceMode.NORMAL)
                popBackStack {
                }
            }
        )
    }


    override fun initViewModel() {
        super.initViewModel()
        tapeHomeViewModel = getActivityScopeViewModel(TapeHomeViewModel::class.java)
    }

    override fun initObserve() {
        val binding = getBinding<FragmentRecentBinding>()
        if (binding != null) {
            binding.rv1.adapter = adapter
            val layoutManager = GridLayoutManager(requireActivity(), 3)
            // Below 12, positions alternate between spans of 2 and 1, so each pair fills a row of
            // three, giving six rows. Positions 12 to 17 take one span each, giving two rows, and
            // position 18 onward uses the full width. For example, position 4 gets 2, 5 gets 1, 15
            // gets 1 and 20 gets 3.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position < 12) {
                        if (position % 2 == 0) {
                            return 2
                        } else {
                            return 1
                        }
                    } else {
                        if (position < 18) {
                            return 1
                        } else return 3
                    }
                }
            }
            binding.rv1.layoutManager = layoutManager
        }

        // lifecycleScope starts on the main thread at once, so this collector is already running
        // when the intents below are sent.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is RecentEvent.InitTapeData -> {
                        val tapeDataResource = TapeDataResource()
                        tapeDataResource.dataResource.addAll(event.entityData)
                        adapter.setDataModeUnit(
                            event.user,
                            tapeDataResource,
                            TapeDeviceMode.RECENT,
                            LengthUnit.nowLengthUnit, true,
                        )
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(RecentAction.InitLastTapeData(requireActivity()))
        tapeHomeViewModel?.disposeIntent(TapeAction.RefreshGuideModel)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_recent, BR.state, stateViewModel)
            .addBindingParam(BR.tapeViewModel, tapeHomeViewModel)
            .addBindingParam(BR.config, RecentConfig())
    }


    private fun clickMeasurePart(userEditTapeEntity: UserEditTapeEntity) {
        // Tells the view model which body part was chosen, then marks that entry as selected in
        // the grid.
        stateViewModel?.disposeIntent(RecentAction.SelectBodyPart(userEditTapeEntity.bodyPart))
        adapter.changeSelectItem(userEditTapeEntity)
    }


    /**
     * Bound as BR.config. It is inner so its listeners can call the fragment's getString and
     * popBackStack, so it must be built while the fragment is attached.
     */
    inner class RecentConfig {
        val titleEntity: TitleEntity = TitleEntity(
            getString(R.string.key_recent),
            backListener = {
                //返回键
                popBackStack {
                }
            }
        )

        // The text between the first and the last '#' is clickable
        val noticeStr: SpannableString = SpannableString(
            "The data you are currently viewing is the latest data for all body parts. If you want to measure, please click #General.#"
        ).apply {
            // The span starts at the first '#' and ends just before the last one. In "#General.#"
            // the clickable run is "#General.", and both '#' characters stay in the shown text.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Same exit as the adapter's third callback.
                        EventBus.getDefault().post(TapeDeviceMode.NORMAL)
                        popBackStack {
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#FA6400")
                        ds.isUnderlineText = true
                    }
                },
                indexOfFirst { char -> char == '#' },
                indexOfLast { char -> char == '#' },
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }


}
