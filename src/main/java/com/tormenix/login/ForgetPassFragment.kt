/*
 * Runs a password-recovery screen where the user enters an email, requests a verification code,
 * then submits the email and code to move on to the set-password destination. onCreateView builds
 * the binding that every listener later reads, and onViewCreated fills in the email from the
 * navigation arguments and wires the text watchers. Those watchers keep the clear icon and the
 * next button in step through changeBtn. Both buttons check the trimmed email locally, check
 * connectivity, then run the request on the IO dispatcher inside lifecycleScope and map the
 * response code to a toast or to navigation. A code request answered with 101 starts a 60-second
 * CountDownTimer, which onDestroyView cancels.
 */
package com.tormenix.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.utils.registerEvent
import com.tormenix.login.databinding.FragmentForgetpassBinding
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.view.LoadingDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgetPassFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentForgetpassBinding
    private val args: ForgetPassFragmentArgs by navArgs()
    /**
     * Stays null until a code request returns 101, and is kept so onDestroyView can cancel the
     * countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Lazy, so findNavController and requireContext run only on first use, which happens inside
     * the click handlers after the view exists.
     */
    val nav: NavController by lazy { findNavController() }
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgetpass, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { Navigation.findNavController(binding.root).navigateUp() }

        // The icon is set by hand here because the email is filled in on the next statement before
        // the watcher is added, so the watcher never sees that first text.
        if (args.email.isNotEmpty()) {
            binding.emailDelete.visibility = View.VISIBLE
        }

        binding.inputEmail.setText(args.email)
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Runs on every edit, including setText. An empty field hides the icon and a non-empty
            // one shows it, and both cases then recompute the next button.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    if (p0.isNotEmpty()) {
                        binding.emailDelete.visibility = View.VISIBLE
                    } else {
                        binding.emailDelete.visibility = View.INVISIBLE
                    }
                    changeBtn()
                }
            }

        })
        binding.emailDelete.setOnClickListener {
            // Goes through the watcher above, so clearing also hides the icon and disables next.
            binding.inputEmail.setText("")
        }

        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Only the button state depends on the code field, so no icon logic is needed
                // here.
                if (p0 != null) changeBtn()
            }

        })

        //获取验证码
        binding.getCode.setOnClickListener {
            val email = binding.inputEmail.text.trim().toString()
            if (email.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_email_empty))
                return@setOnClickListener
            }
            // The email is accepted if either validator passes.
            if (EmailUtils.isEmailValid(email) || EmailUtils.isEmailValidByYKB(email)) {
                if (NetWorkUtils.isNetworkAvailable(requireContext())) {
                    lifecycleScope.launch {
                        // Shown before the request and dismissed after the try/catch, so it closes
                        // on success, on every response code and on exceptions.
                        loadingDialog.showLoading()

                        val params: HashMap<String, Any> = HashMap()
                        params["email"] = email
                        params["langTag"] = getLanguage()
                        params["retrieve"] = true

                        try {
                            // The request runs on the IO dispatcher, and the result comes back to
                            // lifecycleScope's main-thread context, where the views are touched.
                            val bean = withContext(Dispatchers.IO) {
                                RetrofitUtils.getService().sendCode(params)
                            }
                            when (bean.code) {
                                101 -> {

                                    // Blocks repeat requests until onFinish makes the button
                                    // clickable again.
                                    binding.getCode.isClickable = false
                                    countDownTimer =
                                        object : CountDownTimer(1000 * 60, 1000) {
                                            override fun onTick(millisUntilFinished: Long) {
                                                binding.getCode.text =
                                                    "${millisUntilFinished / 1000}s"
                                            }

                                            @SuppressLint("SetTextI18n")
                                            override fun onFinish() {
                                                binding.getCode.isClickable = true
                                                binding.getCode.text =
                                                    getString(R.string.key_reobtain)
                                            }
                                        }.start()
                                    ToastUtil.showCenterMsg(getString(R.string.key_verificationcode_reminder2))
                                }

                                106 -> {
                                    ToastUtil.showCenterMsg(getString(R.string.key_email_notregistered))
                                }

                                1015 -> {
                                    ToastUtil.showCenterMsg(R.string.key_max_verifycode)
                                }

                                140 -> {
                                    ToastUtil.showCenterMsg(getString(R.string.key_email_domainError))
                                }

                                else -> {
                                    // Any response code not listed above falls back to the
                                    // network-error message.
                                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Cancellation, which happens when the lifecycle scope ends, is
                            // printed but shows no toast, because the screen may be gone.
                            if (e !is CancellationException) ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        }
                        loadingDialog.dismissLoading()
                    }
                } else {
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
            } else {
                ToastUtil.showCenterMsg(getString(R.string.key_email_error))
            }
        }

        //下一步
        binding.next.setOnClickListener {
            val email = binding.inputEmail.text.trim().toString()
            if (email.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_email_empty))
                return@setOnClickListener
            }
            // The same validation as the code request, written as early returns.
            if (!EmailUtils.isEmailValid(email) && !EmailUtils.isEmailValidByYKB(email)) {
                ToastUtil.showCenterMsg(getString(R.string.key_email_error))
                return@setOnClickListener
            }
            if (NetWorkUtils.isNetworkAvailable(requireContext())) {
                lifecycleScope.launch {
                    loadingDialog.showLoading()
                    // Read without trimming, unlike the email.
                    val code = binding.code.text.toString()

                    val params: HashMap<String, String> = HashMap()
                    params["email"] = email
                    params["code"] = code

                    try {
                        val result = withContext(Dispatchers.IO) {
                            RetrofitUtils.getService().checkCode(params)
                        }
                        // A response code not listed below shows nothing, and the loading dialog
                        // is simply dismissed.
                        when (result.code) {
                            101 -> {
                                if (result.data != null) {
                                    // The key from the response data is passed on to the next
                                    // destination. It falls back to an empty string when the field
                                    // is null.
                                    val key = result.data?.code ?: ""
                                    //进入下一个页面
                                    val direction =
                                        ForgetPassFragmentDirections.actionForgetPassFragmentToSetPwdFragment(
                                            email,
                                            key
                                        )
                                    // Navigates only while this fragment is still the current
                                    // destination. A second tap after navigating would otherwise
                                    // try this action from another destination, and Navigation
                                    // throws IllegalArgumentException in that case.
                                    nav.currentDestination?.let {
                                        if (it.id == R.id.forgetPassFragment) {
                                            nav.navigate(direction)
                                        }
                                    }

                                }
                            }

                            111 -> {
                                // Each failure branch records the same event name and step with
                                // its own reason tag before showing its message.
                                registerEvent("reset_password_submit", "fail-2", "code-error-111")
                                ToastUtil.showCenterMsg(getString(R.string.key_verificationcode_error))
                            }

                            112 -> {
                                registerEvent("reset_password_submit", "fail-2", "code-expried-112")
                                ToastUtil.showCenterMsg(getString(R.string.key_verifycode_invalid))
                            }

                            106 -> {
                                registerEvent("reset_password_submit", "fail-2", "email-not-exists-106")
                                ToastUtil.showCenterMsg(getString(R.string.key_email_notregistered))
                            }

                        }
                    } catch (e: Exception) {
                        // Recorded for every exception, cancellation included, even though the
                        // toast below skips cancellation.
                        registerEvent("reset_password_submit", "fail-2", "other-1")
                        e.printStackTrace()
                        if (e !is CancellationException) ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    loadingDialog.dismissLoading()
                }

            } else {
                // The offline path records its own reason tag, because no request is made.
                registerEvent("reset_password_submit", "fail-2", "network-reason")
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            }
        }

    }

    /**
     * Next is enabled only when both fields hold text. The text is not trimmed, so a single space
     * counts as filled.
     */
    fun changeBtn() {
        binding.next.isEnabled =
            !TextUtils.isEmpty(binding.inputEmail.text.toString()) &&
                    !TextUtils.isEmpty(binding.code.text.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops later onTick and onFinish calls from writing to the binding after the
        // view is destroyed. Setting the field to null lets a recreated view start cleanly.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }
}
