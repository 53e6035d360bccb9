package work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

// WorkManager 2.10's CoroutineWorker keeps no future of its own, so the caller passes it in.
internal suspend fun CoroutineWorker.startWork(future: SettableFuture<ListenableWorker.Result>) {
    // Every throwable, cancellation included, completes the future instead of propagating.
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
