/*
 * Runs a one-at-a-time command queue for a BLE ring and matches the device's notifications back to
 * the command that is waiting for them. sendToDevice adds a command to commandList and starts a
 * coroutine that takes the head, writes it through getBleService() and arms a main-looper timeout
 * keyed by a serial number. Replies come in through onBleNotify, are decoded by getDecoder() and
 * matched by the subclass's isAckMatchCmd. A match restarts the timeout, gathers multi-packet
 * payloads, calls the command's callback and starts the next command. commandIsExecuting and
 * unsafeCmdIsExecuting are shared across the write coroutine, the main-looper timeout handler and
 * the notify path, and each finishing path clears them before the next executeCommand.
 */
package com.tormenix.module_ble.ring.api.impl

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.launchIO
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.HexUtil
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.api.IRingBleDecoder
import com.tormenix.module_ble.ring.api.IRingBleEncoder
import com.tormenix.module_ble.ring.api.RingApiErrorCode
import com.tormenix.module_ble.ring.bean.IIdentifier
import com.tormenix.module_ble.ring.bean.RingCmdType
import com.tormenix.module_ble.ring.bean.RingCommandBean
import com.tormenix.module_ble.ring.bean.RingCommandCarrier
import com.tormenix.module_ble.ring.bean.RingCommonData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min

abstract class BaseRingBleApi<E : IRingBleEncoder, D : IRingBleDecoder> : IRingApi<E, D> {
    private var writeJob: Job? = null
    /**
     * Commands that have been written and are waiting for a reply or a timeout, in the order they
     * were written.
     */
    private val executingCommands: CopyOnWriteArrayList<RingCommandCarrier> = CopyOnWriteArrayList()
    /**
     * Commands that let the queue move on after their first non-final packet but still collect
     * later packets.
     */
    private val earlyReleasedCommands: CopyOnWriteArrayList<RingCommandCarrier> = CopyOnWriteArrayList()
    /**
     * Serial source for the timeout message ids; the first command gets 1.
     */
    private val snCounter: AtomicInteger = AtomicInteger(0)

    protected abstract fun isAckMatchCmd(cmd: RingCommandCarrier, ack: RingCommonData): Boolean
    protected abstract fun handleIncomingDeviceData(data: RingCommonData)


    /**
     * Queues a command; the write job sends it and the bump timer reports a timeout.
     */
    protected fun sendToDevice(
        byteArray: ByteArray,
        resultCallback: ((ringCommonData: RingCommonData) -> Unit)?,
        sendCmdType: RingCmdType,
        timeout: Long = 2500L,
        extraData: MutableList<Any>? = null,
        needWaitData: Boolean = true
    ) {
        // The lock guards against the write coroutine removing the head while a new command is
        // appended.
        synchronized(commandList) {
            commandList.add(
                RingCommandCarrier(
                    byteArray,
                    resultCallback,
                    timeout = timeout,
                    sendCmdType = sendCmdType,
                    extraData = extraData,
                    needWaitData = needWaitData
                )
            )
        }
        // A new write job starts only when none is running; otherwise the running chain reaches
        // the new command through notifyExecuteNextCmd.
        if (writeJob == null || !writeJob!!.isActive) {
            writeJob?.cancel()
            writeJob = executeCommand()
        }
    }

    private var lastExecuteTime: Long = 0

    private fun executeCommand(): Job {
        val api = this@BaseRingBleApi
        return GlobalScope.launchIO(
            {
                //再来一次保护
                if (commandIsExecuting.get()) {
                    // While a command is marked executing, a new job quits without taking anything
                    // for 10 seconds after the last write; after that, a flag left set is ignored
                    // and the queue moves on.
                    if (System.currentTimeMillis() - lastExecuteTime < 1000 * 10) {
                        return@launchIO
                    }
                }


                var command: RingCommandCarrier? = null
                while (true) {
                    if (commandList.isEmpty()) {
                        return@launchIO
                    }
                    command = synchronized(commandList) {
                        if (commandList.isNotEmpty()) commandList.removeAt(0)
                        else null
                    } ?: return@launchIO

                    val _command = command

                    // A second unsafe command is failed with ChannelBusy. ignoreNotifyExecuteNext
                    // is true so the running command's flags stay set, and the loop tries the next
                    // queued command.
                    if (_command.sendCmdType.isUnsafeCmd() && unsafeCmdIsExecuting.get() == true) {
                        notifyExecuteResult(_command, RingApiErrorCode.ChannelBusy, true)
                        continue
                    }
                    commandIsExecuting.set(true)
                    if (_command.sendCmdType.isUnsafeCmd()) {
                        unsafeCmdIsExecuting.set(true)
                    }
                    break
                }
                // Past the loop, command is always the one just taken; this only gives a non-null
                // value.
                command ?: return@launchIO
                val c = command
                //二次频率控制
                if (System.currentTimeMillis() - lastExecuteTime < 10) {
                    // Example: a write 4 ms after the previous one waits a further 10 ms, so
                    // writes are never closer than 10 ms.
                    delay(10)
                }
                lastExecuteTime = System.currentTimeMillis()
                // The serial number and timeout are set before the write, so a write that never
                // calls back still ends with Timeout.
                addBumpForCommand(c)
                getBleService().writeData(c.commandArray, success = {
                    if (c.needWaitData == false) {
                        notifyExecuteResult(
                            commandCarrier = c,
                            errorCode = RingApiErrorCode.None,
                            ignoreNotifyExecuteNext = false
                        )
                    } else {
                        // handleAck only accepts replies for a command whose write time is earlier
                        // than the moment the reply is handled.
                        c.cmdWriteTime = SystemClock.elapsedRealtime()
                    }
                },
                    failure = {
                        notifyExecuteResult(
                            commandCarrier = c,
                            errorCode = RingApiErrorCode.WriteError,
                            ignoreNotifyExecuteNext = false
                        )
                        EventBus.getDefault()
                            .post(
                                RingCommandBean(
                                    "writeData: fail. ${HexUtil.encodeHexStr(c.commandArray)}",
                                    System.currentTimeMillis()
                                )
                            )
                    })
            },
            {
                // Runs when the write block throws: every waiting command is failed with Unknown,
                // only the first five stack frames are logged, and both flags are reset so the
                // queue keeps going.
                for (command in executingCommands.toList()) {
                    notifyExecuteResult(command, RingApiErrorCode.Unknown, false)
                }
                val stackElements =
                    it.stackTrace
                val errStr = buildString {
                    for (i in 0 until min(5, stackElements.size)) {
                        append(stackElements[i]).append("\n")
                    }
                }
                val msg = "Execute cmd task fail. ${it.message}\n $errStr"
                LogManager.getInstance()?.info("ring-module", msg)
                LogUtils.eTag("ring-module", msg)
                EventBus.getDefault().post(
                    RingCommandBean(
                        msg,
                        System.currentTimeMillis()
                    )
                )
                api.forceExecuteNext()
            })
    }

    /**
     * Common end path for errors, timeouts and write-only success. It removes the command from
     * both tracking lists, cancels its timeout, calls its callback with a result that carries only
     * the error code and type, and then frees the queue unless told not to.
     */
    private fun notifyExecuteResult(
        commandCarrier: RingCommandCarrier,
        errorCode: RingApiErrorCode,
        ignoreNotifyExecuteNext: Boolean = false
    ) {
        executingCommands.remove(commandCarrier)
        val earlyReleased = earlyReleasedCommands.remove(commandCarrier)

        // Cancelling the pending message keeps a later timeout from reporting a second result for
        // the same command.
        bumpHandler.removeMessages(commandCarrier.sn)
        try {
            commandCarrier.resultCallback?.invoke(
                RingCommonData(
                    errorCode,
                    commandCarrier.sendCmdType
                )
            )
        } catch (e: Exception) {
            // A throwing callback is only printed, so the queue still moves on below.
            e.printStackTrace()
        }
        if (!ignoreNotifyExecuteNext) {
            // A command that already released the queue frees only its unsafe flag.
            if (earlyReleased) {
                if (commandCarrier.sendCmdType.isUnsafeCmd()) unsafeCmdIsExecuting.set(false)
            } else {
                notifyExecuteNextCmd(commandCarrier.sendCmdType)
            }
        }
    }

    /**
     * handleForCmd passes needJudgeUnsafeCmd = false when it frees the queue early, so an unsafe
     * command keeps the channel marked busy until it really finishes.
     */
    private fun notifyExecuteNextCmd(sendCmdType: RingCmdType, needJudgeUnsafeCmd: Boolean = true) {
        commandIsExecuting.set(false)
        if (needJudgeUnsafeCmd && sendCmdType.isUnsafeCmd()) {
            unsafeCmdIsExecuting.set(false)
        }
        if (commandList.isNotEmpty()) {
            // Starts a new job rather than reusing the old one, which may still be finishing its
            // write.
            writeJob = executeCommand()
        }
    }


    private val commandList: CopyOnWriteArrayList<RingCommandCarrier> by lazy {
        CopyOnWriteArrayList<RingCommandCarrier>()
    }

    /**
     * Timeout messages use the command's serial as what, so removeMessages(sn) cancels exactly
     * that command's timer. They run on the main looper, not the write coroutine.
     */
    private val bumpHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                (msg.obj as? RingCommandCarrier)?.let { doBump(it) }
            }
        }

    private fun doBump(command: RingCommandCarrier) {
        LogUtils.dTag("ring-module", "doBump, type: ${command.sendCmdType}")
        EventBus.getDefault().post(
            RingCommandBean(
                "doBump, type: ${command.sendCmdType}",
                System.currentTimeMillis()
            )
        )
        // A timeout is handled like any other failure, so it also starts the next queued command.
        notifyExecuteResult(
            commandCarrier = command,
            errorCode = RingApiErrorCode.Timeout,
            ignoreNotifyExecuteNext = false
        )
    }

    private fun addBumpForCommand(command: RingCommandCarrier) {
        command.sn = snCounter.incrementAndGet()
        executingCommands.add(command)
        setBumpTimer(command)
    }

    private fun setBumpTimer(command: RingCommandCarrier) {
        val message = Message.obtain()
        message.what = command.sn
        message.obj = command
        bumpHandler.sendMessageDelayed(message, command.timeout)
    }

    private fun clearBump(cmd: RingCommandCarrier) {
        bumpHandler.removeMessages(cmd.sn)
    }

    /**
     * Each reply packet restarts the full timeout, so a multi-packet reply may take any length
     * overall as long as no gap between packets exceeds the command's timeout.
     */
    private fun continueBump(cmd: RingCommandCarrier) {
        clearBump(cmd)
        setBumpTimer(cmd)
    }

    /**
     * Fails every waiting and queued command with Disconnect. The flags are reset and the job is
     * cancelled first. The callbacks are called directly rather than through notifyExecuteResult,
     * so no next command is started. Only waiting commands have timers to clear, because queued
     * ones were never armed.
     */
    private fun clearCommandList() {
        writeJob?.cancel()
        earlyReleasedCommands.clear()
        commandIsExecuting.set(false)
        unsafeCmdIsExecuting.set(false)
        val l = mutableListOf<RingCommandCarrier>()
        for (item in executingCommands) {
            clearBump(item)
            l.add(item)
            try {
                item.resultCallback?.invoke(
                    RingCommonData.fail(
                        item.sendCmdType,
                        RingApiErrorCode.Disconnect
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for (item in l) {
            executingCommands.remove(item)
        }
        l.clear()
        for (item in commandList) {
            l.add(item)
            try {
                item.resultCallback?.invoke(
                    RingCommonData.fail(
                        item.sendCmdType,
                        RingApiErrorCode.Disconnect
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for (item in l) {
            commandList.remove(item)
        }
    }

    override fun release() {
        clearCommandList()
    }

    private val unsafeCmdIsExecuting = AtomicBoolean(false)
    private val commandIsExecuting = AtomicBoolean(false)

    /**
     * Decodes one notification. A null result counts as unparsable, IgnoreInstance is dropped, and
     * anything else goes to handleAck.
     */
    override fun onBleNotify(value: ByteArray) {
        EventBus.getDefault().post(
            RingCommandBean(
                "onBleNotify: ${HexUtil.encodeHexStr(value)}",
                System.currentTimeMillis()
            )
        )
        LogUtils.dTag("ring-module", "onBleNotify", HexUtil.encodeHexStr(value))
        try {
            val data = getDecoder().parseData(value)
            if (data != null) {
                if (data != RingCommonData.IgnoreInstance) {
                    EventBus.getDefault().post(
                        RingCommandBean(
                            "parseData: ${data.data}",
                            System.currentTimeMillis()
                        )
                    )
                    handleAck(data)
                } else {
                    LogUtils.wTag("ring-module", "Data frame is ignored.")
                }
            } else {
                LogUtils.wTag("ring-module", "Data could not be parsed.")
            }
        } catch (e: Exception) {
            // A decode exception resets both flags and restarts the queue. Commands that are
            // already waiting keep their timers.
            forceExecuteNext()
            val stackElements = e.stackTrace
            val logMsg =
                "parseData error: ${e.message}\n ${buildString {
                    for (i in 0 until min(5, stackElements.size)) {
                        append(stackElements[i]).append("\n")
                    }
                }}"
            EventBus.getDefault().post(
                RingCommandBean(
                    logMsg,
                    System.currentTimeMillis()
                )
            )
            LogUtils.eTag("ring-module", logMsg)
        }
    }

    private fun forceExecuteNext() {
        unsafeCmdIsExecuting.set(false)
        commandIsExecuting.set(false)
        if (commandList.isNotEmpty()) {
            writeJob = executeCommand()
        }
    }

    private fun handleAck(data: RingCommonData) {
        // Match the ack to a command that was written before now
        val now = SystemClock.elapsedRealtime()
        // When several waiting commands match, the earliest written one wins.
        val matchedCommand = executingCommands.firstOrNull {
            isAckMatchCmd(it, data) && it.cmdWriteTime < now
        }
        if (matchedCommand != null) {
            try {
                handleForCmd(matchedCommand, data)
            } catch (e: Exception) {
                // If handling the reply throws, the command ends with ParseError and the queue
                // moves on.
                notifyExecuteResult(
                    matchedCommand,
                    RingApiErrorCode.ParseError,
                    ignoreNotifyExecuteNext = false
                )
                val stackElements = e.stackTrace
                val logMsg =
                    "handleForCmd error: ${e.message}\n stack: ${buildString {
                        for (i in 0 until min(5, stackElements.size)) {
                            append(stackElements[i]).append("\n")
                        }
                    }}"
                EventBus.getDefault().post(
                    RingCommandBean(
                        logMsg,
                        System.currentTimeMillis()
                    )
                )

                LogUtils.eTag(
                    "ring-module",
                    logMsg
                )

            }
        } else {
            LogUtils.dTag(
                "ring-module",
                "miss hit, type: ${data.cmdType}，waitingSize:${executingCommands.size}"
            )
            // Replies that match no waiting command are treated as data the device pushed on its
            // own and go to the subclass.
            handleIncomingDeviceData(data)
        }
    }

    /**
     * Decides when a reply ends its command and what the callback gets. Example: a command queued
     * without extraData gets packets with isEnd false, false, true. The first packet frees the
     * queue early and the first two produce no callback. The last packet merges all three and
     * calls back with the combined list.
     */
    private fun handleForCmd(cmd: RingCommandCarrier, data: RingCommonData) {
        EventBus.getDefault().post(
            RingCommandBean(
                "handleForCmd: Hit type: ${data.cmdType} data end: ${data.isEnd} success: ${data.success}",
                System.currentTimeMillis()
            )
        )
        LogUtils.dTag(
            "ring-module",
            "Hit type: ${data.cmdType} data end: ${data.isEnd} success: ${data.success}"
        )
        continueBump(cmd)
        var finalNotify: RingCommonData? = data

        // On the final packet, a command with gathered data reports the whole list in place of the
        // last packet's own data.
        if (data.isEnd == true) {
            executingCommands.remove(cmd)
            if (cmd.extraData != null) {
                mergeDataIfNeed(cmd, data)
                finalNotify = data.copy(data = cmd.extraData)
            }
        } else {
            // extraData is still null only on the first non-final packet of such a command,
            // because mergeDataIfNeed below creates the list. The early release therefore happens
            // once.
            if (cmd.extraData == null) {
                //非全买包指令不会被后续包占用，需要提前执行下一个
                earlyReleasedCommands.add(cmd)
                notifyExecuteNextCmd(cmd.sendCmdType, false)
            }
            val count = mergeDataIfNeed(cmd, data)
            // On the 50th merged packet the command reports what it has gathered and is released.
            // Later packets no longer find it among the waiting commands and go to
            // handleIncomingDeviceData, unless they match another waiting command.
            if (count == 50) {
                finalNotify = data.copy(data = cmd.extraData)
            } else {
                finalNotify = null
            }
        }
        finalNotify?.let {
            clearBump(cmd)
            executingCommands.remove(cmd)
            // An early-released command already freed the queue, so finishing it only clears its
            // unsafe flag.
            if (earlyReleasedCommands.remove(cmd)) {
                if (cmd.sendCmdType.isUnsafeCmd()) unsafeCmdIsExecuting.set(false)
            } else {
                notifyExecuteNextCmd(cmd.sendCmdType)
            }
            cmd.resultCallback?.invoke(it)
        }
    }

    /**
     * 合并extraData，extraData为多次数据下发时的合集
     *
     * 也可以重写
     * 此时后续包命令会被提前执行，回调缩减到最后一包
     *
     * @return 当前执行命令的已接收数据包个数
     */
    protected open fun mergeDataIfNeed(cmd: RingCommandCarrier, data: RingCommonData): Int {
        // Creates the list that collects packets, which also marks the command as already merging
        // for handleForCmd.
        if (cmd.extraData == null) {
            cmd.extraData = mutableListOf()
        }
        // The continuity check only logs; a gap is still merged.
        checkIdContinue(cmd.sendCmdType, cmd.extraData as? MutableList<Any>, data.data as? MutableList<Any>)
        (data.data as? MutableList<Any>)?.let { list ->
            (cmd.extraData as? MutableList<Any>)?.addAll(list)
        }
        // mergeCount counts packets merged, not items, so handleForCmd's limit of 50 is a count of
        // packets.
        cmd.mergeCount++

        LogUtils.dTag(
            "ring-module",
            "mergeDataIfNeed ${cmd.sendCmdType} isEnd: ${data.isEnd} mergeCount：${cmd.mergeCount} size: ${cmd.extraData?.size}"
        )
        EventBus.getDefault().post(
            RingCommandBean(
                "mergeDataIfNeed ${cmd.sendCmdType} isEnd: ${data.isEnd} mergeCount：${cmd.mergeCount} size: ${cmd.extraData?.size}",
                System.currentTimeMillis()
            )
        )
        return cmd.mergeCount
    }

    private fun checkIdContinue(
        cmd: RingCmdType,
        historyList: MutableList<Any>?,
        currentList: MutableList<Any>?
    ) {
        // The check uses only the last item gathered so far and the first item of the new packet,
        // and each must implement IIdentifier.
        val lastId = (historyList?.lastOrNull() as? IIdentifier)?.id
        // A packet whose first item is missing or has no id is not checked.
        val firstId = ((currentList?.firstOrNull()) as? IIdentifier)?.id ?: return
        // Example: last id 7 expects first id 8, so a packet starting at 9 is reported. With
        // nothing gathered yet, the expected first id is 0.
        val thisExceptedFirstId = (lastId ?: -1) + 1
        if (thisExceptedFirstId != firstId) {
            val logMsg = "$cmd checkIdContinue failed. lastId: $lastId, firstId: $firstId"
            EventBus.getDefault().post(
                RingCommandBean(
                    "checkIdContinue: $logMsg",
                    System.currentTimeMillis()
                )
            )
        }
    }
}
