package app.adapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a click on a tag subscription row: when it runs, it reads the holder's
 * position, gets the tag there through TagSubscriptionAdapter.getTagAt and passes it to the
 * adapter's onFollowClick callback. It has no suspension points, so once dispatched it completes
 * in one step. create copies the captured adapter and holder into a fresh instance, and invoke
 * creates one and runs it.
 */
@DebugMetadata(c = "com.zalrenia.ski.adapters.SubscriptionsAdapter$onBindViewHolder$2$1", f = "SubscriptionsAdapter.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagSubscriptionAdapter adapter;
    public final TagViewHolder holder;

    public SubscriptionClickJob(TagSubscriptionAdapter adapter, TagViewHolder holder, Continuation<? super SubscriptionClickJob> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagSubscriptionAdapter adapter = this.adapter;
        // getAbsoluteAdapterPosition is read at run time, so the tag follows any moves of the row
        // since it was bound.
        adapter.onFollowClick.invoke(TagSubscriptionAdapter.getTagAt(adapter, this.holder.getAbsoluteAdapterPosition()));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuationCallback) {
        return (Continuation<Unit>) (Continuation) new SubscriptionClickJob(adapter, holder, (Continuation) continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuationCallback) {
        return ((SubscriptionClickJob) (Object) create(scope, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
