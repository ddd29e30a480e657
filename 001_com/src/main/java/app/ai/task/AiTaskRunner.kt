/*
 * Wraps an IAiTask as a Runnable, attaching the listener once at construction so that each run()
 * only calls execute().
 */
package app.ai.task

import com.dorvanor.library_ai.core.IAiTask

class AiTaskRunner(
    task: IAiTask, callback: AiListener
) : Runnable {

    private val task = task.apply { setAiCallBack(callback) }
    override fun run() = task.execute()
}
