package com.tormenix.tape.ui.adapter

/**
 * The adapter uses this to pick corner rounding and which separator lines show.
 */
enum class AllSettingsViewType {
    Top,//连在一起条目的第一个
    Center,//连在一起条目的中间位置
    Bottom,//连在一起条目的最后一个
    Single//单独的个体占一个条目
}
