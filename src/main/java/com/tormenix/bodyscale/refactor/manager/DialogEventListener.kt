/*
 * Callbacks that DialogPriorityQueueManager invokes to show, dismiss, replace or decline dialogs,
 * and to pass on data for its two measurement dialog types.
 */
package com.tormenix.bodyscale.refactor.manager

import java.util.concurrent.PriorityBlockingQueue

interface DialogEventListener {

    //弹窗相关回调
    fun dismissCurDialog(scaleDialogType: ScaleFragmentDialogType)

    fun showNewDialog(scaleDialogType: ScaleFragmentDialogType, data: Any)

    //被数据比当前即将弹出弹窗要高优先级，不处理该优先级弹窗
    fun notDisposeCurDialog(
        pair: Pair<ScaleFragmentDialogType, Any>,
        queue: PriorityBlockingQueue<Pair<ScaleFragmentDialogType, Any>>
    )

    //收到相同类型的弹窗，对之前的弹窗内容进行替换
    fun replaceDataDialog(scaleDialogType: ScaleFragmentDialogType, data: Any)

    /**
     * The manager calls this and disposeSaleDataDiffersTooMuch every time a dialog of that type is
     * added, whether or not the dialog is then shown.
     */
    fun disposeNoMeasureFatData(data: Any)
    fun disposeSaleDataDiffersTooMuch(data: Any)
}
