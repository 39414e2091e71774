package com.tormenix.module_eightelectrode.ui.activity

/**
 * 保存文件路径
 */
const val imgFilePath = "report_file_path"
