/*
 * Shows a horizontal row of three difficulty tabs above a vertical list of program patterns for
 * the selected tab. Tapping a tab clears every tab's selected flag, marks the tapped one and swaps
 * in the matching hard-coded pattern list. Tapping a pattern sends that item as a Parcelable to
 * SettingSportTimeActivity. The lists are lazy and call getString, so they are built on first use,
 * which happens in init, and need the fragment attached to a context by then.
 */
package com.example.module_running_machine.ui.sport.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.AdapterRankTypeSelect
import com.example.module_running_machine.adapter.ProcedurePatternAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.ProcedurePatternItem
import com.example.module_running_machine.data.RankTypeBean
import com.example.module_running_machine.databinding.FragmentProcedurePatternBinding
import com.example.module_running_machine.ui.sport.activity.SettingSportTimeActivity
import com.example.module_running_machine.ui.sport.viewmodel.ProcedurePatternViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration

class ProcedurePatternFragment :
    BaseFragment<FragmentProcedurePatternBinding, ProcedurePatternViewModel>() {

    /**
     * Assigned in init, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rankTypeSelectAdapter: AdapterRankTypeSelect
    /**
     * Built on first access in init; the click listener reads data[position] from whichever
     * pattern list the adapter currently holds.
     */
    private val procedurePatternAdapter by lazy {
        ProcedurePatternAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // This needs ProcedurePatternItem to be Parcelable, and the receiving activity
                // must read it back under the same "patternBean" key.
                bundle.putParcelable("patternBean", data[position])
                startActivity(SettingSportTimeActivity::class.java, bundle)
            }
        }
    }

    /**
     * Order matters: positions 0, 1 and 2 map to the primary, middle and advanced lists in the
     * when inside init. Only the first tab starts selected, which matches the primary list being
     * loaded first.
     */
    private val rankTypeList by lazy {
        ArrayList<RankTypeBean>().apply {
            add(RankTypeBean(getString(R.string.primary), true))
            add(RankTypeBean(getString(R.string.middle), false))
            add(RankTypeBean(getString(R.string.advanced), false))
        }
    }

    /**
     * Each pattern list is created once and reused, so every switch back to a tab hands the
     * adapter the same ArrayList instance.
     */
    private val primaryTypeList by lazy {
        ArrayList<ProcedurePatternItem>().apply {
            add(ProcedurePatternItem(1, getString(R.string.function_rouse), "P1", R.mipmap.p1))
            add(
                ProcedurePatternItem(
                    1, getString(R.string.aerobic_running),
                    "P10", R.mipmap.p10
                )
            )
            add(
                ProcedurePatternItem(
                    1, getString(R.string.cruel_sweat_running),
                    "P12", R.mipmap.p12
                )
            )
        }
    }

    private val middleTypeList by lazy {
        ArrayList<ProcedurePatternItem>().apply {
            add(
                ProcedurePatternItem(
                    2, getString(R.string.heart_lung_fitness),
                    "P2", R.mipmap.p2
                )
            )
            add(
                ProcedurePatternItem(
                    3, getString(R.string.rhythm_running),
                    "P7", R.mipmap.p7
                )
            )
            add(
                ProcedurePatternItem(
                    2, getString(R.string.circulation_running),
                    "P8", R.mipmap.p8
                )
            )
            add(
                ProcedurePatternItem(
                    2, getString(R.string.metabolism_running),
                    "P9", R.mipmap.p9
                )
            )
            add(
                ProcedurePatternItem(
                    2, getString(R.string.variable_speed_running),
                    "P13", R.mipmap.p13
                )
            )
            add(
                ProcedurePatternItem(
                    2, getString(R.string.fat_burning_rate),
                    "P14", R.mipmap.p14
                )
            )
            add(
                ProcedurePatternItem(
                    2, getString(R.string.changqing_fat_burning_running),
                    "P15", R.mipmap.p15
                )
            )

        }
    }

    private val advancedTypeList by lazy {
        ArrayList<ProcedurePatternItem>().apply {
            add(
                ProcedurePatternItem(
                    5, getString(R.string.mountaineering_fat_burning),
                    "P3", R.mipmap.p3
                )
            )
            add(
                ProcedurePatternItem(
                    5, getString(R.string.kinetic_energy_rouse),
                    "P4", R.mipmap.p4
                )
            )
            add(
                ProcedurePatternItem(
                    5, getString(R.string.limitation_fat_burning_running),
                    "P5", R.mipmap.p5
                )
            )
            add(
                ProcedurePatternItem(
                    4, getString(R.string.endurance_train),
                    "P6", R.mipmap.p6
                )
            )
            add(
                ProcedurePatternItem(
                    4, getString(R.string.compete_for_speed_running),
                    "P11", R.mipmap.p11
                )
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_procedure_pattern

    /**
     * Wires both RecyclerViews: tab clicks drive what the pattern list shows, so the tab adapter
     * is built before either view is set up.
     */
    override fun init() {
        rankTypeSelectAdapter = AdapterRankTypeSelect().apply {
            setNewInstance(rankTypeList)
            setOnItemClickListener { adapter, _, i ->
                for (it in rankTypeList) {
                    it.selected = false
                }
                rankTypeList[i].selected = true
                // This runs on the tab adapter (the apply receiver), so the highlights redraw; the
                // pattern adapter is refreshed by setNewInstance below.
                notifyDataSetChanged()
                // Only positions 0 to 2 exist, matching the three tabs. Any other index would
                // leave the pattern list unchanged.
                when (i) {
                    0 -> {
                        procedurePatternAdapter.setNewInstance(primaryTypeList)
                    }
                    1 -> {
                        procedurePatternAdapter.setNewInstance(middleTypeList)
                    }
                    2 -> {
                        procedurePatternAdapter.setNewInstance(advancedTypeList)
                    }
                }
            }
        }
        binding.procedurePatternTypeRv.run {
            layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL, false
            )
            adapter = rankTypeSelectAdapter
            addItemDecoration(SpacesItemDecoration(-1, 10))
        }
        binding.procedurePatternRv.run {
            layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.VERTICAL, false
            )
            // The data is set before the adapter is attached, so the first layout already shows
            // the primary patterns, in step with the initially selected tab.
            procedurePatternAdapter.setNewInstance(primaryTypeList)
            adapter = procedurePatternAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    /**
     * Left empty because every listener is attached in init.
     */
    override fun initListener() {
    }

    /**
     * Left empty because the screen uses only static lists and observes nothing from the view
     * model.
     */
    override fun observer() {
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            ProcedurePatternFragment()
    }
}
