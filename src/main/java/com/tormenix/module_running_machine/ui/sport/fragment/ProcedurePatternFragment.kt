/*
 * Shows the program-mode screen: a horizontal row of three difficulty levels and, below it, a
 * vertical list of the programs for the level that is selected. Tapping a level marks it as the
 * only selected entry and swaps the program list to that level's list. Tapping a program opens
 * SettingSportTimeActivity with the chosen item. All lists are built lazily from string resources
 * on first use, and init() wires both RecyclerViews with the elementary level shown first.
 */
package com.tormenix.module_running_machine.ui.sport.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.AdapterRankTypeSelect
import com.tormenix.module_running_machine.adapter.ProcedurePatternAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.ProcedurePatternItem
import com.tormenix.module_running_machine.bean.RankTypeBean
import com.tormenix.module_running_machine.databinding.FragmentProcedurePatternBinding
import com.tormenix.module_running_machine.ui.sport.activity.SettingSportTimeActivity
import com.tormenix.module_running_machine.ui.sport.viewmodel.ProcedurePatternViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

// 程序模式
class ProcedurePatternFragment : BaseFragment<FragmentProcedurePatternBinding, ProcedurePatternViewModel>() {
    /**
     * Assigned only in init(), so any use before init() runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rankTypeSelectAdapter: AdapterRankTypeSelect// 程序分类选择
    /**
     * Built on first access, which is either the level click handler or init(). Its click handler
     * sends the tapped row to SettingSportTimeActivity.
     */
    private val procedurePatternAdapter: ProcedurePatternAdapter by lazy {
        ProcedurePatternAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bundle = Bundle()
                bundle.putInt("patternType", 0)
                // The item is read from the adapter's current data, so it comes from whichever
                // level list was last set. putParcelable needs ProcedurePatternItem to be
                // Parcelable.
                bundle.putParcelable("patternBean", adapter.data[position] as ProcedurePatternItem)
                startActivity(SettingSportTimeActivity::class.java, bundle)
            }
        }
    }// 程序模式列表
    /**
     * Index order must match the when in init(): 0 is elementary, 1 is intermediate and 2 is
     * advanced. Only the first entry starts selected, which matches primaryTypeList being the list
     * shown at start.
     */
    private val rankTypeList: ArrayList<RankTypeBean> by lazy {// 程序分类类型列表
        ArrayList<RankTypeBean>().apply {
            add(RankTypeBean(getString(R.string.key_elementary), true))
            add(RankTypeBean(getString(R.string.key_intermediate), false))
            add(RankTypeBean(getString(R.string.key_advanced), false))
        }
    }
    /**
     * Like the other lazy lists, this one calls getString, so it must first be read while the
     * fragment is attached to a context. After that the same instance is reused each time this
     * level is chosen again.
     */
    private val primaryTypeList: ArrayList<ProcedurePatternItem> by lazy {// 模式分类列表 - 初级
        ArrayList<ProcedurePatternItem>().apply {
            add(ProcedurePatternItem(1, getString(R.string.key_kinetic_awaken), "P1", R.mipmap.p1))
            add(ProcedurePatternItem(1, getString(R.string.key_funtion_awaken), "P10", R.mipmap.p10))
            add(ProcedurePatternItem(1, getString(R.string.key_metabolic_run), "P12", R.mipmap.p12))
        }
    }
    private val middleTypeList: ArrayList<ProcedurePatternItem> by lazy {//模式分类列表 - 中级
        ArrayList<ProcedurePatternItem>().apply {
            add(ProcedurePatternItem(2, getString(R.string.key_cardiovascular_fitness), "P2", R.mipmap.p2))
            add(ProcedurePatternItem(3, getString(R.string.key_interval_training), "P7", R.mipmap.p7))
            add(ProcedurePatternItem(3, getString(R.string.key_grass_training), "P8", R.mipmap.p8))
            add(ProcedurePatternItem(2, getString(R.string.key_beach_run), "P9", R.mipmap.p9))
            add(ProcedurePatternItem(3, getString(R.string.key_HIIT_speedrun), "P13", R.mipmap.p13))
            add(ProcedurePatternItem(2, getString(R.string.key_fatburning_rate), "P14", R.mipmap.p14))
            add(ProcedurePatternItem(2, getString(R.string.key_soothing_rhythm), "P15", R.mipmap.p15))
        }
    }
    private val advancedTypeList: ArrayList<ProcedurePatternItem> by lazy {//模式分类列表 - 高级
        ArrayList<ProcedurePatternItem>().apply {
            add(ProcedurePatternItem(5, getString(R.string.key_climbing_burnfat), "P3", R.mipmap.p3))
            add(ProcedurePatternItem(5, getString(R.string.key_road_races), "P4", R.mipmap.p4))
            add(ProcedurePatternItem(5, getString(R.string.key_mountain_races), "P5", R.mipmap.p5))
            add(ProcedurePatternItem(4, getString(R.string.key_road_training), "P6", R.mipmap.p6))
            add(ProcedurePatternItem(4, getString(R.string.key_energetic_run), "P11", R.mipmap.p11))
        }
    }

    /**
     * The factory passes no arguments bundle, so the fragment needs no input to build itself.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ProcedurePatternFragment()
    }

    override fun getLayoutId() = R.layout.fragment_procedure_pattern

    /**
     * The level adapter is created here rather than lazily because its click handler refers to
     * procedurePatternAdapter and to the level lists, which must already be declared.
     */
    override fun init() {
        // 程序分类 初始化适配
        rankTypeSelectAdapter = AdapterRankTypeSelect().apply {
            setNewInstance(rankTypeList)
            setOnItemClickListener { _, _, position ->
                for (bean in rankTypeList) {
                    bean.isSelected = false
                }
                rankTypeList[position].isSelected = true
                // The flags were changed on rankTypeList itself, so the whole adapter is redrawn
                // to show the new selection.
                notifyDataSetChanged()
                // Only three levels exist, so positions 0 to 2 cover every tap. Any other position
                // would leave the program list unchanged.
                when (position) {
                    0 -> procedurePatternAdapter.setNewInstance(primaryTypeList)
                    1 -> procedurePatternAdapter.setNewInstance(middleTypeList)
                    2 -> procedurePatternAdapter.setNewInstance(advancedTypeList)
                }
            }
        }

        // 程序分类展示列表 设置适配器
        binding.procedurePatternTypeRv.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = rankTypeSelectAdapter
            addItemDecoration(SpacesItemDecoration(-1, 10))
        }

        // 程序模式详细列表 设置适配器
        binding.procedurePatternRv.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // The data is set before the adapter is attached, so the first layout already shows
            // the elementary programs, matching the level that starts selected.
            procedurePatternAdapter.setNewInstance(primaryTypeList)
            adapter = procedurePatternAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    override fun observer() {}

    override fun initListener() {}

}
