/*
 * Runnable that performs one of ten actions, chosen by kind: kinds 0 to 8 each have their own
 * case, and any other value falls to the camera preview branch. Each case casts source and data to
 * the types it needs. Kind 0 hands a metrics list and its reporter to a ReportMetricsJob, with a
 * ReportErrorHandler for failures. The two-argument constructor always builds a kind-2 task.
 */
package app.core;

import ab.w_2;

import android.hardware.Camera;

import dg.t_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p9.q_2;

public final class DispatchTask implements Runnable {

  /** Selects the task that {@link #run()} performs. */
  public final int kind;

  /** Source object. */ public final Object source;
  /** Additional data. */ public final Object data;

  /**
   * The kind must match the types that run() casts source and data to. A mismatch raises
   * ClassCastException when run() is called, not here.
   */
  public DispatchTask( int i, Object src, Object data ) {
    this.kind = i;
    this.source = src;
    this.data = data;
  }

  /**
   * Fixes kind to 2 and stores the list as source and the integer as data, matching the casts in
   * case 2.
   */
  public DispatchTask( Integer integer, List list ) {
    this.kind = 2;
    this.data = integer;
    this.source = list;
  }

  @Override
  public final void run() {
    switch( this.kind ) {
      case 0 -> {
        var lst = ( List ) source;
        var reporter = ( DisplayEventPhotoAdapter ) data;
        og.i_2.f( lst, "$metrics" );
        og.i_2.f( reporter, "this$0" );

        // Report the metrics; failures go to the error handler
        og.h_2.p( new ReportMetricsJob( lst, reporter ), new ReportErrorHandler( reporter ) );
      }

      case 1 -> {
        var policy = ( l1.b_2.c_2 ) source;
        var violation = ( l1.g_2 ) data;
        var basePolicy = l1.b_2.a;

        og.i_2.f( policy, "$policy" );
        og.i_2.f( violation, "$violation" );

        policy.getClass();
        // Always ends in a NullPointerException.
        throw null;
      }

      case 2 -> {
        var lst = ( List ) source;
        Integer i = ( Integer ) data;
        og.i_2.f( lst, "$processedEvents" );

        // Acts only when t_2.T0 is false for v4.f_2.a and true for v4.f_2.b_4. The shared counter
        // e caps the prepends. For example, with e at 4 the list is prepended and e becomes 5; the
        // next such run clears the list and resets e to 0 instead.
        if( !t_2.T0( v4.f_2.a, i ) ) {
          if( t_2.T0( v4.f_2.b_4, i ) ) {
            if( v4.f_2.e >= 5 ) {
              v4.f_2.b().clear();
              v4.f_2.e = 0;
            } else {
              // Inserting at index 0 places the new events ahead of those already held.
              v4.f_2.b().addAll( 0, lst );
              v4.f_2.e++;
            }
          }
        }
      }

      case 3 -> {
        var manager = ( z4.g_2 ) source;
        var r = ( Runnable ) data;
        var companion = z4.g_2.s;

        // The call is skipped entirely when m5.a_2.b returns true for this class. Any Throwable it
        // raises is passed to m5.a_2.a instead of escaping run().
        if( !m5.a_2.b( z4.g_2.class ) ) {
          try {
            og.i_2.f( manager, "this$0" );
            og.i_2.f( r, "$queryPurchaseHistoryRunnable" );
            // Passes a fresh ArrayList copy of manager.r rather than the list itself.
            manager.d( new ArrayList( manager.r ), r );
          } catch( Throwable e ) {
            m5.a_2.a( z4.g_2.class, e );
          }
        }
      }

      case 4 -> {
        var queriedEvent = ( String ) source;
        var buttonText = ( String ) data;
        og.i_2.f( queriedEvent, "$queriedEvent" );
        og.i_2.f( buttonText, "$buttonText" );
        HashSet set = f5.g_2.D;
        f5.g_2.a_2.c( queriedEvent, buttonText, new float[0] );
      }

      case 5 -> {
        var holder = ( q_2 ) source;
        var provider = ( qa.b_2 ) data;
        Object value = provider;
        synchronized( holder ) {
          Set target;
          // With holder.b null, the provider itself goes into a; otherwise the result of
          // provider.get() goes into b. The check and the add happen under holder's lock, so they
          // act on the same state.
          if( holder.b == null ) {
            target = holder.a;
          } else {
            target = holder.b;
            value = provider.get();
          }
          target.add( value );
        }
      }

      case 6 -> {
        var entry = ( Map.Entry ) source;
        var event = ( na.a_2 ) data;
        var key = ( na.b_2 ) entry.getKey();
        key.a( event );
      }
      case 7 -> {
        var target = ( t9.c_2.a_2 ) source;
        String value = ( String ) data;
        target.b( value );
      }
      case 8 -> {
        var registry = ( w_2 ) source;
        var key = data;
        registry.getClass();
        u6.o_2.h( key );
        // Both removals and the call with the key happen while registry.c.a is locked.
        synchronized( registry.c.a ) {
          registry.b.remove( key );
          registry.a.remove( key );
          bb.a_2.c.a( key );
        }
      }
      default -> {
        var instance = ( ce.c_2 ) source;
        var callback = ( ce.k_2 ) data;
        ce.d_2 manager = instance.c;
        Camera camera = manager.a;
        // The callback is installed only when a camera exists and manager.e is true. The shared
        // callback object m is given the new callback before it is registered.
        if( camera != null ) {
          if( manager.e ) {
            ce.d_2.a_2 previewCallback = manager.m;
            previewCallback.a = callback;
            camera.setOneShotPreviewCallback( previewCallback );
          }
        }
      }
    }
  }
}
