/*
 * Shows the body model selection screen. A list adapter and a config with a title bar and a save
 * action are bound to the layout. Confirming an item in the adapter sends ChangePersonBodyModel to
 * the screen's view model, and saving sends SaveModel. Events from that view model either fill the
 * adapter with a new list or hand a UI intent to the activity-scoped tape carrier view model. The
 * list is requested right after the collector is launched.
 */
package com.tormenix.tape.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.TapeCarrierAction
import com.tormenix.tape.TapeCarrierViewModel
import com.tormenix.tape.ui.adapter.TapeBodyModelAdapter
import com.tormenix.tape.ui.viewmodel.PersonModelAction
import com.tormenix.tape.ui.viewmodel.PersonModelEvent
import com.tormenix.tape.ui.viewmodel.PersonModelViewModel
import kotlinx.coroutines.launch

class PersonModelFragment : BaseViewDataFragment<PersonModelViewModel>() {
    /**
     * Lazy, so the event handler and the binding share one adapter. Whichever touches it first
     * creates it.
     */
    private val tapeBodyModelAdapter by lazy {
        TapeBodyModelAdapter().apply {
            // The chosen item goes only to the view model; the fragment keeps no selection of its
            // own.
            confirmInvoke = { item ->
                stateViewModel?.disposeIntent(PersonModelAction.ChangePersonBodyModel(item))

            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        tapeCarrierViewModel = getActivityScopeViewModel(TapeCarrierViewModel::class.java)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is PersonModelEvent.SetPersonModelList -> {
                        // Each list event hands its whole data to setList.
                        tapeBodyModelAdapter.setList(it.data)
                    }
                    is PersonModelEvent.HandoutUiIntent -> {
                        tapeCarrierViewModel?.disposeIntent(
                            TapeCarrierAction.ReceiveUiIntent(
                                uiIntent = it.uiIntent
                            )
                        )
                    }
                }
            }

        }
        //拿到默认值
        stateViewModel?.disposeIntent(PersonModelAction.GetPersonModelList)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            layout = R.layout.fragment_person_model,
            vmVariableId = BR.state,
            stateViewModel = stateViewModel
        ).addBindingParam(BR.config, PersonModelConfig())
            .addBindingParam(BR.adapter, tapeBodyModelAdapter)
    }


    /**
     * This stays null until initViewModel runs, and forwarding uses ?., so intents handed out
     * earlier are dropped.
     */
    private var tapeCarrierViewModel: TapeCarrierViewModel? = null

    /**
     * Inner so it can reach the fragment's getString, popBackStack and stateViewModel. The save
     * action sends no data; the view model decides what to save.
     */
    inner class PersonModelConfig {
        val titleEntity = TitleEntity(
            title = getString(R.string.key_character_set),
            backListener = {
                popBackStack {}
            }
        )

        fun saveModel() {
            stateViewModel?.disposeIntent(PersonModelAction.SaveModel)
        }
    }


}
