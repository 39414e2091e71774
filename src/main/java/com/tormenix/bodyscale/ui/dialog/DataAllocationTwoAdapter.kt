/*
 * Lists users by account name and avatar, and hands the tapped User to the OnClick callback.
 * Avatars with a value load through GlideUtils with a signature, and all others show the default
 * head.
 */
package com.tormenix.bodyscale.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.GlideUtils
import com.tencent.mmkv.MMKV

class DataAllocationTwoAdapter(val datas: List<User>, val onClick: OnClick) :
    RecyclerView.Adapter<DataAllocationTwoAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_allocation_two, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val user = datas[position]
        holder.name.text = user.accountName
        // A null or empty avatar shows the default head.
        if (user.avatar != null && user.avatar != "") {
            // The signature is the long stored under "glide" in the default MMKV store, or 0 when
            // it was never written.
            GlideUtils.loadHeadWithSignature(
                user.avatar,
                MMKV.defaultMMKV().getLong("glide", 0L), holder.avatar
            )
        } else {
            // Through Glide, so a load still running for the row's previous user is replaced.
            GlideUtils.loadHead(com.tormenix.member.R.mipmap.avater, holder.avatar)
        }
        // The listener is replaced on every bind, so it always reports the user currently shown in
        // this row.
        holder.itemView.setOnClickListener {
            onClick.click(user)
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Implemented by the caller to receive the chosen user.
     */
    interface OnClick {
        fun click(user: User)
    }

    /**
     * Finds the name and avatar views once per holder.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val avatar: ImageView = itemView.findViewById(R.id.imageView9)
    }
}
