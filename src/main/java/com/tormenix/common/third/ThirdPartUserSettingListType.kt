package com.tormenix.common.third

import com.google.gson.reflect.TypeToken
import com.tormenix.common.beans.ThirdPartUserSetting

//第三方用户设置列表的解析类型
class ThirdPartUserSettingListType :
    TypeToken<MutableList<ThirdPartUserSetting>>() {}
