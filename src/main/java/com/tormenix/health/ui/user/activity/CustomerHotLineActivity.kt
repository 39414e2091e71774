/*
 * Shows a fixed list of regional customer-service hotlines and lets the user open the phone dialer
 * for one. onCreate builds the entries in code, hands the list to the adapter, and wires the
 * RecyclerView and the back button. Each row shows a flag image, a region label, service hours and
 * the number on a button. Tapping the button logs an analytics event and then starts the dialer
 * with that number.
 */
package com.tormenix.health.ui.user.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityCustomerHotlineBinding
import com.tormenix.module.utils.StatusBarUtils

class CustomerHotLineActivity : AppCompatActivity() {
    /**
     * Filled only in onCreate; the adapter then shows these entries as its data, so the order in
     * which they are added is the order on screen.
     */
    private val mCustomHotLineList: MutableList<CustomHotLine> = mutableListOf()

    private lateinit var adapter: CustomerHotLineAdapter
    private lateinit var binding: ActivityCustomerHotlineBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityCustomerHotlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each service-time text starts with the localized label from R.string.key_servicetime,
        // then a newline, so the row shows the label on one line and the hours on the next.
        mCustomHotLineList.add(
            CustomHotLine(
                R.mipmap.us,
                "US",
                "${getString(R.string.key_servicetime)}\n Mon-Fri 9:00AM-4:30PM",
                "+1(555)010-0100"
            )
        )
        mCustomHotLineList.add(
            CustomHotLine(
                R.mipmap.uk,
                "UK",
                "${getString(R.string.key_servicetime)}\n Mon-Fri 9:00AM-5:00PM(GMT)",
                "+44(0)7700 900100"
            )
        )
        mCustomHotLineList.add(
            CustomHotLine(
                R.mipmap.jp,
                "JP",
                "${getString(R.string.key_servicetime)}\n Mon-Sun 10:00AM-7:00PM",
                "+050-0000-0100"
            )
        )
        mCustomHotLineList.add(
            CustomHotLine(
                R.mipmap.de,
                "DE",
                "${getString(R.string.key_servicetime)}\n Mon-Fri 9:00AM-6:00PM(CET)",
                "+49 40 00000100"
            )
        )
        mCustomHotLineList.add(
            CustomHotLine(
                R.mipmap.au,
                "AU",
                "${getString(R.string.key_servicetime)}\n Mon-Fri 9:00AM-6:00PM(AEST)",
                "+1800 00 0100"
            )
        )

        adapter = CustomerHotLineAdapter()
        adapter.setNewInstance(mCustomHotLineList)
        adapter.setOnItemClickListener { _, _, _ ->

        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.imgBack.setOnClickListener {
            finish()
        }
    }


    /**
     * One row of the hotline list; imgResouce is a drawable resource id passed straight to
     * setImageResource.
     */
    data class CustomHotLine(
        var imgResouce: Int,
        var areaCode: String,
        var serviceTime: String,
        var phoneNum: String
    )

    /**
     * Binds each CustomHotLine to the item_customer_hotline layout, looking its views up by id on
     * every bind.
     */
    class CustomerHotLineAdapter : BaseQuickAdapter<CustomHotLine, BaseViewHolder>(R.layout.item_customer_hotline) {
        override fun convert(holder: BaseViewHolder, item: CustomHotLine) {
            holder.itemView.apply {
                findViewById<ImageView>(R.id.imageView88)
                    .setImageResource(item.imgResouce)
                findViewById<TextView>(R.id.textView123).text = item.areaCode
                findViewById<TextView>(R.id.textView124).text = item.serviceTime
                findViewById<Button>(R.id.button17).text = item.phoneNum
                // The listener is set again on every bind, so a recycled row always dials the
                // number of the item it currently shows.
                findViewById<Button>(R.id.button17).setOnClickListener {
                    val phoneNum = item.phoneNum
                    logCustomerEvent("App_CustomerService", hashMapOf("callPhone" to "tel:$phoneNum"))
                    // ACTION_DIAL only fills in the number in the dialer and does not place the
                    // call, so it needs no call permission.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
                    context.startActivity(intent)
                }
            }
        }
    }
}
