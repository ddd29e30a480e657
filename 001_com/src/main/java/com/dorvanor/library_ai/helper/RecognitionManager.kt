package com.dorvanor.library_ai.helper

import app.ai.task.AccessoryTask4
import app.ai.task.AiTaskRunner
import app.ai.task.BackpackTask2
import app.ai.task.GunTask2
import app.ai.task.MirrorTask2
import app.ai.task.PostureTask2
import app.ai.task.ProbeTask2
import app.ai.task.ResultDispatcher
import app.ai.task.SightTask2
import app.ai.vision.AiLog

import android.graphics.Bitmap
import android.graphics.Point

import androidx.annotation.Keep

import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IAiTask
import com.dorvanor.library_ai.core.IResultListener
import com.dorvanor.library_ai.data.BoxInfo

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Keep
object RecognitionManager {
    private val queue = LinkedBlockingDeque<Runnable>()
    private val threadFactory = ThreadFactory { runnable ->
        Thread(runnable, "Recognition")
    }
    /**
     * With both threads busy and the queue of 6 full, the oldest pending recognition is dropped in
     * favour of the newest.
     */
    private val rejectedExecutionHandler = RejectedExecutionHandler { r, executor ->
        try {
            if (!executor.isShutdown) {
                executor.queue.poll()
                executor.execute(r)
            }
        } catch (e: Exception) {

        }
    }
    /**
     * This dispatcher permanently occupies one of the two pool threads, so recognitions run one at
     * a time on the other.
     */
    private val runnable = Runnable {
        while (true) {
            try {
                val runnable = queue.take()
                runnable?.let {
                    threadPoolExecutor?.execute(it)
                }
            } catch (e: Exception) {

            }
        }
    }
    private val threadPoolExecutor: ThreadPoolExecutor? = ThreadPoolExecutor(
        2, 2, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>(6), threadFactory, rejectedExecutionHandler
    )

    init {
        threadPoolExecutor?.execute(runnable)
    }

    /**
     * Producers never block here, because this deque has no capacity limit.
     */
    fun execute(runnable: Runnable) {
        try {
            queue.put(runnable)
        } catch (e: Exception) {

        }
    }

    private var accessoryTask: AccessoryTask4? = null
    private var accessoryTask2: AccessoryTask4? = null
    private var backpackTask: BackpackTask2? = null
    private var gunTask: GunTask2? = null
    private var postureTask: PostureTask2? = null
    private var sightTask: SightTask2? = null
    private var mirrorTask: MirrorTask2? = null
    private var probeTask: ProbeTask2? = null


    /**
     * Types not listed below return null and queue nothing. Each listed type keeps a single task
     * instance, so later calls for that type reconfigure the object returned earlier.
     */
    fun recognition(
        aiType: AiType,
        listBoxInfo: List<BoxInfo>?,
        bitmap: Bitmap,
        point: Point? = null,
        iDataListener: IResultListener,
    ): IAiTask? {
        val task: IAiTask? = when (aiType) {
            is AiType.Gun -> gunTask ?: GunTask2().also { gunTask = it }
            is AiType.Accessory -> accessoryTask ?: AccessoryTask4().also { accessoryTask = it }
            is AiType.Accessory2 -> accessoryTask2 ?: AccessoryTask4().also { accessoryTask2 = it }
            is AiType.Backpack -> backpackTask ?: BackpackTask2().also { backpackTask = it }
            is AiType.Posture -> postureTask ?: PostureTask2().also { postureTask = it }
            is AiType.Sight -> sightTask ?: SightTask2().also { sightTask = it }
            is AiType.Mirror -> mirrorTask ?: MirrorTask2().also { mirrorTask = it }
            is AiType.Probe -> probeTask ?: ProbeTask2().also { probeTask = it }
            else -> null
        }
        if (task != null) {
            execute(Runnable {
                task.setBitmap(bitmap)
                task.setBoxInfo(listBoxInfo)
                task.setThresh(point)
                AiTaskRunner(task, ResultDispatcher(iDataListener)).run()
            })
        }
        return task
    }

    /**
     * Only the gun task's gunState is cleared. If no gun recognition has run yet, there is nothing
     * to reset.
     */
    fun reset() {
        if (gunTask != null) {
            AiLog.log("AI:GunTask:", "gun reset")
            gunTask!!.gunState = 0
        }
    }

}
