package com.tormenix.common.third

import com.google.gson.reflect.TypeToken
import com.tormenix.database.daoEntity.ThirdPartScaleHistory

//读取历史数据的数据集合
class ThirdPartScaleHistoryListType :
    TypeToken<List<ThirdPartScaleHistory>>() {}
