/*
 * Shows saved maps in a vertical list, with a bottom button that opens MapCreateActivity. At start
 * the view model is asked for the list, and listLiveData copies each non-empty emission into
 * listData before refreshing the adapter. Swiping a row reveals a delete item; tapping it sends
 * that row's id to the view model. deleteLiveData later drops the matching rows and shows the
 * empty view once none remain. listData is the state shared by both observers and the menu
 * handler.
 */
package com.tormenix.module_running_machine.ui.running.mapPattern.activity

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MapAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.MapBeanItem
import com.tormenix.module_running_machine.databinding.ActivityMapBinding
import com.tormenix.module_running_machine.ui.running.mapPattern.viewModel.MapViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * 地图模式
 */
class MapActivity : BaseActivity<ActivityMapBinding, MapViewModel>() {

	/**
	 * The menu handler reads rows from this list by position, and both observers rewrite it.
	 */
	private val listData = ArrayList<MapBeanItem>()
	private val mapAdapter by lazy { MapAdapter() }
	private var currentPosition: Int = 0
	/**
	 * Stays false until a delete item is tapped, so deleteLiveData emissions before any tap remove
	 * nothing.
	 */
	private var deletePending = false


	override fun getLayoutId(): Int {
		return R.layout.activity_map
	}

	override fun initView() {
		binding.apply {
			//title
			mapTitleBar.includeTitleLeftIv.run {
				setBackgroundResource(R.mipmap.back_black)
				setOnClickListener {
					finish()
				}
			}
			mapCreate.run {
				includeBottomViewTv.text = resources.getString(R.string.key_create)
				includeBottomViewCl.setOnClickListener { startActivity(Intent(this@MapActivity,MapCreateActivity::class.java)) }
			}

			mapRv.apply {
				layoutManager = LinearLayoutManager(this@MapActivity,RecyclerView.VERTICAL,false)
				addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
				//创建侧滑菜单
				setSwipeMenuCreator { _, rightMenu, _ ->
					//右侧添加一个菜单
					val deleteItem = SwipeMenuItem(this@MapActivity)
					deleteItem.run {
						setBackground(R.drawable.shape_color_f65161_delete)
						setImage(R.mipmap.delete_white_iv)
						width = 150
						height = ViewGroup.LayoutParams.MATCH_PARENT
					}
					rightMenu.addMenuItem(deleteItem)
				}
				//创建菜单的点击事件
				setOnItemMenuClickListener { bridge, position ->
					bridge.closeMenu()
					// The delete result arrives later through deleteLiveData, whose observer
					// removes the row with this map's id.
					currentPosition = position
					deletePending = true
					// The row is taken from listData at tap time, so position must still match the
					// list. Nothing is removed here.
					mViewModel.deleteItem(listData[position].id)
				}
				adapter = mapAdapter
			}

			// The adapter is given listData once. Later changes mutate that list and then call
			// notifyDataSetChanged.
			mapAdapter.setNewInstance(listData)
		}
	}

	override fun initObserver() {
		mViewModel.requestMapList()
		mViewModel.listLiveData.observe(this){
			// A null or empty list shows the empty view and leaves the current rows in place.
			if (it.isNullOrEmpty()) {
				Utils.showNotData(binding.mapNotData, true)
				return@observe
			}
			// Replaces the rows already shown with this emission.
			listData.clear()
			listData.addAll(it)
			mapAdapter.notifyDataSetChanged()
		}

		mViewModel.deleteLiveData.observe(this) { id ->
			// A result retained from before the activity was recreated removes nothing.
			if (!deletePending) return@observe
			// The match is by id, not currentPosition. If two rows share id 7, a result of 7
			// removes both; an id that is not in the list removes nothing.
			listData.removeAll { it.id == id }
			mapAdapter.notifyDataSetChanged()

			if (listData.size == 0) {
				Utils.showNotData(binding.mapNotData, true)
			}
		}
	}

	override fun initListener() {

	}
}
