/*
 * Runs doWork and completes the worker's future with the result or any thrown Throwable.
 */
package work

import androidx.work.CoroutineWorker

@Suppress("INVISIBLE_MEMBER")
internal suspend fun CoroutineWorker.startWork() {
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
