/*
 * Coroutine body run for a follow click: it looks up the tag at the holder's current absolute
 * position and passes it to the adapter's onFollowClick.
 */
package app.adapters;

import com.zalrenia.common.TagWithMetaData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.zalrenia.ski.adapters.SubscriptionsAdapter$onBindViewHolder$10$1",
   f = "SubscriptionsAdapter.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscriptionClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TagSubscriptionAdapter adapter;
   public final TagViewHolder holder;

   public SubscriptionClickCoroutine(TagSubscriptionAdapter adapter, TagViewHolder holder, Continuation completion) {
      super(2, completion);
      this.adapter = adapter;
      this.holder = holder;
   }

   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Each start needs its own instance bound to the given completion, so the captured adapter
      // and holder are copied; the value argument is ignored.
      return (Continuation<Unit>)(Continuation)new SubscriptionClickCoroutine(this.adapter, this.holder, (Continuation)completion);
   }

   @Nullable
   public final Object invoke(Object scope, Object completion) {
      // Called by launch with the scope and completion; it builds a fresh instance and runs its
      // body with Unit as the resumption value.
      return ((SubscriptionClickCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The body has no suspension point, so it runs once to the end; a failed result is rethrown
      // before any work.
      ResultKt.throwOnFailure(result);
      Function1 onFollowClick = this.adapter.onFollowClick;
      // The position is read when the coroutine runs, not when the click happened, so it reflects
      // the holder's state at that moment.
      TagWithMetaData tag = TagSubscriptionAdapter.getTagAt(this.adapter, this.holder.getAbsoluteAdapterPosition());
      Intrinsics.checkNotNullExpressionValue(tag, "getItem(holder.absoluteAdapterPosition)");
      onFollowClick.invoke(tag);
      return Unit.INSTANCE;
   }
}
