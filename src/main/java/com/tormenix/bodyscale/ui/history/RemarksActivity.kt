/*
 * Edits the free-text remark of one body scale measurement, named by the "bodyScaleId" intent
 * extra. onCreate loads that record from the local database and prefills the text box. It then
 * wires a watcher that drives a character counter and the commit button. The commit button's
 * enabled state doubles as the unsaved-edit flag checked by both the back arrow and the hardware
 * back key. A successful save posts BodyScaleRemarkChangeEvent, returns the id and note as the
 * activity result, and closes the screen.
 */
package com.tormenix.bodyscale.ui.history

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View.OnTouchListener

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityRemarksBinding
import com.tormenix.bodyscale.event.BodyScaleRemarkChangeEvent
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.enableEdge
import com.tormenix.module.base.setDarkStatus
import com.tormenix.module.filter.EmojiFilter
import com.tormenix.module.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * description :增加备注
 */

class RemarksActivity : AppCompatActivity() {

    /**
     * Falls back to 0 when the extra is missing, and that id is still used for the database
     * lookup.
     */
    private var bodyScaleId = 0L

    /**
     * Caps the input through the length filter and also forms the counter's denominator, as in
     * "12/500".
     */
    private val MAX_COUNT = 500

    private lateinit var binding: ActivityRemarksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        setDarkStatus(this)
        bodyScaleId = intent.getLongExtra("bodyScaleId", 0L)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remarks)
        // Input filters run on each edit, so pasted text longer than MAX_COUNT is cut to 500
        // characters and the counter cannot pass 500/500.
        binding.etContent.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(MAX_COUNT));
        binding.imgBack.setOnClickListener {
            if (binding.commit.isEnabled) {
                showUnCompleteDialog()
            } else finish()
        }
        // Down and move stop the parent from intercepting, so the multi-line field can scroll its
        // own text, and up hands control back. Returning false lets the EditText still process the
        // touch for focus and cursor placement.
        binding.etContent.setOnTouchListener(OnTouchListener { v, event ->
            // Disallow the touch request for parent scroll on touch of child view
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        })



        val findBodyScale =
            AppDataBase.getInstance(this).bodyScaleDao().findBodyScaleById(bodyScaleId)

        // With no matching record, no watcher or commit listener is attached, so typing never
        // enables saving.
        if (findBodyScale != null) {

            // The prefilled text is set before the watcher is attached, so loading an existing
            // remark leaves commit in its layout default state. For that reason the counter is set
            // by hand here.
            findBodyScale.extraField?.let {
                binding.etContent.setText(it)
                binding.textCount.text = "${it.length}/${MAX_COUNT}"
            }

            binding.etContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.textCount.text = "${s!!.length}/${MAX_COUNT}"
                    // Clearing the field disables commit, so an empty remark cannot be saved, and
                    // back then exits without asking.
                    if (s.isNotEmpty()) {
                        binding.commit.setTextColor(
                            ContextCompat.getColor(
                                this@RemarksActivity,
                                SkinStrategy.mInstance!!.getCurrentDarkColor()
                            )
                        )
                        binding.commit.isEnabled = true
                    } else {
                        binding.commit.setTextColor(
                            ContextCompat.getColor(
                                this@RemarksActivity,
                                R.color.gray_99
                            )
                        )
                        binding.commit.isEnabled = false
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            binding.commit.setOnClickListener {
                // The in-memory record takes the new text before the save result is known, and it
                // keeps it even if the save fails.
                findBodyScale.extraField = binding.etContent.text.toString()
                // 保存
                BodyScaleManager.createMeasureRemark(
                    findBodyScale.id,
                    findBodyScale.serverId,
                    findBodyScale.extraField,
                    findBodyScale.bUserId,
                    this
                ) {
                    if (it) {
                        // 更新成功
                        val intent = Intent()
                        // These extras carry the same id and text as the posted event, for a
                        // caller waiting on the activity result.
                        intent.putExtra("bodyScaleId", bodyScaleId)
                        intent.putExtra("note", binding.etContent.text.toString())
                        EventBus.getDefault().post(
                            BodyScaleRemarkChangeEvent(
                                bodyScaleId,
                                binding.etContent.text.toString()
                            )
                        )
                        ToastUtil.showCenterMsg(R.string.key_edit_successful)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        // 更新失败
                        ToastUtil.showCenterMsg(getString(R.string.key_require))
                    }
                }
            }
        }
    }

    // 提示是否放弃编辑退出
    private fun showUnCompleteDialog() {
        CommonDialog(this, "${getString(R.string.key_confirm_quit)}\n${getString(R.string.key_ifquit_editlose)}",
            true, getString(R.string.key_confirm), getString(R.string.key_cancel), true
        ).apply {
            // leftInvoke only closes the dialog and keeps the edit. rightInvoke leaves the screen
            // without saving.
            leftInvoke = {
                dismiss()
            }
            rightInvoke = {
                finish()
            }
        }.show()
    }

    // 监听手机上返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key's down event is handled here, using the same choice as the back arrow.
        // Every other key goes to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.commit.isEnabled) {
                showUnCompleteDialog()
            } else finish()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


}
