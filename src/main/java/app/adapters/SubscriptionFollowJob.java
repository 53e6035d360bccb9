package app.adapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a follow click on a tag subscription row: when it runs, it reads the holder's
 * position, gets the tag there through TagSubscriptionAdapter.getTagAt and passes it to the
 * adapter's onFollowClick callback. It never suspends, so it finishes in one step once dispatched.
 * create copies the adapter and holder into a new instance, and invoke creates one and runs it
 * directly.
 */
@DebugMetadata(c = "com.zalrenia.ski.adapters.SubscriptionsAdapter$onBindViewHolder$4$1", f = "SubscriptionsAdapter.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionFollowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagSubscriptionAdapter adapter;
    public final TagViewHolder holder;

    public SubscriptionFollowJob(TagSubscriptionAdapter adapter, TagViewHolder holder, Continuation<? super SubscriptionFollowJob> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagSubscriptionAdapter adapter = this.adapter;
        // The position is read when the job runs rather than at bind time, so it reflects any
        // moves of the row since it was bound.
        adapter.onFollowClick.invoke(TagSubscriptionAdapter.getTagAt(adapter, this.holder.getAbsoluteAdapterPosition()));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuationCallback) {
        return (Continuation<Unit>) (Continuation) new SubscriptionFollowJob(adapter, holder, (Continuation) continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuationCallback) {
        return ((SubscriptionFollowJob) (Object) create(scope, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
