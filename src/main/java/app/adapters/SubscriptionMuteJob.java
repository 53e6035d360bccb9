package app.adapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a mute click on a tag subscription row: when it runs, it reads the holder's
 * position, gets the tag there through TagSubscriptionAdapter.getTagAt and passes it to the
 * adapter's onFollowClick callback. It never suspends, so it finishes in one step once dispatched.
 * create copies the adapter and holder into a new instance, and invoke creates one and runs it.
 */
@DebugMetadata(c = "com.zalrenia.ski.adapters.SubscriptionsAdapter$onBindViewHolder$8$1", f = "SubscriptionsAdapter.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionMuteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagSubscriptionAdapter adapter;
    public final TagViewHolder holder;

    public SubscriptionMuteJob(TagSubscriptionAdapter adapter, TagViewHolder holder, Continuation<? super SubscriptionMuteJob> completion) {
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
        return (Continuation<Unit>) (Continuation) new SubscriptionMuteJob(adapter, holder, (Continuation) continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuationCallback) {
        return ((SubscriptionMuteJob) (Object) create(scope, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
