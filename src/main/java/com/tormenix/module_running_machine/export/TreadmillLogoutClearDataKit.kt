/*
 * Registers an ARouter provider whose clearData removes home data and fat records through
 * DatabaseUtils, then resets one stored preference flag.
 */
package com.tormenix.module_running_machine.export

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.tormenix.database.service.TreadmillLogoutClearDataIProvider
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.SpUtils

@Route(path = "/running/treadmillClearData")
class TreadmillLogoutClearDataKit : TreadmillLogoutClearDataIProvider {
    override fun init(context: Context?) {

    }

    override fun clearData() {
        DatabaseUtils.logoutClearHomeData()
        DatabaseUtils.deleteFatInfo()
        DatabaseUtils.deleteFataRecordIsUpload()
        // The key is passed as a literal, so it must match exactly the string used wherever this
        // flag is read.
        SpUtils.getInstance().setBooleanValue("isSettingCartoon", false)
    }
}
