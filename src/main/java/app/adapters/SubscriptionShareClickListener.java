package app.adapters;

import coroutines.CoroutineLauncher;
import navigation.FragmentNavigationKt;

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

    /**
     * Each tap launches a separate SubscriptionShareJob in the default scope. The argument passed
     * to invoke plays no part.
     */
    @Override
    public final Object invoke(Object obj) {
        CoroutineLauncher.launch(FragmentNavigationKt.defaultScope(), null, 0, new SubscriptionShareJob(adapter, holder, null), 3);
        return Unit.INSTANCE;
    }
}
