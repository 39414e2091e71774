/*
 * Declares a router provider contract with a single data-clearing operation.
 */
package com.tormenix.database.service

import com.alibaba.android.arouter.facade.template.IProvider

interface TreadmillLogoutClearDataIProvider : IProvider {
    fun clearData()
}
