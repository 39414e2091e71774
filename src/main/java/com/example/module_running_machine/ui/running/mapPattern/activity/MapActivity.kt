/*
 * Shows the maps of the user held in SingleDataBean as a vertical swipe list, with a back button
 * and a create button that opens MapCreateActivity. initView binds listData to mapAdapter and
 * hooks a swipe delete menu to each row. initObserver asks MapViewModel for the list and appends
 * each emitted list to listData. A swipe delete only sends the row's id to the view model, and the
 * row leaves listData when deleteLiveData emits that id.
 */
package com.example.module_running_machine.ui.running.mapPattern.activity

import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MapAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.MapBeanItem
import com.example.module_running_machine.databinding.ActivityMapBinding
import com.example.module_running_machine.ui.running.mapPattern.viewModel.MapViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils
import com.yanzhenjie.recyclerview.SwipeMenuItem

class MapActivity : BaseActivity<ActivityMapBinding, MapViewModel>() {

    /**
     * Rows shown by mapAdapter; observers change this list and then call notifyDataSetChanged
     * instead of handing the adapter a new list.
     */
    private val listData: ArrayList<MapBeanItem> = ArrayList()

    private val mapAdapter: MapAdapter by lazy {
        MapAdapter()
    }

    // 当前点击的postion
    private var currentPosition: Int = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_map
    }

    override fun initView() {
        binding.mapTitleBar.includeTitleLeftIv.also {
            it.setBackgroundResource(R.mipmap.back_black)
            it.setOnClickListener {
                finish()
            }
        }
        binding.mapCreate.also {
            it.includeBottomViewTv.text = resources.getString(R.string.create)
            it.includeBottomViewCl.setOnClickListener {
                startActivity(Intent(this@MapActivity, MapCreateActivity::class.java))
            }
        }

        binding.mapRv.also {
            it.layoutManager = LinearLayoutManager(this@MapActivity, RecyclerView.VERTICAL, false)
            it.addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
            // Each row gets one right-side delete item, 150 wide and as tall as the row, so
            // menuPosition in the click listener is the row index.
            it.setSwipeMenuCreator { _, swipeRightMenu, _ ->
                val deleteItem = SwipeMenuItem(this@MapActivity)
                deleteItem.apply {
                    setBackground(R.drawable.shape_color_f65161_delete)
                    setImage(R.mipmap.delete_white_iv)
                    setWidth(150)
                    setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                }
                swipeRightMenu.addMenuItem(deleteItem) // 在右侧添加菜单
            }

            // 右侧菜单的点击事件
            it.setOnItemMenuClickListener { bridge, menuPosition ->
                bridge.closeMenu()
                //执行删除操作
                currentPosition = menuPosition
                // The row itself is removed only when deleteLiveData fires with its id.
                mViewModel.deleteItem(listData[menuPosition].id)
                Log.e("TAG", "initView: $menuPosition")
            }
            it.adapter = mapAdapter
            // The adapter gets listData while it is still empty, and rows appear only after the
            // observers in initObserver add to it.
            mapAdapter.setNewInstance(listData)
        }
    }

    override fun initListener() {

    }

    override fun initObserver() {
        // The request starts before observe is called, but LiveData still delivers the latest
        // value to an observer once it becomes active.
        mViewModel.requestMapList()
        mViewModel.listLiveData.observe(this) {
            // A null or empty result shows the no-data view, and orEmpty lets the add and notify
            // run with nothing added.
            if (it.isNullOrEmpty()) {
                Utils.showNotData(binding.mapNotData, true)
            }
            listData.addAll(it.orEmpty())
            mapAdapter.notifyDataSetChanged()
        }
        // Rows are matched by id, not by currentPosition, so every row with that id goes; for
        // example, emitting 7 drops all rows whose id is 7, and an unmatched id leaves the list as
        // it was.
        mViewModel.deleteLiveData.observe(this) { id ->
            // Removes the row whose map the response deleted.
            listData.removeAll { it.id == id }
            mapAdapter.notifyDataSetChanged()
            // Shows the no-data view once the last row has been removed.
            if (listData.size == 0) {
                Utils.showNotData(binding.mapNotData, true)
            }
        }
    }
}
