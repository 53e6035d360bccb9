/*
 * Click handler that starts the follow action as a coroutine instead of calling it directly.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SubscriptionClickListener extends Lambda implements Function1 {
   public final TagSubscriptionAdapter adapter;
   public final TagViewHolder holder;

   public SubscriptionClickListener(TagSubscriptionAdapter adapter, TagViewHolder holder) {
      super(1);
      this.adapter = adapter;
      this.holder = holder;
   }

   public final Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      // A new MainScope is created per click, so the body runs on the main dispatcher; with
      // CoroutineStart.DEFAULT it is dispatched rather than run inline and starts after this
      // handler returns. The null completion is replaced when launch calls create.
      BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionClickCoroutine(this.adapter, this.holder, null));
   }
}
