package com.tormenix.common.third

import com.google.gson.reflect.TypeToken
import com.tormenix.common.beans.ThirdPartUserSetting

//定义一个属于自己的TypeToken
class ThirdPartUserSettingListToken : TypeToken<MutableList<ThirdPartUserSetting>>()
