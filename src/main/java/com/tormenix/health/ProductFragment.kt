/*
 * Shows one fixed web page in a WebView with JavaScript enabled, or a no-network panel when the
 * device is offline. A refresh button on that panel checks the network again and, once it is
 * available, loads the page and hides the panel; otherwise it shows a centred toast.
 */
package com.tormenix.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tormenix.health.databinding.FragmentProductBinding
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tuya.smart.deviceconfig.base.ext.application

class ProductFragment: Fragment(){

    private lateinit var binding: FragmentProductBinding

    companion object{
        fun instance(): ProductFragment{
            return ProductFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without a parent and kept in a lateinit field that
        // onActivityCreated reads, so it must run before that callback.
        binding = FragmentProductBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.webview.settings.javaScriptEnabled = true
        // While offline the page is never requested; the panel stays visible until a refresh
        // succeeds.
        if (!NetWorkUtils.isNetworkAvailable(application)) binding.frameNoNetwork.visibility = View.VISIBLE
        else binding.webview.loadUrl("https://blog.example/blogs/a-wealth-of-wellness")
        binding.tvRefresh.setOnClickListener {
            if (!NetWorkUtils.isNetworkAvailable(application)){
                ToastUtil.showCenterMsg(getString(R.string.network_error))
            } else {
                binding.webview.loadUrl("https://blog.example/blogs/a-wealth-of-wellness")
                // The panel is hidden only after the load has started, so a failed network check
                // leaves it in place with just the toast.
                binding.frameNoNetwork.visibility = View.GONE
            }
        }
    }
}
