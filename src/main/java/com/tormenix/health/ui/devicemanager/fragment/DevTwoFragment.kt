/*
 * Builds the add-device picker from two hard-coded lists: a vertical category list on the left and
 * a three-column grid of device types on the right. Tapping a category makes it the only chosen
 * one, and tapping a device type opens BindActivity with that type's name as the devType extra.
 * Both adapters are created in onViewCreated, after onCreateView has set binding.
 */
package com.tormenix.health.ui.devicemanager.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.tormenix.database.api.bean.AddDevLeftBean
import com.tormenix.database.api.bean.AddDevRightBean
import com.tormenix.dev_manager.bind.BindActivity
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityAddNewDevBinding
import com.tormenix.health.ui.devicemanager.adapter.AddDevLeftAdapter
import com.tormenix.health.ui.devicemanager.adapter.AddDevRightAdapter

class DevTwoFragment : Fragment() {


    private lateinit var binding:ActivityAddNewDevBinding
    private lateinit var leftAdapter:AddDevLeftAdapter
    private lateinit var rightAdapter:AddDevRightAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityAddNewDevBinding.inflate(inflater).apply {

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The left list holds a single category that is created already chosen, so the first row
        // starts selected.
        var leftBeans = ArrayList<AddDevLeftBean>()
        leftBeans.add(AddDevLeftBean(true,"健康"))
        leftAdapter = AddDevLeftAdapter(leftBeans)
        binding.leftRecyclerview.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.leftRecyclerview.adapter = leftAdapter
        // Single-choice selection: every bean is cleared, then the tapped one is set; for example,
        // with rows A (chosen) and B, tapping B leaves A false and B true. notifyDataSetChanged
        // redraws all rows because two of them may change.
        leftAdapter.setOnItemClickListener{ adapter, view, position ->
            for (bean in (adapter as AddDevLeftAdapter).data) {
                bean.setChose(false)
            }
            adapter.data[position].setChose(true)
            adapter.notifyDataSetChanged()
        }


        var rightBeans = ArrayList<AddDevRightBean>()
        // getDrawable(...)!! throws NullPointerException if the mipmap cannot be resolved; all
        // three cards share the same image.
        rightBeans.add(AddDevRightBean(ContextCompat.getDrawable(requireContext(),R.mipmap.about_pic)!!,"体脂秤","(蓝牙)"))
        rightBeans.add(AddDevRightBean(ContextCompat.getDrawable(requireContext(),R.mipmap.about_pic)!!,"心电检测","(蓝牙)"))
        rightBeans.add(AddDevRightBean(ContextCompat.getDrawable(requireContext(),R.mipmap.about_pic)!!,"卷尺","(蓝牙)"))
        rightAdapter = AddDevRightAdapter(rightBeans)
        // Three columns fit the three cards in one row.
        binding.rightRecyclerview.layoutManager = GridLayoutManager(requireContext(),3)
        binding.rightRecyclerview.adapter = rightAdapter
        // Each of the three when blocks tests one name; since a bean has one name, at most one
        // block fires, and a name that matches none starts nothing. The extra carries the same
        // string as the name.
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            when((adapter.data[position] as AddDevRightBean).name){
                "体脂秤"->{
                    val toDev = Intent(requireContext(),BindActivity::class.java)
                    toDev.putExtra("devType","体脂秤")
                    startActivity(toDev)
                }
            }
            when((adapter.data[position] as AddDevRightBean).name){
                "心电检测"->{
                    val toDev = Intent(requireContext(),BindActivity::class.java)
                    toDev.putExtra("devType","心电检测")
                    startActivity(toDev)
                }
            }
            when((adapter.data[position] as AddDevRightBean).name){
                "卷尺"->{
                    val toDev = Intent(requireContext(),BindActivity::class.java)
                    toDev.putExtra("devType","卷尺")
                    startActivity(toDev)
                }
            }
        }
    }
}
