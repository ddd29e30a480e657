/*
 * Each run() calls execute() on the current task, which stays replaceable through the public task
 * property.
 */
package app.ai.task

import com.dorvanor.library_ai.core.IMsgTask

// 以 Runnable 的形式执行一个 IMsgTask
class TaskRunner(iMsgTask: IMsgTask) : Runnable {
    var task = iMsgTask
    override fun run() {
        task.execute()
    }
}
