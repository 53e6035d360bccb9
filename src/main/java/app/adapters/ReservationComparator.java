/*
 * Orders reservations by ascending startTimestamp; compareValues puts a null timestamp before any
 * non-null one.
 */
package app.adapters;

import com.zalrenia.common.Reservation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReservationComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((Reservation)a).startTimestamp, ((Reservation)b).startTimestamp);
   }
}
