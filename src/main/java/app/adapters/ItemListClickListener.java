package app.adapters;

import coroutines.CoroutineLauncher;
import navigation.FragmentNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemListClickListener extends Lambda implements Function1 {
    public final PhotoAdapter owner;
    public final PhotoAdapter.PhotoViewHolder holder;

    public ItemListClickListener(PhotoAdapter photoAdapter, PhotoAdapter.PhotoViewHolder photoViewHolder) {
        super(1);
        owner = photoAdapter;
        holder = photoViewHolder;
    }

    /**
     * Each call launches its own DrawPhotoToBitmap job in the default scope. The click argument is
     * ignored, and repeated clicks start separate jobs.
     */
    @Override
    public final Object invoke(Object obj) {
        CoroutineLauncher.launch(FragmentNavigationKt.defaultScope(), null, 0, new DrawPhotoToBitmap(owner, holder, null), 3);
        return Unit.INSTANCE;
    }
}
