package com.tormenix.common.view

/**
 * The loading dialog lives in module_base; callers that import it from common get the same class.
 */
typealias LoadingDialog = com.tormenix.module.view.LoadingDialog
