/*
 * Binds a list of MemberData rows into a RecyclerView, one item_menber_manager row each, and hands
 * taps back through the MemberOnClick callback. onCreateViewHolder inflates the row and records
 * the parent's context, which onBindViewHolder later uses to look up strings. Binding fills the
 * avatar, name, user-type label, latest weight and time. It also sets whether the right-side
 * layout and the divider show, based on the user's token and the row's place in the list.
 */
package com.tormenix.member.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.api.bean.MemberData
import com.tormenix.member.R
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import com.tencent.mmkv.MMKV

class MemberAdapter(
    val datas: List<MemberData>,
    private val onClickListener: MemberOnClick,
) : RecyclerView.Adapter<MemberAdapter.VH>() {

    /**
     * Assigned in every onCreateViewHolder call; binding reads it, which works because
     * RecyclerView creates a holder before binding it.
     */
    private lateinit var mContext: Context

    /**
     * Looks up each row's views once when the holder is made, so rebinding a recycled row skips
     * findViewById.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val me: TextView = itemView.findViewById(R.id.main)
        val avatar: ImageView = itemView.findViewById(R.id.avater)
        val divider32: View = itemView.findViewById(R.id.divider32)
        val weight: TextView = itemView.findViewById(R.id.textView187)
        val time: TextView = itemView.findViewById(R.id.textView188)
        val rightLayout: LinearLayout = itemView.findViewById(R.id.right_layout)
        val deleteIm: ImageView = itemView.findViewById(R.id.txt_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        val mView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menber_manager, parent, false)
        return VH(mView)

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // 获取当前位置的数据项
        val data = datas[position]
        // 绑定头像数据
        if (data.user.avatar == null || data.user.avatar == "") {
            // A null or empty avatar falls back to the bundled avater image.
            GlideUtils.loadHead(R.mipmap.avater, holder.avatar)
        } else {
            // Reads the long stored under "glide" in the default MMKV store, or 0 if none, and
            // passes it as the signature value along with the avatar string.
            val uuid = MMKV.defaultMMKV().getLong("glide", 0)
            GlideUtils.loadHeadWithSignature(data.user.avatar,
                uuid, holder.avatar
            )
        }
// 控制分割线和右侧布局的显示
        if (data.user.token == "" || data.user.token == null) {
            // Rows whose user has a null or empty token show the right-side layout; others hide
            // it.
            holder.divider32.visibility = View.VISIBLE
            holder.rightLayout.visibility = View.VISIBLE
        } else {
            // The divider assignment below is applied last: GONE only for the final row (position
            // 2 when there are 3 items), VISIBLE for every other row.
            holder.rightLayout.visibility = View.GONE
        }
        // 控制分割线的显示
        holder.divider32.visibility =
            if (holder.adapterPosition == datas.size - 1) View.GONE else View.VISIBLE

        // 绑定用户姓名数据
        holder.name.text = data.user.accountName
        // 绑定用户类型数据
        holder.me.setText(if (data.user.categoryType == 1) mContext.getString(R.string.key_user_baby) else mContext.getString(R.string.key_user_measure))

        // 绑定体测数据
        if (data.bodyScale != null) {
            // The weight goes through its string form into BigDecimal and then Float, is formatted
            // for the user's weightUnit by getRealWeightDisplay, and the returned text is rendered
            // as HTML.
            holder.weight.text = Html.fromHtml(
                getRealWeightDisplay(
                    data.user.weightUnit,
                    data.bodyScale!!.weight.toString().toBigDecimal().toFloat()
                )
            )
            // timeStamp is multiplied by 1000 before formatting, treating it as seconds; e.g. 90
            // becomes 90000.
            holder.time.text =
                TimeUtils.formatSportTime1((data.bodyScale!!.timeStamp * 1000))
        } else {
            // Without a body-scale record both fields are cleared, so a recycled row does not keep
            // another member's weight or time.
            holder.weight.text = ""
            holder.time.text = ""
        }
        // position is the value captured at this bind; the listener receives it together with this
        // adapter and the whole list.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(position, this, datas)
        }
        holder.deleteIm.setOnClickListener {
            // The delete image reports through onLongClick rather than onClick, with the same
            // bind-time position.
            onClickListener.onLongClick(position, this)
        }
    }

    /**
     * Callbacks the host implements to react to row taps and delete-image taps.
     */
    interface MemberOnClick {
        fun onClick(position: Int, adapter: MemberAdapter, datas: List<MemberData>)
        fun onLongClick(position: Int, adapter: MemberAdapter)
    }

    override fun getItemCount(): Int = datas.size

}
