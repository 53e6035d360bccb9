package app.adapters;

import coroutines.CoroutineLauncher;
import navigation.FragmentNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionFollowClickListener extends Lambda implements Function1 {
    public final TagSubscriptionAdapter adapter;
    public final TagViewHolder holder;

    public SubscriptionFollowClickListener(TagSubscriptionAdapter tagSubscriptionAdapter, TagViewHolder tagViewHolder) {
        super(1);
        adapter = tagSubscriptionAdapter;
        holder = tagViewHolder;
    }

    /**
     * Starts a new SubscriptionFollowJob per click. The click argument is unused, and the job
     * reads the row position only when it runs.
     */
    @Override
    public final Object invoke(Object obj) {
        CoroutineLauncher.launch(FragmentNavigationKt.defaultScope(), null, 0, new SubscriptionFollowJob(adapter, holder, null), 3);
        return Unit.INSTANCE;
    }
}
