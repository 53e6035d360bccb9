package app.adapters;

import coroutines.CoroutineLauncher;
import navigation.FragmentNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionMuteClickListener extends Lambda implements Function1 {
    public final TagSubscriptionAdapter adapter;
    public final TagViewHolder holder;

    public SubscriptionMuteClickListener(TagSubscriptionAdapter tagSubscriptionAdapter, TagViewHolder tagViewHolder) {
        super(1);
        adapter = tagSubscriptionAdapter;
        holder = tagViewHolder;
    }

    /**
     * Starts a separate SubscriptionMuteJob per tap in the default scope. The click argument is
     * unused.
     */
    @Override
    public final Object invoke(Object obj) {
        CoroutineLauncher.launch(FragmentNavigationKt.defaultScope(), null, 0, new SubscriptionMuteJob(adapter, holder, null), 3);
        return Unit.INSTANCE;
    }
}
