package com.dorvanor.recordscreen.helper

import com.epoll.EpollClientImpl
import com.dorvanor.recordscreen.core.BleTask
import com.dorvanor.recordscreen.core.IMsgResultListener
import com.dorvanor.recordscreen.core.IMsgTask
import com.dorvanor.recordscreen.core.MsgSwitch
import com.dorvanor.recordscreen.core.MsgTask
import com.dorvanor.recordscreen.core.MsgType
import com.dorvanor.recordscreen.core.TouchTask
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object MessageManager {

    private var bleTask: BleTask? = null
    private var touchTask: TouchTask? = null
    /**
     * 任务队列
     */
    private val taskQueue = LinkedBlockingDeque<Runnable>()

    /**
     * 线程创建工厂
     */
    private val threadFactory = ThreadFactory { r -> Thread(r, EpollClientImpl.ALLATORIxDEMO("")) }

    /**
     * 拒绝策略
     */
    private val rejectedHandler = RejectedExecutionHandler { r: Runnable, executor: ThreadPoolExecutor ->
        try {
            if (!executor.isShutdown) {
                executor.queue.poll()
                executor.execute(r)
            }
        } catch (e: Exception) {
        }
    }
    /**
     * 线程池循环使用的任务
     */
    private val drainLoop = Runnable {
        while (true) {
            try {
                val task = taskQueue.take()
                if (task != null && executor != null) {
                    executor!!.execute(task)
                }
            } catch (e: Exception) {
            }

        }
    }

    private val executor: ThreadPoolExecutor? = ThreadPoolExecutor(
        2,
        2,
        0,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>(10),
        threadFactory,
        rejectedHandler
    ).also {
        it.execute(drainLoop)
    }

    fun send(
        msg: Int,
        msgSwitch: MsgSwitch= MsgSwitch.Open,
        clicks: Int,
        clicksSwitch: MsgSwitch= MsgSwitch.Open,
        type: MsgType = MsgType.Ble,
        listener: IMsgResultListener,
    ): IMsgTask {
        val task: IMsgTask = when (type) {
            MsgType.Ble -> BleTask().also {
                 bleTask = it
            }

            MsgType.Touch -> TouchTask().also {
                   touchTask = it
            }
        }

        task.msg = msg
        task.switch = msgSwitch
        task.clicks = clicks
        task.clicksSwitch = clicksSwitch
        task.listener = listener

        execute(MsgTask(task))
        return task
    }

    /**
     * 放入队列
     * 队列为线程安全
     */
    fun execute(runnable: Runnable) {
        try {
            taskQueue.put(runnable)
        } catch (e: Exception) {
        }
    }

}
