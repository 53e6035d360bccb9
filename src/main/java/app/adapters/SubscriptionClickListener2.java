package app.adapters;

import coroutines.CoroutineLauncher;
import navigation.FragmentNavigationKt;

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

    /**
     * Each call launches a new SubscriptionClickJob in the default scope. The job is built with a
     * null completion; create gives each run its own continuation.
     */
    @Override
    public final Object invoke(Object obj) {
        CoroutineLauncher.launch(FragmentNavigationKt.defaultScope(), null, 0, new SubscriptionClickJob(adapter, holder, null), 3);
        return Unit.INSTANCE;
    }
}
