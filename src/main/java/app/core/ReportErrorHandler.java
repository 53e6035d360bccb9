/*
 * Callback that casts its argument to Exception, records it on the owning adapter under the
 * ReportMetricsWorker error type, and returns x_2.a.
 */
package app.core;

import cg.x_2;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class ReportErrorHandler extends og.k_2 implements ng.l_2 {

  public final DisplayEventPhotoAdapter owner;

  /** Handles errors raised while reporting metrics. */
  public ReportErrorHandler(DisplayEventPhotoAdapter owner) {
    super(1);
    this.owner = owner;
  }

  /** Records error. */
  @Override public final Object invoke( Object value ) {
    var exception = ( Exception ) value;
    og.i_2.f( exception, "it" );
    owner.trackError( exception, ErrorType.ReportMetricsWorker, null );
    return x_2.a;
  }
}
