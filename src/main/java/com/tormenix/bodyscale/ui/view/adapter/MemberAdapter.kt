/*
 * Shows each member as a row with avatar, name, user type, latest weight and its time. Weight text
 * depends on the user's weight unit, and unit 3 is shown as stones and pounds. Row taps and
 * delete-icon taps go to the MemberOnClick callback with the bound position. The caller decides
 * what happens next.
 */
package com.tormenix.bodyscale.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.tormenix.bodyscale.R
import com.tormenix.common.utils.getLbDecimalFormat
import com.tormenix.database.api.bean.MemberData
import com.tormenix.module.utils.TimeUtils
import com.tencent.mmkv.MMKV

class MemberAdapter(val datas: List<MemberData>, private val onClickListener: MemberOnClick) : RecyclerView.Adapter<MemberAdapter.VH>() {

    /**
     * Callback for row actions; onClick also gets the full list, so the handler can find the
     * member from the position.
     */
    interface MemberOnClick {
        fun onClick(position: Int, adapter: MemberAdapter, datas: List<MemberData>)
        fun onLongClick(position: Int, adapter: MemberAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false)
        // Kept for string lookups in onBindViewHolder; RecyclerView creates a holder before it
        // binds one, so this lateinit field is set by then.
        mContext = parent.context
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
       val data = datas[position]
        if (data.user.avatar!=null && data.user.avatar!="") {
            // The stored "glide" value is the Glide cache signature. When it changes, cached
            // avatars for the same URL are reloaded. When nothing is stored it is 0.
            val time = MMKV.defaultMMKV().getLong("glide",0)
            Glide.with(holder.itemView.context)
                .load(data.user.avatar)
                .apply(RequestOptions.centerCropTransform())
                .signature(ObjectKey(time))
                .into(holder.avatar)
        }else{
            Glide.with(holder.itemView.context).load(R.mipmap.avater).into(holder.avatar)
        }

        // A non-empty token hides the right-hand layout; a null or empty token shows it along with
        // the divider.
        if(data.user.token!="" && data.user.token!= null){//logged in
            holder.rightLayout.visibility = View.GONE
        }else { //not logged in
            holder.divider32.visibility = View.VISIBLE
            holder.rightLayout.visibility = View.VISIBLE
        }

        holder.name.text = data.user.accountName
        holder.me.text = if (data.user.categoryType==1) mContext.getString(R.string.baby_user) else mContext.getString(R.string.measure_user)
        if(data.bodyScale!=null) {
            if(data.user.weightUnit ==3){
                // Weight is multiplied by 100 and truncated to a Long before conversion, e.g.
                // 65.378 becomes 6537.
                val real = com.tormenix.common.utils.getRealWeight(data.user!!.weightUnit, (data.bodyScale!!.weight * 100).toLong())
                val str = real.split(".")
                val ft = str[0]
                // Expects a '.' in the converted string. The part after it is read as an integer
                // and divided by 10 to give tenths of a stone, then turned into pounds. For
                // example, "10.5" gives 10st and 5 / 10 * 14 = 7.0lb before formatting.
                val inch = (str[1].toInt() / 10f) * 14
                val sb = java.lang.StringBuilder().append(ft).append("st").append(getLbDecimalFormat().format(inch)).append("lb")
                holder.weight.text = sb.toString()
            }
            else{
                holder.weight.text = com.tormenix.common.utils.getRealWeight(data.user!!.weightUnit, (data.bodyScale!!.weight * 100).toLong()) + com.tormenix.common.utils.getWeightUnit(data.user!!.weightUnit)
            }

            // timeStamp is in seconds; times 1000 gives milliseconds.
            holder.time.text = TimeUtils.formatSportTime1(data.bodyScale!!.timeStamp * 1000L)
        }
        else{
            holder.weight.text = "- -"
            holder.time.text = "- -"
        }
        holder.itemView.setOnClickListener {
            // Uses the position captured when this row was bound.
            onClickListener.onClick(position,this, datas)
        }
        // A tap on the delete icon is reported through onLongClick.
        holder.deleteIm.setOnClickListener {
            onClickListener.onLongClick(position,this)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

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
    private lateinit var mContext : Context
}
