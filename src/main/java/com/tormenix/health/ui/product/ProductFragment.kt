/*
 * Shows a web page inside rl_web_carrier when the network is available, and otherwise the
 * no-network frame with a refresh button. Each time the page is needed, addWeb first tears down
 * any WebView through removeWeb and then builds a new one. Hiding the fragment destroys the
 * WebView; showing it again rechecks the network and rebuilds it.
 */
package com.tormenix.health.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.hjq.language.MultiLanguages
import com.tormenix.common.view.LanguagesWebView
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentProductBinding
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.appLocale

class ProductFragment : Fragment() {

    /**
     * Assigned in onCreateView; onActivityCreated, onHiddenChanged and both web helpers read it,
     * so they rely on the view having been created first.
     */
    private lateinit var binding: FragmentProductBinding

    companion object {
        fun instance(): ProductFragment {
            return ProductFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MultiLanguages.setAppLanguage(activity, appLocale)

        // Being offline at start only reveals the no-network frame. The refresh listener rechecks
        // on each tap and either shows a toast or loads the page, and addWeb also hides the frame.
        val ret = NetWorkUtils.isNetworkAvailable(activity!!)
        if (!ret) binding.frameNoNetwork.visibility = View.VISIBLE
        else addWeb()
        binding.tvRefresh.setOnClickListener {
            if (!NetWorkUtils.isNetworkAvailable(activity!!)) ToastUtil.showCenterMsg(
                getString(
                    R.string.key_internet_error
                )
            )
            else addWeb()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding destroys the WebView instead of keeping it, so showing the fragment again always
        // loads the page from scratch.
        if (hidden) removeWeb()
        else {
            if (!NetWorkUtils.isNetworkAvailable(activity!!)) binding.frameNoNetwork.visibility = View.VISIBLE
            else addWeb()
        }
    }

    private fun addWeb() {
        removeWeb()
        binding.frameNoNetwork.visibility = View.GONE
        val carrier = binding.rlWebCarrier
        val webView = LanguagesWebView(requireActivity())
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://brand.example/blogs/a-wealth-of-wellness?utm_source=app&utm_medium=display&utm_campaign=apphealth")
        // -1 is MATCH_PARENT, so the WebView fills the carrier in both directions.
        carrier.addView(webView, ViewGroup.LayoutParams(-1, -1))
    }

    private fun removeWeb() {
        val carrier = binding.rlWebCarrier
        val webViews = ArrayList<WebView>()
        // WebViews are collected and their caches cleared before removeAllViews, and they are
        // destroyed only after they have left the view hierarchy.
        for (i in 0..carrier.childCount) {
            val temp = carrier.getChildAt(i)
            if (temp is WebView) {
                temp.clearCache(true)
                webViews.add(temp)
            }
        }
        carrier.removeAllViews()
        webViews.forEach { it.destroy() }
    }

}
