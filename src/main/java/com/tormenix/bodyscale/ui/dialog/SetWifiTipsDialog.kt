/*
 * Shows a centred, non-cancellable tip dialog with scrolling text. "Set now" passes mac to the
 * listener, "later" only closes it, and a checkbox saves a boolean in MMKV for each device and
 * user. The binding is created in onCreateView and wired in onActivityCreated, and the window is
 * styled in onStart once the dialog exists. showDialogLossState adds the fragment by hand so it
 * can be shown even after state has been saved.
 */
package com.tormenix.bodyscale.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogSetWifiTipsBinding
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.MMKVUtils

/**
 * listener and mac come through the constructor, not arguments, so they are not restored if the
 * system recreates the fragment.
 */
class SetWifiTipsDialog(
    val listener: OnSelectedListener? = null,
    val mac: String? = null
) :
    DialogFragment() {


    /**
     * Set in onCreateView, so it must not be read before that.
     */
    private lateinit var binding: DialogSetWifiTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_set_wifi_tips, container, false)

        return binding.root
    }

    override fun onStart() {
        val dlg = dialog
        if (dlg != null) {
            // Width is 92% of the screen, e.g. 1080 px × 0.92 = 993.6, truncated to 993.
            dlg.window?.attributes?.width =
                (resources.displayMetrics.widthPixels * 0.92).toInt()  //设置宽度
        }
        dlg?.window?.setGravity(Gravity.CENTER)  //设置显示的位置
        // Together with the next line, back press and outside taps cannot close it; only the two
        // buttons can.
        dlg?.setCancelable(false)
        dlg?.setCanceledOnTouchOutside(false)  //触摸空白区域不能取消显示

        dlg?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_conner_white_15
            )
        )
        super.onStart()


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Two string resources joined with a blank line between them.
        binding.tvSetTip.text =
            getString(R.string.key_detected_dualMode) + "\n\n" + getString(R.string.key_dualMode_function)
        // Lets long text scroll inside the TextView.
        binding.tvSetTip.movementMethod = ScrollingMovementMethod.getInstance()
        binding.setNow.setOnClickListener {
            // A null listener means the click only closes the dialog.
            listener?.onSetNow(mac)
            dismiss()
        }
        binding.setLater.setOnClickListener {
            dismiss()
        }
        binding.noTips.setOnCheckedChangeListener { _, isChecked ->
            val user = AppDataBase.getInstance().userInfoDao().findUser()!!
            // The key is mac followed by the user id, so each user has their own setting per
            // device, and findUser must return a user here.
            MMKVUtils.putBoolean(mac + user.id, isChecked)
        }
    }

    /**
     * Marks the fragment as shown (not dismissed) through reflection, the way show() would, then
     * commits allowing state loss.
     */
    fun showDialogLossState(manager: FragmentManager, tag: String = this::class.simpleName.toString()) {
        // Skipped when already added, so repeated calls add only one copy.
        if (!isAdded) {
            try {
                val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissed.isAccessible = true
                mDismissed.set(this, false)
                val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true
                mShownByMe.set(this, true)
            } catch (e: Exception) {
                // If reflection fails, the error is only printed and the fragment is still added.
                e.printStackTrace()
            }
            manager.beginTransaction().run {
                add(this@SetWifiTipsDialog, tag)
                commitAllowingStateLoss()  //for resolving - Can not perform this action after onSaveInstanceState
            }
        }
    }


    /**
     * Callback for the set-now button; mac is the value passed to the constructor.
     */
    interface OnSelectedListener {
        fun onSetNow(mac: String?)
    }

}
