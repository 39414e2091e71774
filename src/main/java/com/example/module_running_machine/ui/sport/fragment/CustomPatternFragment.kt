/*
 * Shows a vertical list of three fixed custom-pattern entries, each built from a string resource
 * and a mipmap image, and opens SettingSportTimeActivity when an entry is tapped. The adapter and
 * the entry list are both lazy, so neither is built until init first touches them. By then the
 * fragment is attached and getString can resolve resources. init sets the layout manager, gives
 * the list to the adapter and adds spacing.
 */
package com.example.module_running_machine.ui.sport.fragment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.CustomPatternAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.CustomPatternItem
import com.example.module_running_machine.databinding.FragmentCustomPatternBinding
import com.example.module_running_machine.ui.sport.activity.SettingSportTimeActivity
import com.example.module_running_machine.ui.sport.viewmodel.CustomViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration

class CustomPatternFragment : BaseFragment<FragmentCustomPatternBinding, CustomViewModel>() {

    /**
     * The click handler casts the tapped item to CustomPatternItem only to log its name; the cast
     * throws if the adapter ever held another item type.
     */
    private val customPatternAdapter by lazy {
        CustomPatternAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                Log.e(
                    "testaaaa",
                    (data[position] as CustomPatternItem).name.toString()
                )
                startActivity(SettingSportTimeActivity::class.java, bundle)
            }
        }
    }

    /**
     * Entries appear in the order they are added here.
     */
    private val nameList by lazy {
        ArrayList<CustomPatternItem>().apply {
            add(CustomPatternItem(getString(R.string.custom_one), R.mipmap.custom_one))
            add(CustomPatternItem(getString(R.string.custom_two), R.mipmap.custom_two))
            add(CustomPatternItem(getString(R.string.custom_three), R.mipmap.custom_three))
        }
    }


    override fun getLayoutId() = R.layout.fragment_custom_pattern

    override fun init() {
        binding.customPatternRv.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.customPatternRv.run {
            // apply returns the adapter itself, so the list is already set when the adapter is
            // attached to the RecyclerView.
            adapter = customPatternAdapter.apply { setNewInstance(nameList) }
            // addItemDecoration adds a decoration rather than replacing one, so each run of init
            // on the same view adds more spacing.
            addItemDecoration(
                SpacesItemDecoration(
                    0,
                    0,
                    25,
                    0, 0
                )
            )
        }
    }


    override fun initListener() {

    }

    override fun observer() {

    }


    /**
     * Returns a new fragment with no arguments set.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            CustomPatternFragment().apply {
            }
    }


}
