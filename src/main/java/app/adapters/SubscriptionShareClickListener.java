/*
 * Share-click callback for a tag subscription row: each invocation ignores its argument and
 * launches a SubscriptionShareJob for the captured adapter and holder on a new main-thread scope.
 */
package app.adapters;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionShareClickListener extends Lambda implements Function1 {
    public final TagSubscriptionAdapter adapter;
    public final TagViewHolder holder;

    public SubscriptionShareClickListener(TagSubscriptionAdapter tagSubscriptionAdapter, TagViewHolder tagViewHolder) {
        super(1);
        adapter = tagSubscriptionAdapter;
        holder = tagViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The null completion is only a placeholder; the coroutine builder calls create on this
        // job to start it with a real completion.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionShareJob(adapter, holder, null));
        return Unit.INSTANCE;
    }
}
