package com.tormenix.database.bean

/**
 * <p>描述：自定义Dialog tag标记接口</p>
 *
 */
interface DialogInfoTag
