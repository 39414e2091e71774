/*
 * Shows the screen for choosing an activity to add: a classify list, a three-page pager of
 * activity lists, and a search field with its own result pager. Taps and typing are sent to
 * AddActViewModel as AddActAction intents. The view model replies through viewEvents, which
 * initObserve collects to fill the classify list, switch pages, toggle the loading dialog, show
 * network errors and hide the keyboard. initObserve launches that collector and wires the views
 * before it sends InitParams and then GotClassify. The activity registers with EventBus in
 * initObserve and unregisters in onDestroy.
 */
package com.tormenix.health.act.activitys

import com.tormenix.health.databinding.ActivityAddActBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.health.R
import com.tormenix.health.act.adapters.ActClassifyAdapter
import com.tormenix.health.act.event.CustomActListUpdateEvent
import com.tormenix.health.act.fragment.AllActFragment
import com.tormenix.health.act.fragment.CustomActFragment
import com.tormenix.health.act.fragment.RecentActFragment
import com.tormenix.health.act.fragment.SearchActFragment
import com.tormenix.health.act.viewmodel.AddActAction
import com.tormenix.health.act.viewmodel.AddActEvent
import com.tormenix.health.act.viewmodel.AddActViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddActActivity : BaseViewDataActivity<AddActViewModel>() {

    /**
     * Shown and dismissed only by ShowLoading and HideLoading events, each guarded by isShowing so
     * a repeated event does not show or dismiss the dialog twice.
     */
    private val loading: BlackLoadingDialog by lazy { BlackLoadingDialog(this@AddActActivity) }

    /**
     * Page order matters: ChangeViewPagerSelect page indices map onto this list, with 0 as recent,
     * 1 as all and 2 as custom. The list is built lazily once, and the pager adapter hands out
     * these same instances.
     */
    private val fragments: List<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(RecentActFragment())
            add(AllActFragment())
            add(CustomActFragment())
        }
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Puts the view model, an AddActConfig for the layout's click bindings, and the classify
        // adapter into the layout's binding variables.
        return DataBindingConfig(R.layout.activity_add_act, 92, stateViewModel)
            .addBindingParam(15, AddActConfig())
            .addBindingParam(2, actClassifyAdapter)
    }

    private val actClassifyAdapter: ActClassifyAdapter by lazy {
        ActClassifyAdapter().apply {
            // Hides the keyboard even when the tapped item is already selected. Tapping the
            // selected item does nothing else. Any other item is reported to the view model, then
            // every flag is cleared and only the tapped one is set, so exactly one classify stays
            // selected.
            setOnItemClickListener { adapter, view, position ->
                val select = data[position]
                stateViewModel?.disposeIntent(AddActAction.HideKeyboard)
                if (select.isSelect) return@setOnItemClickListener
                stateViewModel?.disposeIntent(AddActAction.ChangeClassifySelect(select.type))
                for (classify in data) {
                    classify.isSelect = false
                }
                select.isSelect = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds a single search result fragment, given an empty arguments Bundle.
     */
    private val searchResultFragments: List<SearchActFragment> by lazy {
        mutableListOf<SearchActFragment>().apply {
            val params = Bundle()
            val searchResultFragment = SearchActFragment().apply { this.arguments = params }
            add(searchResultFragment)
        }
    }

    private val searchResultVPAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = searchResultFragments.size

        override fun createFragment(position: Int): Fragment = searchResultFragments[position]

    }

    private val viewPagerAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this@AddActActivity)
        BarUtils.setStatusBarLightMode(this@AddActActivity, true)

        lifecycleScope.launch {
            if (stateViewModel == null) return@launch
            // Runs for as long as the activity's lifecycleScope is alive and handles each event on
            // the main thread.
            stateViewModel!!.viewEvents.collect {
                when (it) {
                    is AddActEvent.ClassifyList -> {
                        actClassifyAdapter.setList(it.classifyList)

                        // Once the list has laid out, click the classify of type 1 to select it by default
                        lifecycleScope.launch {
                            // The short delay gives the RecyclerView time to lay out its rows,
                            // because findViewHolderForLayoutPosition returns null for a row that
                            // has not been laid out. For types [3, 1, 2], index 1 is found and
                            // clicked. The click goes through the same listener as a real tap, so
                            // the view model also gets ChangeClassifySelect. If no item has type
                            // 1, nothing is selected.
                            delay(35L)
                            if (actClassifyAdapter.data.isNullOrEmpty()) return@launch
                            val defaultSelect = actClassifyAdapter.data.indexOfFirst { data ->
                                data.type == 1
                            }
                            if (defaultSelect == -1) return@launch
                            (binding as ActivityAddActBinding?)?.rcyClassify?.findViewHolderForLayoutPosition(defaultSelect)?.itemView?.performClick()
                        }
                    }
                    is AddActEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is AddActEvent.ChangeViewPagerSelect -> {
                        (binding as ActivityAddActBinding?)?.viewpager?.run {
                            // A page beyond the list is ignored; with three fragments, a page of 3
                            // leaves the current page unchanged.
                            if (it.page < fragments.size)
                                setCurrentItem(it.page)
                        }
                    }
                    is AddActEvent.HideKeyboard -> hideKeyboard()
                    is AddActEvent.HideLoading -> {
                        if (loading.isShowing) {
                            loading.checkDismiss()
                        }
                    }
                    is AddActEvent.ShowLoading -> {
                        if (!loading.isShowing) {
                            loading.showLoading()
                        }
                    }
                    else -> {}
                }
            }
        }

        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this@AddActActivity)) {
            EventBus.getDefault().register(this@AddActActivity)
        }

        (binding as ActivityAddActBinding?)?.run {
            viewpager.adapter = viewPagerAdapter
            // Swiping is off, so pages change only through ChangeViewPagerSelect events.
            viewpager.isUserInputEnabled = false
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Fires on every edit, including setText calls, and sends the keyword without
                    // the extra flag used by the editor action.
                    stateViewModel?.disposeIntent(AddActAction.SearchKeyWordChange(s.toString()))
                }
            })
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                LogUtils.d("on edit action:$actionId")
                // Pressing the keyboard action resends the current text with the extra true
                // argument. Returning true consumes the action.
                stateViewModel?.disposeIntent(AddActAction.SearchKeyWordChange(etSearch.text.toString(), true))
                hideKeyBoard()
                true
            }

            viewpagerSearchResult.adapter = searchResultVPAdapter
            viewpagerSearchResult.isUserInputEnabled = false
        }
        // InitParams gets the launch extras, with the keys params1 and fromType written by
        // startActivity, before the classify list is requested.
        stateViewModel?.disposeIntent(AddActAction.InitParams(intent?.extras))
        stateViewModel?.disposeIntent(AddActAction.GotClassify)
    }

    /**
     * Both keyboard helpers do nothing when the soft input is not visible. This one clears focus
     * first and then hides the keyboard through the search field's view.
     */
    private fun hideKeyBoard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            (binding as ActivityAddActBinding?)?.etSearch?.run {
                clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    private fun hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this@AddActActivity)) {
            KeyboardUtils.hideSoftInput(this@AddActActivity)
            (binding as ActivityAddActBinding?)?.etSearch?.clearFocus()
        }
    }

    /**
     * Used by the layout's click bindings. Clearing the search text fires the TextWatcher, so the
     * view model receives the change like any other edit.
     */
    inner class AddActConfig {
        fun back() {
            finish()
        }

        fun clearSearchContent() {
            (binding as ActivityAddActBinding?)?.etSearch?.setText("")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customActListUpdate(event: CustomActListUpdateEvent){

    }

    /**
     * Keeps the soft keyboard from staying open when the screen loses the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initObserve and is guarded so that it is skipped when the
        // activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Each extra is written only when its argument is non-null, so InitParams may receive a
         * bundle that lacks either key.
         */
        fun startActivity(context: Context, selectDateTime: Long? = null, activitySource: Int? = null) {
            context.startActivity(Intent(context, AddActActivity::class.java).apply {
                putExtras(Bundle().apply {
                    selectDateTime?.run { putLong("params1", selectDateTime) }
                    activitySource?.run { putInt("fromType", activitySource) }
                })
            })
        }
    }

}
