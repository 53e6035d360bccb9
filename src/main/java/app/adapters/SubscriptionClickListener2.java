/*
 * Click callback for a tag subscription row: each invocation ignores its argument and launches a
 * SubscriptionClickJob for the captured adapter and holder on a new main-thread scope.
 */
package app.adapters;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionClickListener2 extends Lambda implements Function1 {
    public final TagSubscriptionAdapter adapter;
    public final TagViewHolder holder;

    public SubscriptionClickListener2(TagSubscriptionAdapter adapter, TagViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The coroutine builder does not run the job with this null completion; it calls create on
        // the job and supplies its own completion.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionClickJob(adapter, holder, null));
        return Unit.INSTANCE;
    }
}
