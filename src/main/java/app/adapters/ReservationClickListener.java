/*
 * Click handler that passes one reservation, captured when the listener is built, to the owning
 * adapter's onReservationClick.
 */
package app.adapters;

import android.view.View;

import com.zalrenia.common.Reservation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReservationClickListener extends Lambda implements Function1 {
   public final ReservationAdapter owner;
   public final Reservation reservation;

   public ReservationClickListener(ReservationAdapter owner, Reservation reservation) {
      super(1);
      this.owner = owner;
      this.reservation = reservation;
   }

   public final Object invoke(Object view) {
      this.invoke((View) view);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      // The reservation is the one captured at construction, not looked up by position, so a click
      // reports the item the row was bound with even if the list changed since.
      Function1 onReservationClick = this.owner.onReservationClick;
      Reservation reservation = this.reservation;
      Intrinsics.checkNotNullExpressionValue(reservation, "reservation");
      onReservationClick.invoke(reservation);
   }
}
