/*
 * Shared do-nothing Function1 over Int, used by TagFilterAdapter as the default count listener.
 */
package app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntListener extends Lambda implements Function1 {
   public static final NoOpIntListener INSTANCE = new NoOpIntListener();

   public NoOpIntListener() {
      super(1);
   }

   public final void invoke(int it) {
   }

   public final Object invoke(Object value) {
      // The boxed argument must be a Number; anything else fails the cast.
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }
}
