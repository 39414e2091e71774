/*
 * ARouter provider whose factory method returns a new CommunityFragment on every call, ignoring
 * its arguments; init does nothing.
 */
package com.tormenix.module_community.util.iprovider

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.tormenix.module_community.fragment.CommunityFragment

class CommunityIProvider:IProvider {
    override fun init(context: Context?) {
    }

    /**
     * 获取Community_fragment
     */
    fun providerFragment(vararg args:Any) : CommunityFragment {
        return CommunityFragment()
    }
}
