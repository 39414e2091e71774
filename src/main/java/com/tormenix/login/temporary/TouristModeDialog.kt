/*
 * Shows a full-screen consent dialog for entering tourist mode. The confirm button works only once
 * the agreement box is ticked. It then looks up the local user record with id 0. With no record,
 * it opens a screen for tourist details and dismisses itself half a second later. With a record,
 * it calls the optional listener and stays open. Ticking the box restyles the button.
 * showAllowingStateLoss lets the dialog be added after the host has saved its state.
 */
package com.tormenix.login.temporary

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.tormenix.database.AppDataBase
import com.tormenix.login.R
import com.tormenix.login.UpdateTouristInfoActivity
import com.tormenix.module.utils.ToastUtil

/**
 * With a null listener, confirming while a user record with id 0 exists does nothing visible.
 */
class TouristModeDialog(val listener: OnSelecteListener? = null) : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.dialog_tourist_mode, container, false)
        val contentCl = inflate.findViewById<ConstraintLayout>(R.id.cl_dialog_content)
        // Top padding grows by the status bar height so the content clears the bar, because the
        // window is stretched to fill the whole screen.
        contentCl.setPadding(
            contentCl.paddingLeft,
            contentCl.paddingTop + BarUtils.getStatusBarHeight(),
            contentCl.paddingRight, contentCl.paddingBottom
        )
        return inflate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window styling waits until here, when the dialog exists. A transparent background and
        // match-parent size remove the default dialog frame and margins.
        dialog?.window?.apply {
            BarUtils.setStatusBarColor(this, requireActivity().getColor(R.color.color_fa))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        view?.findViewById<ImageView>(R.id.delete)!!.setOnClickListener {
            dismiss()
        }
        view?.findViewById<CheckBox>(R.id.agree)!!
            .setOnCheckedChangeListener { _, isChecked ->
                changeBtnStatus(isChecked)
            }
        view?.findViewById<AppCompatButton>(R.id.button)!!
            .setOnClickListener {
                // The button stays clickable while the box is unticked. This check, not the button
                // styling, is what blocks the action.
                val checkBox = view?.findViewById<CheckBox>(R.id.agree)
                if (!checkBox!!.isChecked) {
                    //显示错误
                    ToastUtil.showCenterMsg(getString(R.string.key_read_info))
                    return@setOnClickListener
                }

                // This is a synchronous database query on the main thread inside the click
                // handler.
                val touristUserInfo =
                    AppDataBase.getInstance(requireContext()).userInfoDao().findUserById(0)

                if (touristUserInfo == null) {
                    startActivity(Intent(requireContext(), UpdateTouristInfoActivity::class.java))
                    // Dismissal is posted 500 ms later through the button's message queue. It
                    // allows state loss because the newly started activity may already have moved
                    // the host past saving its state.
                    view?.findViewById<AppCompatButton>(R.id.button)!!.postDelayed({
                        dismissAllowingStateLoss()
                    }, 500)
                } else {
                    listener?.onSelected()
                }

            }
    }

    /**
     * Runs only on checkbox changes, so the button's first appearance comes from the layout.
     * Ticked gives white text on the gradient background; unticked gives gray text on the other
     * drawable.
     */
    private fun changeBtnStatus(isChecked: Boolean) {
        if (isChecked)  {
            view?.findViewById<AppCompatButton>(R.id.button)!!
                .setTextColor(resources.getColor(R.color.white))
            view?.findViewById<AppCompatButton>(R.id.button)!!
                .setBackgroundResource(R.drawable.select_gradient_10)
        }else{
            view?.findViewById<AppCompatButton>(R.id.button)!!
                .setTextColor(resources.getColor(R.color.gray_99))
            view?.findViewById<AppCompatButton>(R.id.button)!!
                .setBackgroundResource(R.drawable.selector_3ea9d7_10)
        }
    }

    interface OnSelecteListener {
        fun onSelected()
    }

    /**
     * Does the same work as DialogFragment.show but commits with commitAllowingStateLoss, so
     * adding the dialog after onSaveInstanceState does not throw.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // Reflection sets the private flags that show() would set, so the fragment treats
            // itself as shown by its own call when later dismissed. If a field is missing or
            // inaccessible, the stack trace is printed and the transaction is still committed.
            val dismissed =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe =
                DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }


}
