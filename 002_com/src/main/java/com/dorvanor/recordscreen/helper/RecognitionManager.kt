package com.dorvanor.recordscreen.helper

import android.graphics.Bitmap
import com.dorvanor.recordscreen.core.AccessoryTask
import com.dorvanor.recordscreen.core.AccessoryTask2
import com.dorvanor.recordscreen.core.AiTask
import com.dorvanor.recordscreen.core.AiType
import com.dorvanor.recordscreen.core.BackpackTask
import com.dorvanor.recordscreen.core.GunTask
import com.dorvanor.recordscreen.core.IAiTask
import com.dorvanor.recordscreen.core.IResultListener
import com.dorvanor.recordscreen.core.MirrorTask
import com.dorvanor.recordscreen.core.PostureTask
import com.dorvanor.recordscreen.core.ProbeTask
import com.dorvanor.recordscreen.core.RecognitionListener
import com.dorvanor.recordscreen.core.SightTask
import com.dorvanor.recordscreen.data.BoxInfo
import com.jni.SingleThread
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object RecognitionManager {
    private var backpackTask: BackpackTask? = null             // 背包栏
    private var postureTask: PostureTask? = null               // 人物姿态
    private var accessoryTask: AccessoryTask? = null           // 装备栏
    private var accessoryTask2: AccessoryTask2? = null         // 装备栏2
    private var probeTask: ProbeTask? = null                   // 探头
    private var sightTask: SightTask? = null
    private var mirrorTask: MirrorTask? = null                 // 镜面
    private var gunTask: GunTask? = null                       // 枪

    /**
     * 任务队列
     */
    private val taskQueue = LinkedBlockingDeque<Runnable>()

    /**
     * 线程创建工厂
     */
    private val threadFactory = ThreadFactory { r -> Thread(r, SingleThread.ALLATORIxDEMO("")) }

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
        LinkedBlockingQueue<Runnable>(6),
        threadFactory,
        rejectedHandler
    ).also {
        it.execute(drainLoop)
    }

    fun recognition(aiType: AiType, listBoxInfo: List<BoxInfo>?, bitmap: Bitmap, listener: IResultListener): IAiTask {
        val task: IAiTask = when (aiType) {

            // 装备栏
            is AiType.Accessory -> accessoryTask ?: AccessoryTask().also {
                accessoryTask = it
            }

            is AiType.Accessory2 -> accessoryTask2 ?: AccessoryTask2().also {
                accessoryTask2 = it
            }

            // 人物姿态
            is AiType.Posture -> postureTask ?: PostureTask().also {
                postureTask = it
            }

            // 背包
            is AiType.Backpack -> backpackTask ?: BackpackTask().also {
                backpackTask = it
            }
            // 镜面
            is AiType.Mirror -> mirrorTask ?: MirrorTask().also {
                mirrorTask = it
            }
            // 探头
            is AiType.Probe -> probeTask ?: ProbeTask().also {
                probeTask = it
            }

            is AiType.Sight -> sightTask ?: SightTask().also {
                sightTask = it
            }

            // 枪
            is AiType.Gun -> gunTask ?: GunTask().also {
                gunTask = it
            }
        }
        execute(Runnable {
            task.bitmap = bitmap
            task.boxInfo = listBoxInfo
            AiTask(task, RecognitionListener(listener)).run()
        })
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
