/*
 * Shows a centred dialog listing the data-source choices for one home card and saves the one the
 * user taps. The card comes from the constructor, or from the database by its saved id. The dialog
 * reads the FunctionCategoryList.json asset and turns the integer array stored under the card's
 * type into list rows. A row tap updates that row's card on the disk IO executor and dismisses
 * from there. Dismissal is then passed on to an optional listener.
 */
package com.tormenix.health.ui.home.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CardBean
import com.tormenix.health.R
import com.tormenix.health.databinding.DialogMainDataSourceBinding
import com.tormenix.health.ui.home.adapter.DataSourceAdapter
import com.tormenix.health.ui.home.adapter.DataSourceBean
import com.tormenix.module.constant.CardFunctionCategory
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.LocalJsonResolutionUtils

class DataSourceFragment() : DialogFragment() {
    private lateinit var adapter:DataSourceAdapter
    private lateinit var dialogMainDataSourceBinding: DialogMainDataSourceBinding
    /**
     * Public, so callers may also set it directly; when it is left unset, onCreateView loads it.
     */
    lateinit var cardBean: CardBean

    constructor(bean: CardBean) : this() {
        cardBean= bean
        // The fragment manager recreates the dialog through the empty constructor, e.g. after a
        // rotation; the card id kept here lets it read the card again.
        arguments = Bundle().apply { putLong("cardId", bean.cardId) }
    }

    override fun onStart() {
        val layoutParams = dialog?.window?.attributes

        // The width is 93% of the screen width, truncated, so a 1080 px screen gives 1004 px; the
        // height is left as the window set it.
        layoutParams?.width = (resources.displayMetrics.widthPixels * 0.93).toInt()
         dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(),
                R.drawable.alarm_different_weight_background)
        )
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is set only when the dialog is built through the one-argument constructor; after
        // recreation the card is read again, synchronously, by the id in the arguments.
        if (!::cardBean.isInitialized) {
            cardBean = AppDataBase.getInstance(requireContext()).cardDao().queryCard(requireArguments().getLong("cardId"))
        }
        dialogMainDataSourceBinding =
            DialogMainDataSourceBinding.inflate(inflater)

        val map = JSON.parseObject(LocalJsonResolutionUtils.getJson(requireContext(),"FunctionCategoryList.json") ,HashMap<Any,Any>() .javaClass)
        // Map keys are looked up as the card type's string; if parsing returns null, the loop
        // below is skipped and the list stays empty.
        val functionDatas = JSON.parseArray("${map.get("${cardBean.cardType}")}")
        val cardList = ArrayList<DataSourceBean>()

        functionDatas?.forEach {
            // Each entry must be an integer, or the cast throws ClassCastException.
            cardList.add(DataSourceBean().create(requireContext(),cardBean, it as Int))
        }
        adapter = DataSourceAdapter(cardList)
        // The list refresh at the end of this listener runs as soon as the write is queued, not
        // after it finishes.
        adapter.setOnItemClickListener{ adapter,view,position ->
            val dataSource = adapter.data[position] as DataSourceBean
            dataSource.cardBean.selectFunctionCategory = dataSource.type
            // The stored code is found in two steps: the chosen type is mapped to its category,
            // then the category to its code.
            dataSource.cardBean.cardFunctionType = CardFunctionCategory.getFunctionCategoryCode(  CardFunctionCategory.getFunctionCategory(dataSource.type));
            val appContext = requireContext().applicationContext
            AppExecutors.getInstance().diskIO().execute({
                var appDatabase = AppDataBase.getInstance(appContext);
                appDatabase.cardDao().updateCard(dataSource.cardBean);
                dismiss()
            })


            // 刷新列表
            adapter.notifyDataSetChanged()
            }

        dialogMainDataSourceBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dialogMainDataSourceBinding.recyclerView.adapter = adapter

        return dialogMainDataSourceBinding.root
    }

    /**
     * The listener is kept only in this instance, so a dialog rebuilt by the system has none until
     * one is set again.
     */
    private var listener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener) {
        this.listener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base class has handled the dismissal.
        listener?.onDismiss(dialog)
    }

    interface OnDismissListener {
        fun onDismiss(dialog: DialogInterface)
    }
}
