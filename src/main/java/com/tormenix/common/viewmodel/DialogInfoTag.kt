package com.tormenix.common.viewmodel

/**
 * 标记接口
 */
interface DialogInfoTag {
}
