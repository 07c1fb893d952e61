package com.elvivan.icampus.android.shared;

import java.util.ArrayList;

/**
 * Singleton class for running threads. Limits concurrency to 5 worker threads. Its methods are
 * synchronized, as the UI thread enqueues while workers finish.
 * If there are more tasks than 5, additional tasks are added to a pending queue
 * that gets started as soon as one of the workers returns
 */
public final class TaskQueue {
    private static TaskQueue instance;

    /**
     * A task stays here from its start until onTaskFinished removes it. The limit of 5 is checked
     * against this list's size.
     */
    private ArrayList runningTasks = new ArrayList();
    private ArrayList pendingTasks = new ArrayList();

    /**
     * Gets the only instance of the task queue
     * 
     * @return TaskQueue Task queue
     */
    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }

        return instance;
    }

    /**
     * Starts the next runnable task in the queue.
     */
    private void startNext() {
        // Oldest pending task first. Each one gets its own new Thread.
        if (!pendingTasks.isEmpty()) {
            Runnable task = (Runnable) pendingTasks.get(0);
            pendingTasks.remove(0);
            runningTasks.add(task);

            new Thread(task).start();
        }
    }

    /**
     * Adds a new runnable task to the queue. If there are less than 5 active
     * threads running, the task will be started immediately. Otherwise, it will
     * be queued as pending and wait for a worker to finish.
     * 
     * @param task
     *            Runnable task to add to the queue
     */
    public final synchronized void enqueue(Runnable task) {
        // Always queued first, so the task started next is the oldest pending one, not necessarily
        // this one.
        pendingTasks.add(task);

        if (runningTasks.size() < 5) {
            startNext();
        }
    }

    /**
     * Cancels all runnable tasks.
     */
    public final synchronized void cancelAll() {
        // Only pending tasks are dropped. Threads already started keep running, stay counted
        // against the limit, and still call onTaskFinished.
        pendingTasks.clear();
    }

    /**
     * Called by a task when it is finished. If there are pending tasks, the
     * next one is started.
     * 
     * @param task
     *            Task
     */
    public final synchronized void onTaskFinished(Runnable task) {
        // Removing a task that is not listed changes nothing. startNext runs either way, so a
        // finish always lets one pending task start.
        if (!runningTasks.isEmpty()) {
            runningTasks.remove(task);
        }

        startNext();
    }
}
