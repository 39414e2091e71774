/*
 * Lets the user pick a workout target type (distance, time or calorie) from a horizontal list and
 * a value from a wheel, then opens either a custom-target screen or a movement screen with that
 * choice. Tapping a type swaps the wheel's value list, resets the wheel to a preset default,
 * updates the value and unit text, and records the type index in currentPosition. The wheel's own
 * listener keeps the value text in step while scrolling. The start button maps currentPosition to
 * a source type and sends the value text as the target, so that text must follow the wheel's
 * current item.
 */
package com.example.module_running_machine.ui.sport.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.AdapterRankTypeSelect
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.RankTypeBean
import com.example.module_running_machine.databinding.FragmentSettingTargetBinding
import com.example.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.example.module_running_machine.ui.running.settingTarget.activity.SettingTargetCustomActivity
import com.example.module_running_machine.ui.sport.viewmodel.SettingTargetViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter

class SettingTargetFragment : BaseFragment<FragmentSettingTargetBinding, SettingTargetViewModel>() {
    /**
     * Index of the selected target type (0 distance, 1 time, 2 calorie), read by both buttons in
     * initListener.
     */
    private var currentPosition: Int = 0

    /**
     * Distance starts selected to match the mileage wheel that init sets up, and list positions
     * map to types by index, so the order matters.
     */
    private val rankTypeList: ArrayList<RankTypeBean> by lazy {
        arrayListOf<RankTypeBean>().apply {
            this.add(RankTypeBean( getString(R.string.distance), true))
            this.add(RankTypeBean( getString(R.string.time), false))
            this.add(RankTypeBean( getString(R.string.calorie), false))
        }
    }

    /**
     * Values run from 0.25 to 25.0 in 0.25 steps as Double.toString renders them; for example i=12
     * gives "3.0", which is why the default lookup uses "3.0" rather than "3".
     */
    val mileageList: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            for (i in 1..100) {
                this.add((0.25 * i).toString())
            }
        }
    }

    /**
     * Values run from 5 to 95 minutes; i=6 gives "30", the default for time.
     */
    val minuteList: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            for (i in 1..19) {
                this.add((5 * i).toString())
            }
        }
    }
    /**
     * Values run from 10 to 990; i=20 gives "200", the default for calories.
     */
    val calorieList: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            for (i in 1..99) {
                this.add((10 * i).toString())
            }
        }
    }

    private lateinit var rankTypeSelectAdapter: AdapterRankTypeSelect

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_target
    }

    override fun init() {
        rankTypeSelectAdapter = AdapterRankTypeSelect()
        rankTypeSelectAdapter.apply {
            this.setNewInstance(rankTypeList)
            // Runs on every tap, including a tap on the type already selected, which resets the
            // wheel to that type's default.
            this.setOnItemClickListener { adapter, view, position ->
                rankTypeList.forEach {
                    it.selected = false
                }

                rankTypeList[position].selected = true
                this.notifyDataSetChanged()

                val wheelView = binding.settingTargetWheelView

                // Any position other than 0 or 1 falls to the calorie list; this local adapter
                // shadows the callback's adapter parameter.
                val adapter = when(position){
                    0 -> {
                        ArrayWheelAdapter(mileageList)
                    }
                    1 -> {
                        ArrayWheelAdapter(minuteList)
                    }
                    else -> {
                        ArrayWheelAdapter(calorieList)
                    }
                }

                wheelView.setAdapter(adapter)

                // Default target shown for each type
                wheelView.currentItem = when(position){
                    0 -> {
                        mileageList.indexOf("3.0")
                    }
                    1 -> {
                        minuteList.indexOf("30")
                    }
                    else -> {
                        calorieList.indexOf("200")
                    }
                }


                // Refreshes the shown value for the new list; without it the text would still show
                // the previous type's value.
                binding.settingTargetValueTv.text = wheelView.adapter.getItem(wheelView.currentItem).toString()

                // Only positions 0 to 2 update currentPosition and the unit, which covers every
                // entry of the three-item list.
                when (position) {
                    0 -> {
                        currentPosition = 0
                        binding.settingTargetUnitTv.text = resources.getString(R.string.km)
                    }
                    1 -> {
                        currentPosition = 1
                        binding.settingTargetUnitTv.text = resources.getString(R.string.minute)

                    }
                    2 -> {
                        currentPosition = 2
                        binding.settingTargetUnitTv.text = resources.getString(R.string.CAL)

                    }
                }
            }
        }

        binding.settingTargetTypeRv.apply {
            this.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = rankTypeSelectAdapter
            this.addItemDecoration(SpacesItemDecoration(-1,10))
        }

        val wheelView = binding.settingTargetWheelView

        // The starting state mirrors a tap on distance: the mileage list with "3.0", at index 11,
        // selected.
        wheelView.adapter = ArrayWheelAdapter(mileageList)
        wheelView.currentItem = mileageList.indexOf("3.0")

        // Non-cyclic, so the wheel stops at the first and last values instead of wrapping.
        wheelView.setCyclic(false)
        // Keeps the value text, which is later sent as TARGET, in sync while the wheel scrolls.
        wheelView.setOnItemSelectedListener { index ->
            binding.settingTargetValueTv.text = wheelView.adapter.getItem(index).toString()
        }

        binding.settingTargetValueTv.text = wheelView.adapter.getItem(wheelView.currentItem).toString()

    }

    override fun observer() {

    }

    override fun initListener() {
        binding.settingTargetCustomTv.setOnClickListener {
            val bundle = Bundle()
            // Passes only the type index, not the value currently on the wheel.
            bundle.putInt("type", currentPosition)
            startActivity(SettingTargetCustomActivity::class.java, bundle)
        }

        binding.settingTargetBeginTv.setOnClickListener {
            val bundle = Bundle()
            // Time maps to SOURCE_TYPE_10, and calorie, reached through else, maps to
            // SOURCE_TYPE_11.
            val source = when (currentPosition) {
                0 -> {
                    Constant.SourceType.SOURCE_TYPE_9.type
                }
                1 -> {
                    Constant.SourceType.SOURCE_TYPE_10.type

                }
                else -> {
                    Constant.SourceType.SOURCE_TYPE_11.type

                }
            }
            bundle.putInt("SOURCE", source)
            // The target is sent as the displayed string with no unit, for example "3.0" for
            // distance.
            bundle.putString("TARGET", binding.settingTargetValueTv.text.toString())
            startActivity(CommonMovementActivity::class.java, bundle)
        }
    }

    companion object {
        /**
         * Makes newInstance callable as a static method from Java.
         */
        @JvmStatic
        fun newInstance(): SettingTargetFragment {
            return SettingTargetFragment()
        }
    }
}
