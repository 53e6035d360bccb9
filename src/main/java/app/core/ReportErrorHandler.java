package app.core;

import kotlin.Unit;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class ReportErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final DisplayEventPhotoAdapter owner;

  /** Handles errors raised while reporting metrics. */
  public ReportErrorHandler(DisplayEventPhotoAdapter owner) {
    super(1);
    this.owner = owner;
  }

  /** Records error. */
  @Override public final Object invoke( Object value ) {
    // Any argument that is not an Exception throws ClassCastException here.
    var exception = ( Exception ) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter( exception, "it" );
    // The error is recorded under the ReportMetricsWorker type.
    owner.trackError( exception, ErrorType.ReportMetricsWorker, null );
    return x_2.a;
  }
}
