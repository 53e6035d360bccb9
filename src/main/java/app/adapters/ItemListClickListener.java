/*
 * Click callback for a photo item: each invocation ignores its argument and launches a coroutine
 * on a new main-thread scope that calls drawPhotoToBitmap with the owning photo adapter and the
 * clicked holder.
 */
package app.adapters;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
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

    @Override
    public final Object invoke(Object obj) {
        // Launching lets the click handler return at once, and the drawing work starts when the
        // coroutine is dispatched on the main thread.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DrawPhotoToBitmapKt.drawPhotoToBitmap(owner, holder, continuation));
        return Unit.INSTANCE;
    }
}
