/*
 * Queues Runnables in a shared Vector and runs them one at a time, oldest first, on one
 * WorkerThread started at construction.
 */
package utils;

import java.util.Vector;

public class SingleThread {
	Vector<Runnable> tasks = new Vector<Runnable>();
	Thread thread = null;
	boolean stopped = false;

	/**
	 * Each call builds a new queue and starts a new thread.
	 */
	public static SingleThread getInstance() {
		return new SingleThread();
	}

	private SingleThread() {
		this.thread = new WorkerThread(this);
		this.thread.start();
	}

	public void execute(Runnable r) {
		synchronized (this.thread) {
			tasks.add(r);
			this.thread.notify();
		}
	}

	public void shutdown() {
		this.stopped = true;
	}
}
