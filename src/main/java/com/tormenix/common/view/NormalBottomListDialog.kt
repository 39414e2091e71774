/*
 * Shows a full-width, bottom-anchored dialog that lists strings in a RecyclerView, with an
 * optional title and a cancel button. The Builder collects the items, title and listener, and
 * build hands them to a private constructor. onCreate lays out the window and creates the adapter
 * over that same items list object. Because of this, setData's in-place clear and addAll reach the
 * adapter without a new list. Tapping a row reports its position and string to the listener but
 * does not close the dialog.
 */
package com.tormenix.common.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R

/**
 * The primary constructor is private, so instances come only from Builder.build through the
 * secondary constructor.
 */
class NormalBottomListDialog private constructor(context: Context) : Dialog(context) {

    /**
     * The adapter holds this same list object, so it must be changed in place; assigning a new
     * list would disconnect the adapter.
     */
    private var items: MutableList<String> = mutableListOf()
    private var title: String? = null
    private var mListener: OnNormalBottomListDialogItemSelectListener? = null
    private var mAdapter: NormalBottomListAdapter? = null

    private constructor(context: Context, builder: Builder) : this(context) {
        // The cast keeps the builder's list object rather than copying it, so the caller's list
        // becomes the adapter's data.
        this.items = builder.items as MutableList<String>
        this.title = builder.title
        this.mListener = builder.mListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero decor padding plus a MATCH_PARENT width let the dialog span the screen. The
        // attributes copy only takes effect once it is assigned back to the window.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        setContentView(R.layout.dialog_selectet_list_bottom)
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rcy_select_item).layoutManager = LinearLayoutManager(context)
        // mAdapter stays null until onCreate runs. A setData call made before the dialog is shown
        // only fills the list, which the adapter then picks up here.
        mAdapter = NormalBottomListAdapter(items)
        findViewById<RecyclerView>(R.id.rcy_select_item).adapter = mAdapter
        // The listener is read at click time, so one set through setOnItemClickListener after
        // showing still receives clicks.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mListener?.onClick(position, items[position])
        }
        // TextUtils.isEmpty is true for both null and "", and either case hides the title view.
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tv_dialog_title).visibility = View.GONE
        }else {
            findViewById<TextView>(R.id.tv_dialog_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_dialog_title).text = title?:""
        }

    }


    /**
     * Before onCreate, mAdapter is null and the notify call does nothing; the list itself is still
     * updated.
     */
    fun setData(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        mAdapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnNormalBottomListDialogItemSelectListener) {
        this.mListener = listener
    }

    class Builder constructor(private val context: Context) {
        var items: List<String> = mutableListOf()
        var title: String? = null
        var mListener: OnNormalBottomListDialogItemSelectListener? = null
        private var dialog: NormalBottomListDialog? = null

        fun items(items: List<String>): Builder {
            this.items = items
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Each call makes a new dialog that takes the builder's values as they stand at that
         * moment.
         */
        fun build(): NormalBottomListDialog {
            val dialog = NormalBottomListDialog(context, this)
            this.dialog = dialog
            return dialog
        }

        fun setOnItemClickListener(listener: OnNormalBottomListDialogItemSelectListener): Builder {
            mListener = listener
            return this
        }
    }

    class NormalBottomListAdapter(datas: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_normal_bottom_list, datas) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_item, item)
        }

    }

    /**
     * position is the index in the list passed to the dialog, and value is the string at that
     * index.
     */
    interface OnNormalBottomListDialogItemSelectListener {
        fun onClick(position: Int, value: String)
    }

}
