/*
 * Lets a user set a new password for the email and code passed in as navigation arguments, then
 * submits it to the server. A text watcher enables the confirm button based on length. The confirm
 * handler validates the text, checks connectivity, then sends email, password and code from
 * lifecycleScope on the IO dispatcher. Response code 101 returns to the login screen and 118 shows
 * a failure toast. Outcomes are recorded through registerEvent with a result and a reason string.
 */
package com.tormenix.login

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.utils.registerEvent
import com.tormenix.login.databinding.FragmentSetpassBinding
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.setDefaultFontStyle
import com.tormenix.module.view.LoadingDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetPwdFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every listener below reads it, so using it before the view is
     * inflated throws as an uninitialized lateinit.
     */
    private lateinit var binding: FragmentSetpassBinding
    /**
     * Flipped by the eye button. It starts false, so the first tap takes the branch that masks the
     * text.
     */
    private var isPwdShow: Boolean = false
    private val args: SetPwdFragmentArgs by navArgs()
    internal var email: String?= null
    internal var code: String? = null
    /**
     * Lazy so the dialog is only built on first use, once the fragment is attached and
     * requireContext can succeed.
     */
    internal val tuYaLoadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    internal val nav by lazy{ findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_setpass, container, false)
        return binding.root
    }

    /**
     * Returns the default animation unchanged and only logs its start offset, which logs null when
     * there is no animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation = super.onCreateAnimation(transit, enter, nextAnim)
        LogUtils.d(animation?.startOffset)

        return animation
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied into fields once per view creation, and the submit handler reads these fields
        // rather than args.
        email = args.email
        code = args.code
        binding.inputPas.setDefaultFontStyle()

        binding.inputPas.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null) return
                // The button is enabled only from 6 characters. With 5 it keeps the grey
                // background and stays disabled. At 6 it gets the active background with white
                // text.
                if (p0.isNotEmpty() && p0.length > 5 ){
                    binding.confirm.background = ContextCompat.getDrawable(requireContext(), R.drawable.login_btn_bg_n_shape)
                    binding.confirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    binding.confirm.isEnabled = true
                }else {
                    binding.confirm.background = ContextCompat.getDrawable(requireContext(), R.drawable.login_btn_bg_s_shape)
                    binding.confirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.login_btn_n_text_color))
                    binding.confirm.isEnabled = false
                }
            }
        })
        binding.lookPass.setOnClickListener {
            // When the flag is true, a tap clears it and shows plain text with the show-eye icon.
            // Otherwise it sets the flag and masks the text with the hide-eye icon.
            if (isPwdShow){
                isPwdShow = false
                binding.inputPas.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.lookPass.setImageResource(R.mipmap.ic_black_eye_show)
            }else {
                isPwdShow = true
                binding.lookPass.setImageResource(R.mipmap.ic_black_eye_hide)
                binding.inputPas.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end of the text after the transformation method changes.
            binding.inputPas.setSelection(binding.inputPas.text.length)
        }


        /**
         * 密码找回确定按钮点击事件
         */
        binding.confirm.setOnClickListener {
            val pwd = binding.inputPas.text.toString()

            // The length gate only styles the button. This check still rejects text with blanks,
            // or text that fails isPassWord, before any network work.
            if (StringUtils.isIncludeBlack(pwd) || !StringUtils.isPassWord(pwd)) {
                ToastUtil.showCenterMsg(getString(R.string.key_password_formaterror))
                return@setOnClickListener
            }


            val app = requireContext()
            // An offline submit is logged as a network failure and never starts a request.
            if (!NetWorkUtils.isNetworkAvailable(app)) {
                registerEvent(
                    "reset_password_submit",
                    "fail-2",
                    "network-reason"
                )

                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            } else {
                lifecycleScope.launch {
                    // Shown before the request and dismissed at the end of the coroutine, after
                    // the success path and after either catch block.
                    tuYaLoadingDialog.showLoading()
                    val map = HashMap<String, String>()
                    map["email"] = email!!
                    map["password"] = pwd
                    // A missing code is sent as an empty string.
                    map["code"] = code ?: ""
                    try {
                        // The request runs on the IO dispatcher. The result comes back on the main
                        // thread, where the toasts and navigation happen.
                        val response = withContext(Dispatchers.IO) {
                            RetrofitUtils.service.modifyPass(map)
                        }
                        try {
                            // Only 101 and 118 are handled. Any other code shows no message and
                            // just closes the loading dialog.
                            if (response.code == 101) {
                                registerEvent(
                                    "reset_password_submit",
                                    "success-1",
                                    null
                                )
                                ToastUtil.showCenterMsg(getString(R.string.key_passwordreset_succeeded))
                                nav.navigate(R.id.action_setPwdFragment_to_loginFragment)
                            }
                            if (response.code == 118) {
                                registerEvent(
                                    "reset_password_submit",
                                    "fail-2",
                                    "reset_pwd_error-118"
                                )
                                ToastUtil.showCenterMsg(getString(R.string.key_passwordreset_failed))
                            }
                        } catch (e: Exception) {
                            // Catches failures while handling a response, such as during
                            // navigation, and keeps them apart from request failures caught below.
                            registerEvent(
                                "reset_password_submit",
                                "fail-2",
                                "other-1"
                            )
                            e.printStackTrace()
                            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        }
                    } catch (e: Exception) {
                        registerEvent(
                            "reset_password_submit",
                            "fail-2",
                            "other-1"
                        )
                        e.printStackTrace()
                        // When lifecycleScope is cancelled, the CancellationException still logs
                        // the failure event but shows no toast.
                        if (e !is CancellationException) ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    tuYaLoadingDialog.dismissLoading()
                }
            }
        }
        binding.back.setOnClickListener {
            // Pops this screen and returns to the previous destination.
            nav.navigateUp()
        }
    }
}
