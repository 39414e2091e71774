/*
 * Keeps a single priority queue of pending dialogs, each a type paired with its data, and records
 * which dialog is currently active. It drives a DialogEventListener to show, dismiss or replace
 * dialogs. addDialog is the entry point: ordinary types are queued, and checkIsShowNewDialog
 * compares the head of the queue with the active dialog, where a smaller priorityQueue value wins.
 * The two measurement types skip that comparison and displace each other directly. The UI must
 * call pollNextDialogByDismiss when a dialog closes so that the next one is shown, and every
 * public method except setDialogEventListener is synchronized on the instance.
 */
package com.tormenix.bodyscale.refactor.manager

import java.util.Comparator
import java.util.concurrent.PriorityBlockingQueue

class DialogPriorityQueueManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every thread sees the same instance.
         */
        val mInstance: DialogPriorityQueueManager by lazy {
            DialogPriorityQueueManager()
        }
    }

    private var dialogEventListener: DialogEventListener? = null

    private var curActiveDialog: Pair<ScaleFragmentDialogType, Any>? = null

    /**
     * Orders the queue by ascending priorityQueue, so a type with value 1 comes out before a type
     * with value 3.
     */
    private val comparator =
        Comparator<Pair<ScaleFragmentDialogType, Any>> { c1, c2 ->
            c1.first.priorityQueue - c2.first.priorityQueue
        }

    /**
     * A shown dialog stays in this queue, because peek does not remove it. Its entry leaves only
     * through pollNextDialogByDismiss, removeAppointDialog, removeElement or clear.
     */
    private val dialogQueue = PriorityBlockingQueue<Pair<ScaleFragmentDialogType, Any>>(
        11, comparator
    )

    /**
     * These types go through disposeOlinMeasureDialog instead of the priority comparison.
     */
    private val measureDialog = mutableListOf<ScaleFragmentDialogType>().apply {
        add(ScaleFragmentDialogType.NoMeasureFatData)
        add(ScaleFragmentDialogType.ScaleDataDiffersTooMuch)
    }

    @Synchronized
    fun dialogSize() = dialogQueue.size

    @Synchronized
    fun currentDialogIsMsbDistribute(): Boolean {
        return curActiveDialog?.let { active ->
            active.first == ScaleFragmentDialogType.MsbSlotDistribute
        } ?: false
    }

    /**
     * 存储弹窗数据进优先级队列
     */
    @Synchronized
    fun addDialog(scaleDialogType: ScaleFragmentDialogType, data: Any) {
        // Any incoming dialog, even another MsbSlotDistribute, first drops a queued
        // slot-distribution dialog and dismisses it if it is showing.
        removeElement(ScaleFragmentDialogType.MsbSlotDistribute)
        curActiveDialog?.let { active ->
            if (active.first == ScaleFragmentDialogType.MsbSlotDistribute) {
                dialogEventListener?.dismissCurDialog(ScaleFragmentDialogType.MsbSlotDistribute)
                curActiveDialog = null
            }
        }
        if (measureDialog.contains(scaleDialogType)) {
            //排除需要特殊处理的弹窗类型，继续处理
            disposeOlinMeasureDialog(scaleDialogType, data)
        } else {
            //查看弹窗是否有同类型存活
            val dat = dialogQueue.find { it.first == scaleDialogType }
            // Removing before putting keeps one entry per ordinary type, and the newest data
            // replaces the old.
            if (dat == null) {
                //没有存活，开启入队列
                putElement(scaleDialogType, data)
            } else {
                //有存活，替换同类型弹窗
                removeElement(scaleDialogType)
                putElement(scaleDialogType, data)
            }
            checkIsShowNewDialog()
        }
    }

    /**
     * If the active dialog is a measurement dialog of the same type, only the queued data is
     * swapped and showNewDialog is not called. If it is the other measurement type, that entry is
     * removed, dismissed and replaced by the new one, which is shown. For example, with
     * NoMeasureFatData active, adding ScaleDataDiffersTooMuch dismisses the first, shows the
     * second and makes it active. checkIsShowNewDialog is never reached on this path.
     */
    private fun disposeOlinMeasureDialog(dialogType: ScaleFragmentDialogType, data: Any) {
        //检测是否存在体重弹窗类型
        if (curActiveDialog?.first in measureDialog) {
            if (dialogType == ScaleFragmentDialogType.ScaleDataDiffersTooMuch) {
                if (curActiveDialog?.first == ScaleFragmentDialogType.ScaleDataDiffersTooMuch) {
                    //上一个已经显示的弹窗类型是体差弹窗
                    //替换为最近一次新的体差数据
                    replaceElement(ScaleFragmentDialogType.ScaleDataDiffersTooMuch, data)
                }
                if (curActiveDialog?.first == ScaleFragmentDialogType.NoMeasureFatData) {
                    //上一个已经显示的弹窗类型是数据不足弹窗
                    //清除之前显示的数据不足弹窗
                    removeElement(ScaleFragmentDialogType.NoMeasureFatData)
                    //替换为最近一次新的体差弹窗，显示
                    putElement(dialogType, data)
                    dialogEventListener?.dismissCurDialog(ScaleFragmentDialogType.NoMeasureFatData)
                    dialogEventListener
                        ?.showNewDialog(dialogType, data)
                }
                //不显示当前体差弹窗
                dialogEventListener?.disposeSaleDataDiffersTooMuch(data)
            }
            if (dialogType == ScaleFragmentDialogType.NoMeasureFatData) {
                if (curActiveDialog?.first == ScaleFragmentDialogType.NoMeasureFatData) {
                    //已经弹窗的之前的不足弹窗
                    //用最近一次数据，替换之前的数据
                    replaceElement(ScaleFragmentDialogType.NoMeasureFatData, data)
                }
                if (curActiveDialog?.first == ScaleFragmentDialogType.ScaleDataDiffersTooMuch) {
                    //上一个已经显示的弹窗类型是体差弹窗
                    //清除之前显示的体差弹窗
                    removeElement(ScaleFragmentDialogType.ScaleDataDiffersTooMuch)
                    //替换为最近一次新的不足弹窗，显示
                    putElement(dialogType, data)
                    dialogEventListener?.dismissCurDialog(ScaleFragmentDialogType.ScaleDataDiffersTooMuch)
                    dialogEventListener
                        ?.showNewDialog(dialogType, data)
                }
                //不显示当前不足弹窗
                dialogEventListener?.disposeNoMeasureFatData(data)
            }
        } else {
            //直接弹窗
            putElement(dialogType, data)
            // The active dialog is dismissed whatever its priority, but its queue entry is kept.
            // After this measurement dialog is dismissed through pollNextDialogByDismiss, that
            // entry can be shown again if it is at the head.
            curActiveDialog?.let { active ->
                dialogEventListener?.dismissCurDialog(active.first)
            }
            if (dialogType == ScaleFragmentDialogType.ScaleDataDiffersTooMuch) {
                //当前弹窗体差
                dialogEventListener?.disposeSaleDataDiffersTooMuch(data)
            }
            if (dialogType == ScaleFragmentDialogType.NoMeasureFatData) {
                //当前弹窗数据不足弹窗
                dialogEventListener?.disposeNoMeasureFatData(data)
            }
            dialogEventListener?.showNewDialog(dialogType, data)
        }
        // Every path through this method records the incoming type as the active dialog.
        curActiveDialog = Pair(dialogType, data)
    }

    /**
     * 替换队列元素
     */
    private fun replaceElement(dialogType: ScaleFragmentDialogType, data: Any) {
        removeElement(dialogType)
        dialogQueue.put(Pair(dialogType, data))
    }

    /**
     * 入队列
     */
    private fun putElement(dialogType: ScaleFragmentDialogType, data: Any) {
        dialogQueue.put(Pair(dialogType, data))
    }

    private fun removeElement(dialogType: ScaleFragmentDialogType) {
        // removeIf drops every entry of the type, not just the first.
        dialogQueue.removeIf { it.first == dialogType }
    }

    /**
     * 检测队列中是否有待显示的弹窗
     */
    @Synchronized
    private fun checkIsShowNewDialog() {
        // Suppose the active dialog has priority 2. A head with priority 1 is dismissed-and-shown,
        // one with priority 2 triggers a data replace, and one with priority 5 goes to
        // notDisposeCurDialog.
        val firstDialog = dialogQueue.peek()
        firstDialog?.let {
            val currentProcessDialogType = curActiveDialog?.first
            if (currentProcessDialogType == null) {
                //当前队列没有正在处理的弹窗数据
                //直接弹窗
                curActiveDialog = Pair(firstDialog.first, firstDialog.second)
                dialogEventListener?.showNewDialog(firstDialog.first, firstDialog.second)
            } else {
                //当前队列有正在处理的弹窗数据
                if (firstDialog.first.priorityQueue < currentProcessDialogType.priorityQueue) {
                    //满足要求的数据页面-优先级更高
                    //停止当前执行的队列，处理新的队列
                    curActiveDialog = Pair(firstDialog.first, firstDialog.second)
                    dialogEventListener?.dismissCurDialog(currentProcessDialogType)
                    dialogEventListener?.showNewDialog(firstDialog.first, firstDialog.second)
                } else if (firstDialog.first.priorityQueue == currentProcessDialogType.priorityQueue) {
                    //优先级相同，对弹窗的内容进行替换
                    dialogEventListener?.replaceDataDialog(firstDialog.first, firstDialog.second)
                } else {
                    //优先级较低-回调接口
                    dialogEventListener?.notDisposeCurDialog(firstDialog, dialogQueue)
                }
            }
        } ?: run {
            // An empty queue also clears the active record.
            curActiveDialog = null
            //清空队列保护
            dialogQueue.clear()
        }
    }

    /**
     * 页面消失，挑选下一个待显示的弹窗
     */
    @Synchronized
    fun pollNextDialogByDismiss(scaleDialogType: ScaleFragmentDialogType) {
        // Clearing the active dialog first sends checkIsShowNewDialog down the null branch, so
        // whatever sits at the head is shown with no priority check.
        curActiveDialog = null
        removeElement(scaleDialogType)
        //判断是否有队列值
        checkIsShowNewDialog()
    }

    @Synchronized
    fun removeAppointDialog(scaleDialogType: ScaleFragmentDialogType) {
        // This neither dismisses anything nor shows the next dialog, and curActiveDialog is left
        // unchanged.
        removeElement(scaleDialogType)
    }

    @Synchronized
    fun reset() {
        curActiveDialog = null
        // Because the listener is cleared, setDialogEventListener must be called again before
        // events are handled, or the callbacks are dropped.
        dialogEventListener = null
        dialogQueue.clear()
    }

    fun setDialogEventListener(dialogEventListener: DialogEventListener) {
        this.dialogEventListener = dialogEventListener
    }
}
