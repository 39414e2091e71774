package com.example.module_network.bean

//上传文件配置
data class PicUploadConfig(
    val uploadUrl:String?=null,
    val downloadUrl:String?=null,
)
