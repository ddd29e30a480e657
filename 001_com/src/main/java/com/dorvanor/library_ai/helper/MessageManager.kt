package com.dorvanor.library_ai.helper

import app.ai.task.EmptyMsgTask
import app.ai.task.MsgTask2
import app.ai.task.TaskRunner

import androidx.annotation.Keep

import com.dorvanor.library_ai.core.IMsgResultListener
import com.dorvanor.library_ai.core.IMsgTask
import com.dorvanor.library_ai.core.MsgSwitch
import com.dorvanor.library_ai.core.MsgType

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Keep
object MessageManager {
    private val queue = LinkedBlockingDeque<Runnable>()
    private val threadFactory = ThreadFactory { runnable -> Thread(runnable,"Message")  }
    /**
     * When both threads are busy and the bounded queue of 10 is full, the oldest waiting task is
     * dropped so the newest can run. After shutdown the task is discarded, and errors are
     * swallowed.
     */
    private val rejectedExecutionHandler = RejectedExecutionHandler { r, executor ->
        try {
            if (!executor.isShutdown) {
                executor.queue.poll()
                executor.execute(r)
            }
        }catch (e:Exception){

        }
    }
    /**
     * This loop never returns, so it holds one of the two pool threads for good. Only one thread
     * is left to run queued tasks.
     */
    private val runnable = Runnable {
        while (true) {
            try {
                val runnable = queue.take()
                runnable?.let {
                    threadPoolExecutor?.execute(it)
                }
            }catch (e:Exception){

            }
        }
    }
    /**
     * The loop above reads this field only when it runs. The init block below runs after this
     * initializer, so the field is already set by then.
     */
    private val threadPoolExecutor: ThreadPoolExecutor? = ThreadPoolExecutor(
        2, 2, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>(10),threadFactory,rejectedExecutionHandler
    )
    init {
        threadPoolExecutor?.execute(runnable)
    }

    /**
     * The deque is unbounded, so put never waits for space. An interrupt is swallowed and the
     * runnable is lost.
     */
    fun execute(runnable: Runnable){
        try {
            queue.put(runnable)
        }catch (e:Exception){

        }
    }


    private var bleTask : MsgTask2? = null
    private var touchTask : EmptyMsgTask? = null

    fun send(
        msg: Int,
        msgSwitch: MsgSwitch = MsgSwitch.Open,
        clicks: Int,/*连点次数*/
        clicksSwitch: MsgSwitch = MsgSwitch.Open,/*连点开关*/
        msgType: MsgType = MsgType.Ble,
        listener: IMsgResultListener
    ) : IMsgTask {
        // Each send gets its own task instance, which is configured and then returned.
        val task: IMsgTask = when (msgType) {
            MsgType.Ble -> MsgTask2().also { bleTask = it }
            MsgType.Touch -> EmptyMsgTask().also { touchTask = it }
        }
        task.setMsg(msg)
        task.setSwitch(msgSwitch)
        task.setClicks(clicks)
        task.setClicksSwitch(clicksSwitch)
        task.setListener(listener)
        execute(TaskRunner(task))
        return task;
    }

}
