/*
 * Shows two character choices in a two-column grid and remembers which one the user picked. The
 * list is built lazily from the int stored under "cartoon", and the entry whose index equals that
 * value is marked as checked. A tap unchecks every entry, checks the tapped one, redraws the grid
 * and writes the tapped position back under the same key, so the next build restores that choice.
 */
package com.example.module_running_machine.ui.setting.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.CartoonSettingAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.CartoonSettingBean
import com.example.module_running_machine.databinding.ActivityCartoonSettingBinding
import com.example.module_running_machine.ui.setting.viewmodel.CartoonSettingViewModel
import com.example.module_running_machine.utils.SpUtils
import com.example.module_running_machine.utils.SpacesItemDecoration

class CartoonSettingActivity : BaseActivity<ActivityCartoonSettingBinding, CartoonSettingViewModel>() {

    val list:ArrayList<CartoonSettingBean> by lazy {
        // A stored value other than 0 or 1 leaves both entries unchecked.
        var lastSelection = SpUtils.getInstance().getIntValue("cartoon")
        arrayListOf<CartoonSettingBean>(
            CartoonSettingBean(0,"男性",R.mipmap.cartoon_man_iv,lastSelection==0),
            CartoonSettingBean(0,"女性",R.mipmap.cartoon_woman_iv,lastSelection==1)
        )
    }

    val cartoonSettingAdapter:CartoonSettingAdapter by lazy {
        CartoonSettingAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_cartoon_setting
    }

    override fun initView() {
        binding.cartoonSettingRv.apply {
            layoutManager = GridLayoutManager(this@CartoonSettingActivity,2,GridLayoutManager.VERTICAL,false)
            adapter = cartoonSettingAdapter.apply {
                setNewInstance(list)
            }
            addItemDecoration(SpacesItemDecoration(-1,10,0,10,0))
        }
    }

    override fun initListener() {
        binding.cartoonSettingTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        cartoonSettingAdapter.setOnItemClickListener { adapter, view, position ->
            list.forEach { it.setCheckStatus(false) }
            list[position].setCheckStatus(true)
            // Every row is redrawn because a tap can change the state of two entries.
            cartoonSettingAdapter.notifyDataSetChanged()
            // The position is saved unchanged; for example, tapping the second cell stores 1,
            // which the list builder reads back as the second entry checked.
            SpUtils.getInstance().setIntValue("cartoon",position)
        }
    }

    override fun initObserver() {
    }


}
