/*
 * Lets the user pick a male or female cartoon figure from a two-column grid and remembers the
 * choice. The index saved under the "cartoon" key in SpUtils decides which item starts checked. A
 * click moves the check to the tapped item and writes its position back under the same key.
 * Reading and writing both use index 0 for the male item and 1 for the female item.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.CartoonSettingAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.CartoonSettingBean
import com.tormenix.module_running_machine.databinding.ActivityCartoonSettingBinding
import com.tormenix.module_running_machine.ui.setting.viewmodel.CartoonSettingViewModel
import com.tormenix.module_running_machine.utils.SpUtils
import com.tormenix.module_running_machine.utils.SpacesItemDecoration

class CartoonSettingActivity :
    BaseActivity<ActivityCartoonSettingBinding, CartoonSettingViewModel>() {


    val list by lazy {
        // The stored index maps to the item order below: 0 checks the male item and 1 the female
        // item. Any other value leaves both unchecked.
        val checkPosition: Int = SpUtils.getInstance().getIntValue("cartoon")
        arrayListOf(
            CartoonSettingBean(0, getString(R.string.key_male),
                R.mipmap.cartoon_man_iv,checkPosition == 0
            ),
            CartoonSettingBean(0,getString(R.string.key_female),
                R.mipmap.cartoon_woman_iv,checkPosition == 1
            ),
        )

    }


    val cartoonSettingAdapter by lazy {
        CartoonSettingAdapter()
    }

    override fun getLayoutId() = R.layout.activity_cartoon_setting

    override fun initView() {
        val rv = binding.cartoonSettingRv
        val layoutManager by lazy {
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        }
        rv.layoutManager = layoutManager
        cartoonSettingAdapter.setNewInstance(list)
        rv.adapter = cartoonSettingAdapter
        rv.addItemDecoration(SpacesItemDecoration(-1,10,0,10,0))
    }

    override fun initListener() {
        binding.cartoonSettingTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }

        // Exactly one item ends up checked: all items are cleared, the tapped one is set, the grid
        // is redrawn, and the tapped position is saved so the next launch restores it.
        cartoonSettingAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in list){
                i.checkStatus = false
            }
            list[position].checkStatus = true
            cartoonSettingAdapter.notifyDataSetChanged()
            SpUtils.getInstance().setIntValue("cartoon",position)
        }
    }

    override fun initObserver() {

    }

}
