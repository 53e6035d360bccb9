/*
 * Holds twenty located views as public final fields. The constructor sets them once from arguments
 * that ReservationBinding casts out of its slot array, and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.views.GoOutCustomConfirmationDialog;

public abstract class ReservationBindingBase extends ViewDataBinding {
  public final TextView alternativeOfferTypeOfSeating;

  public final TextView callToActionButton;

  /**
   * A project view type found in the layout like any other view and exposed with its own type, so
   * no cast is needed to reach it.
   */
  public final GoOutCustomConfirmationDialog confirmationDialog;

  public final ImageView eventImage;

  /**
   * The RecyclerView from the layout; this class sets neither its adapter nor its layout manager.
   */
  public final RecyclerView eventRecycler;

  public final TextView hostName;

  public final TextView negativeCallToActionButton;

  public final TextView numberOfPeople;

  public final TextView otherEventsLabel;

  public final TextView reservationEventName;

  /**
   * A ConstraintLayout bound from R.id.rootView, a child slot, not the binding's root view
   * returned by getRoot().
   */
  public final ConstraintLayout rootView;

  public final TextView scanBillLabel;

  public final TextView scanQrButton;

  public final TextView status;

  public final ConstraintLayout statusContainer;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View statusLine;

  public final TextView userRequestedTypeOfSeating;

  public final TextView whenAndWhereLabel;

  public final TextView whenText;

  public final TextView whereText;

  /**
   * Parameters are in alphabetical order of field name. Since most are TextViews, a misplaced
   * argument compiles and silently binds the wrong view.
   */
  public ReservationBindingBase(Object _bindingComponent, View _root,
      TextView alternativeOfferTypeOfSeating, TextView callToActionButton,
      GoOutCustomConfirmationDialog confirmationDialog, ImageView eventImage,
      RecyclerView eventRecycler, TextView hostName, TextView negativeCallToActionButton,
      TextView numberOfPeople, TextView otherEventsLabel, TextView reservationEventName,
      ConstraintLayout rootView, TextView scanBillLabel, TextView scanQrButton, TextView status,
      ConstraintLayout statusContainer, View statusLine, TextView userRequestedTypeOfSeating,
      TextView whenAndWhereLabel, TextView whenText, TextView whereText) {
    // 0 local fields: nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.alternativeOfferTypeOfSeating = alternativeOfferTypeOfSeating;
    this.callToActionButton = callToActionButton;
    this.confirmationDialog = confirmationDialog;
    this.eventImage = eventImage;
    this.eventRecycler = eventRecycler;
    this.hostName = hostName;
    this.negativeCallToActionButton = negativeCallToActionButton;
    this.numberOfPeople = numberOfPeople;
    this.otherEventsLabel = otherEventsLabel;
    this.reservationEventName = reservationEventName;
    this.rootView = rootView;
    this.scanBillLabel = scanBillLabel;
    this.scanQrButton = scanQrButton;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusLine = statusLine;
    this.userRequestedTypeOfSeating = userRequestedTypeOfSeating;
    this.whenAndWhereLabel = whenAndWhereLabel;
    this.whenText = whenText;
    this.whereText = whereText;
  }
}
