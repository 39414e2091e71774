package com.example.module_network.bean

import java.io.Serializable

/**
 * 描述：运动四级文件目录
 */
data class ActTitleItemNetWork(
    val title: String,  // 子级标题
    val language: String, // 对应语言 标题
) : Serializable
