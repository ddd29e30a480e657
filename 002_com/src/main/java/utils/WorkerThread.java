/*
 * Loops until stopped is set, waiting on its own monitor while the queue is empty, then removing
 * and running the head task.
 */
package utils;

class WorkerThread extends Thread {
	final SingleThread singleThread;

	@Override
	public void run() {
		while (!singleThread.stopped) {
			if (singleThread.tasks.size() == 0) {
				// singleThread.thread is this worker, so wait() releases that lock until execute() notifies
				synchronized (singleThread.thread) {
					// Rechecks the size under the lock so that a task added just before locking is
					// not missed by waiting.
					if (singleThread.tasks.size() == 0) {
						try {
							wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
			Runnable r = singleThread.tasks.get(0);
			singleThread.tasks.remove(r);
			r.run();
		}
	}

	WorkerThread(SingleThread singleThread) {
		super();
		this.singleThread = singleThread;
	}
}
