/*
 * Runs the card management screen: the adapter's edit callbacks and the drag callback each save
 * the adapter's whole current list through the state view model. The view model's events drive the
 * screen. SetCardData fills the adapter, HandleUiIntent is forwarded to an activity-scoped carrier
 * view model, and FinishPage pops the page. A system back press and the layout's back() action
 * both send SyncCardData instead of leaving directly. They only pop the page themselves when there
 * is no state view model.
 */
package com.tormenix.health.ui.card.fragment

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.ui.card.adapter.ICardManageAdapter
import com.tormenix.health.ui.card.viewmodel.CardManageAction
import com.tormenix.health.ui.card.viewmodel.CardManageCarrierAction
import com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel
import com.tormenix.health.ui.card.viewmodel.CardManageEvent
import com.tormenix.health.ui.card.viewmodel.CardManageViewModel
import com.tormenix.health.ui.customize.recycler_drag.CardManageTouchCallback
import com.tormenix.health.ui.customize.recycler_drag.ItemHolderMoveCallback
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

/**
 *## 卡片管理页面
 */
class CardManageFragment : BaseViewDataFragment<CardManageViewModel>() {

    /**
     * Null until initViewModel runs; while null, HandleUiIntent events are dropped by the safe
     * call.
     */
    var cardManageCarrierViewModel: CardManageCarrierViewModel? = null

    /**
     * Lazy so the same instance is shared by the event handler, the save path and the data
     * binding; both listener callbacks ignore the position and item and save the full list.
     */
    val cardManageAdapter: ICardManageAdapter by lazy {

        ICardManageAdapter(object : ICardManageAdapter.AddStatusChangeListener {

            override fun onCardChange(cardPosition: Int, cardData: CardData) {

                onCardDataChange()
            }

            override fun onPropChange(propPosition: Int, prop: Prop) {

                onCardDataChange()
            }

        })
    }


    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch { 
            getStateViewModel()?.viewEvents
                ?.collect {
                    when (it) {
                        
                        is CardManageEvent.FinishPage -> popBackStack {}
                        is CardManageEvent.SetCardData -> cardManageAdapter.setList(it.cards)
                        is CardManageEvent.HandleUiIntent -> cardManageCarrierViewModel?.disposeIntent(
                            CardManageCarrierAction.ReceiveUiIntent(
                                it.uiIntent
                            )
                        )
                    }
                }
        }

        // Registered with an enabled callback, so every back press while the view exists is
        // intercepted rather than handled by the default back behavior.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {

                    if (getStateViewModel() != null) {
                        getStateViewModel()?.disposeIntent(CardManageAction.SyncCardData)
                    } else {
                        popBackStack {}
                    }
                }
            })
        // 在 页面创建的时候先 发送 获取 数据的事件
        getStateViewModel()?.disposeIntent(CardManageAction.GetCardList)
    }

    override fun initViewModel() {

        super.initViewModel()

        cardManageCarrierViewModel = fragmentGetActivityScopeViewModel(this, CardManageCarrierViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the state view model, a fresh CardManageConfig and the shared adapter to the
        // layout under the given binding ids.
        return DataBindingConfig(
            R.layout.fragment_card_manage,
            92,
            getStateViewModel()
        ).addBindingParam(
            15,
            CardManageConfig()
        ).addBindingParam(
            4,
            cardManageAdapter
        )
    }

    override fun setStatusBus() = Unit

    override fun setLightStatusBar(): Boolean? = true

    /**
     *##卡片数据发生改变, 进行数据的存储
     */
    fun onCardDataChange() {
        // 卡片数据发生改变, 进行数据的存储
        getStateViewModel()?.disposeIntent(CardManageAction.SaveCard(cardManageAdapter.data))
    }

    /**
     *## 点击处理类
     */
    inner class CardManageConfig {

        /**
         * Mirrors the back-press callback so the on-screen back action and the system back behave
         * the same.
         */
        fun back() {

            if (getStateViewModel() != null) {
                getStateViewModel()?.disposeIntent(CardManageAction.SyncCardData)
            } else {
                popBackStack {}
            }
        }

        /**
         *## 卡片触摸回调处理
         */
        val touchCallback = CardManageTouchCallback(object : ItemHolderMoveCallback {

            // Fires once a drag finishes, so the reordered list is saved once rather than on each
            // intermediate move.
            override fun onItemHolderMoveEnd() {

                onCardDataChange()
            }
        })
    }
}
