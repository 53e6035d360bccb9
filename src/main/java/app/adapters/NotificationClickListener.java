/*
 * Click callback for a notification row: each invocation ignores its argument and launches a
 * NotificationClickJob for the bound position on a new main-thread scope.
 */
package app.adapters;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationClickListener extends Lambda implements Function1 {
    public final NotificationsAdapter adapter;
    public final int position;

    public NotificationClickListener(NotificationsAdapter notificationsAdapter, int i) {
        super(1);
        adapter = notificationsAdapter;
        position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The null completion is not used to run the job; the coroutine builder calls create on
        // this job and supplies its own completion.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationClickJob(adapter, position, null));
        return Unit.INSTANCE;
    }
}
