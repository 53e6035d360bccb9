package app.adapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run when a notification row is clicked: it looks up the notification at the
 * position captured at bind time and passes it to the adapter's onNotificationClick callback. It
 * has no suspension points, so it finishes in one step once dispatched. create builds a fresh
 * instance for each run, and invoke builds one and runs it.
 */
@DebugMetadata(c = "com.zalrenia.ski.adapters.NotificationsAdapter$onBindViewHolder$1$1", f = "NotificationsAdapter.kt", l = {}, m = "invokeSuspend")
public final class NotificationClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsAdapter adapter;
    public final int position;

    public NotificationClickJob(NotificationsAdapter adapter, int position, Continuation<? super NotificationClickJob> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NotificationsAdapter adapter = this.adapter;
        // The list is read when the job runs, not when the row was bound, so the position must
        // still be in range at that point.
        adapter.onNotificationClick.invoke(adapter.notifications.get(this.position));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuationCallback) {
        return (Continuation<Unit>) (Continuation) new NotificationClickJob(adapter, position, (Continuation) continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuationCallback) {
        return ((NotificationClickJob) (Object) create(scope, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
