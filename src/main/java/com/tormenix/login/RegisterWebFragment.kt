/*
 * Shows a titled web page as a navigation destination. Title and address arrive as navigation
 * arguments. The page loads with JavaScript on, but only when the device reports a network. The
 * back button pops the navigation stack.
 */
package com.tormenix.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tormenix.login.R
import com.tormenix.login.databinding.FragmentRegisterWebBinding
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil

class RegisterWebFragment : Fragment() {

    private lateinit var binding: FragmentRegisterWebBinding
    /**
     * Resolved lazily because the controller can only be found once the fragment is attached
     * inside a navigation host.
     */
    private val nav by lazy {
        findNavController()
    }
    private val args: RegisterWebFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_web, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val title = args.title
        val url = args.url

        Log.i("TAG", "title=$title>>>>${url}")
        binding.title.text = title

        binding.webview.settings.javaScriptEnabled = true
        val isNetworkAvailable = NetWorkUtils.isNetworkAvailable(requireContext())
        // When offline, a centered toast appears and the web view stays blank; nothing retries
        // once connectivity returns.
        if (!isNetworkAvailable) {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
        } else {
            binding.webview.loadUrl(url)
        }

        // Setting a plain WebViewClient keeps link navigation inside this web view instead of
        // handing it to an external browser app.
        binding.webview.webViewClient = object : WebViewClient() {
        }

        binding.back.setOnClickListener {
            nav.navigateUp()
        }

    }
}
