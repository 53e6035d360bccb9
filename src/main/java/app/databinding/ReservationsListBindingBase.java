/*
 * Holds an EventsEmptyState, a ReservationRecycler, an ImageView and a TextView as public final
 * fields, assigned once from the subclass's cast slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.ReservationRecycler;

public abstract class ReservationsListBindingBase extends ViewDataBinding {
  public final EventsEmptyState emptyStateEvent;

  public final ReservationRecycler reservationRecycler;

  public final ImageView sortByDate;

  public final TextView sortByDateText;

  public ReservationsListBindingBase(Object _bindingComponent, View _root,
      EventsEmptyState emptyStateEvent, ReservationRecycler reservationRecycler,
      ImageView sortByDate, TextView sortByDateText) {
    // Passes 0 local fields, so ViewDataBinding registers no observable objects for this layout.
    super(_bindingComponent, _root, 0);
    this.emptyStateEvent = emptyStateEvent;
    this.reservationRecycler = reservationRecycler;
    this.sortByDate = sortByDate;
    this.sortByDateText = sortByDateText;
  }
}
