/*
 * Routes one result to a target fixed at construction, with kind choosing how: kinds 0 and 1 treat
 * the target as a Kotlin Function1 and invoke it with the result, and any other kind passes the
 * String that b() yields from the result to a() on the target.
 */
package app.adapters;

import com.zalrenia.ski.fragments.EventListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import v9.m0_2;

public final class CallbackAdapter implements a8.f_2 {
   public final int kind;
   public final Object target;

   public CallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * A kind that does not match the target's real type fails with ClassCastException at the cast,
    * before any callback runs.
    */
   public final void a(Object result) {
      switch(this.kind) {
      case 0: {
         Function1 callback = (Function1)this.target;
         Intrinsics.checkNotNullParameter(callback, "$tmp0");
         callback.invoke(result);
         return;
      }
      case 1: {
         Function1 callback = (Function1)this.target;
         // Reading a static field makes sure EventListFragment is initialised.
         int ignored = EventListFragment.staticState;
         Intrinsics.checkNotNullParameter(callback, "$tmp0");
         callback.invoke(result);
         return;
      }
      default: {
         m0_2.a_2 listener = (m0_2.a_2)this.target;
         String value = ((l9.a_2)result).b();
         ((v9.e_2)listener).a(value);
         return;
      }
      }
   }
}
