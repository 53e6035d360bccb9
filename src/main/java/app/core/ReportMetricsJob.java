/*
 * Serializes the metric list to JSON with the default Gson configuration. When at most 50 work
 * items carrying the ReportMetricsWorker tag are pending, it enqueues one ReportMetricsWorker
 * request with the project id and that JSON as input data, constrained to a CONNECTED network.
 * Above the limit the metrics are dropped and nothing is enqueued. Either way invoke returns
 * x_2.a.
 */
package app.core;

import cg.x_2;

import clarity.core.JsonSupport;

import com.microsoft.clarity.models.telemetry.AggregatedMetric;
import com.microsoft.clarity.workers.ReportMetricsWorker;

import java.util.Collections;
import java.util.List;

import og.y_2;

import work.s_2;

import webview.ClarityUtils;

public final class ReportMetricsJob extends og.k_2 implements ng.a_2 {

  public final List<AggregatedMetric> metrics;
  public final DisplayEventPhotoAdapter owner;

  public ReportMetricsJob(List<AggregatedMetric> list, DisplayEventPhotoAdapter owner) {
    super(0);
    this.metrics = list;
    this.owner = owner;
  }

  @Override public final Object invoke() {
    var json = JsonSupport.gsonFactory.create( JsonSupport.defaultConfig ).toJson( metrics );
    DisplayEventPhotoAdapter reporter = owner;
    og.i_2.e( json, "data" );
    reporter.getClass();

    String tag = y_2.a( ReportMetricsWorker.class ).b();
    og.i_2.c( tag );

    // Enqueue metrics for sending while at most 50 are pending
    if( reporter.pendingWorkCount( tag ) <= 50 ) {
      // The limit is inclusive: with exactly 50 pending, a 51st request is still enqueued.
      var constraintsBuilder = new l2.b_2.a_2();
      constraintsBuilder.a = l2.m_2.CONNECTED;
      var constraints = new l2.b_2( constraintsBuilder );
      s_2.a_2 builder = new l2.n_2.a_2( ReportMetricsWorker.class );

      cg.i_2[] keyValuePairArr = new cg.i_2[2];
      String projectId = reporter.projectId;
      keyValuePairArr[0] = new cg.i_2<>( "PROJECT_ID", projectId );
      int i = 0;
      keyValuePairArr[1] = new cg.i_2<>( "METRIC_DATA", json );

      var dataBuilder = new androidx.work.b_2.a_2();
      // Copies both pairs in order into the input data, under the keys PROJECT_ID and METRIC_DATA.
      while( i < 2 ) {
        var keyValuePair = keyValuePairArr[i++];
        String key = ( String ) keyValuePair.z;
        dataBuilder.b( keyValuePair.A, key );
      }

      androidx.work.b_2 inputData = dataBuilder.a();
      builder.b.e = inputData;
      // Adds two tags: the one the pending count above is read for, and ENQUEUED_AT_ followed by
      // the current time in milliseconds.
      s_2.a_2 tagged = builder.a( tag ).a( ClarityUtils.newBuilder( "ENQUEUED_AT_" ).append( System.currentTimeMillis() ).toString() );
      tagged.b.j = constraints;
      l2.n_2 request = tagged.b();

      // Hands the work manager a list holding only this request.
      m2.j_2 workManager = m2.j_2.d( reporter.context );
      workManager.getClass();
      workManager.b( Collections.singletonList( request ) );
    }

    return x_2.a;
  }
}
