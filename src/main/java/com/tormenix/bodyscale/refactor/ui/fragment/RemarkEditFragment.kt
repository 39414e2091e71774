/*
 * Lets the user edit a text remark of up to 500 characters and submit it through
 * RemarkEditViewModel. initObserve takes the binding, registers the back handler, starts
 * collecting view-model events, sets up the text field, then hands the fragment arguments to the
 * view model. Events from the view model refill the field, report a commit result or show a toast.
 * A successful commit posts a BodyScaleRemarkChangeEvent on EventBus and pops the back stack. The
 * commit button's enabled state also serves as the unsaved-edits flag that back navigation checks.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentRemarkEditBinding
import com.tormenix.bodyscale.event.BodyScaleRemarkChangeEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.RemarkEditAction
import com.tormenix.bodyscale.refactor.ui.viewModel.RemarkEditEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.RemarkEditViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.CommonDialog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RemarkEditFragment : BaseViewDataFragment<RemarkEditViewModel>() {
    /**
     * Used only for the counter text. The input filter in initUI hardcodes 500 on its own, so
     * changing the limit means changing both.
     */
    val MAX_COUNT = 500
    private var binding: FragmentRemarkEditBinding? = null
    /**
     * Stays true until the first text change. That first change, usually the setText in
     * refreshRemark, therefore leaves commit disabled, so loading the stored remark does not count
     * as an edit.
     */
    private var firstIn = true
    /**
     * Created enabled and routes system back presses to onClickBack.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onClickBack()
        }
    }

    override fun initObserve() {
        binding = getBinding() as FragmentRemarkEditBinding
        // Registered against the fragment's lifecycle here. onResume re-adds it against the view
        // lifecycle, and onPause removes it.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // Collection is tied to the view lifecycle and is launched before ParseArguments is
        // dispatched below.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is RemarkEditEvent.ShowCommitRemarkResult -> {
                        showCommitResult(event.scaleId, event.result, event.text)
                    }

                    is RemarkEditEvent.RefreshRemark -> {
                        refreshRemark(event.text)
                    }

                    is RemarkEditEvent.HandleUIIntent -> {
                        when (val intent = event.uiIntent) {
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(intent.msg)
                            }

                            else -> {
                                // 未处理的其他意图
                            }
                        }
                    }
                }
            }
        }
        // Must run after binding is assigned above, because initUI returns early when binding is
        // null.
        initUI()
        stateViewModel?.disposeIntent(
            RemarkEditAction.ParseArguments(arguments)
        )
    }

    /**
     * On failure only the key_require toast is shown and the screen stays open.
     */
    private fun showCommitResult(scaleId: Long, result: Boolean, text: String) {
        if (result) {
            EventBus.getDefault().post(BodyScaleRemarkChangeEvent(scaleId, text))
            ToastUtil.showCenterMsg(R.string.key_edit_successful)
            popBackStack()
        } else {
            ToastUtil.showCenterMsg(getString(R.string.key_require))
        }
    }

    /**
     * For remark "abc", the field shows "abc" and the counter "3/500".
     */
    fun refreshRemark(remark: String) {
        val binding = binding ?: return
        // With an empty remark there is nothing to load, so the next change already counts as a
        // user edit.
        if (remark.isEmpty()) {
            firstIn = false
        }
        binding.etContent
            .setText(remark)
        binding.textCount
            .setText(remark.length.toString() + "/" + MAX_COUNT)
    }

    private fun initUI() {
        val binding = binding ?: return
        // Caps the field at 500 characters, including pasted text, which gets truncated.
        binding.etContent.filters =
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(500)
            )
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                binding.textCount
                    .setText(editable.length.toString() + "/" + MAX_COUNT)
                // For example, loading "abc" leaves commit disabled because firstIn is true.
                // Typing "d" then enables it. Deleting all text disables it again.
                binding.commit.isEnabled = !firstIn && editable.isNotEmpty()
                firstIn = false
            }
        })
        // The done key submits the current text and consumes the action. Other actions return
        // false and are not consumed.
        binding.etContent.setOnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                commitRemark(textView.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun commitRemark(text: String) {
        stateViewModel?.disposeIntent(
            RemarkEditAction.CommitRemark(text)
        )
    }

    private fun showUnCompleteDialog() {
        val activity = activity
        // If the activity is gone or finishing, no dialog appears and the back press does nothing.
        if (activity != null && !activity.isFinishing) {
            val tips: String =
                getString(R.string.key_confirm_quit) + "\n" + getString(R.string.key_ifquit_editlose)
            var dialog = CommonDialog(
                activity, tips, true,
                getString(R.string.key_confirm), getString(R.string.key_cancel), true
            )
            // The left action only closes the dialog. The right action closes it and leaves,
            // discarding the edits.
            dialog.setLeftInvoke { dialog.dismiss() }
            dialog.setRightInvoke {
                dialog.dismiss()
                popBackStack()
            }

            dialog.show()
        }
    }

    private fun onClickBack() {
        // Commit being enabled means the text was changed after loading and is not empty. Only
        // then is confirmation asked.
        if (binding?.commit?.isEnabled ?: false) {
            showUnCompleteDialog()
        } else {
            popBackStack()
        }
    }

    /**
     * Exposes the view model to the layout as BR.state and a new RemarkEditConfig as BR.config.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_remark_edit,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, RemarkEditConfig())
    }

    /**
     * An inner class so it can reach getString, binding and onClickBack. Tapping the title
     * therefore behaves like a system back press.
     */
    inner class RemarkEditConfig {
        private val titleEntity: TitleEntity = TitleEntity(
            getString(R.string.key_remark),
            0,
            View.OnClickListener { onClickBack() })

        fun getTitleEntity(): TitleEntity {
            return titleEntity
        }

        /**
         * Submits the field's current text, or an empty string if the binding is null.
         */
        fun submit() {
            val text = binding?.let {
                it.etContent.getText()?.toString() ?: ""
            } ?: ""
            commitRemark(text)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onPause() {
        super.onPause()
        // While paused, back presses are not handled by this fragment.
        backCallback.remove()
    }
}
