/*
 * Runnable that picks one of nine jobs by kind and casts its two captured values to the types that
 * job expects. The creator must pair each kind with matching values, or run throws
 * ClassCastException. The jobs are: reloading the bridge script into a WebView; a strict-mode log
 * that then throws; a once-per-application install publish recorded in shared preferences; a
 * callback; EditText tracking; event logging; restarting a one-second indexing timer; a string
 * handoff; and turning a barcode result into an activity result Intent with an optional saved
 * image.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.journeyapps.barcodescanner.b_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import s4.k0_2;
import s4.p0;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Counts byte segments in the barcode branch, so their extras get keys ending in _0, _1
        // and so on.
        int segmentIndex = 0;
        // Stays null unless the barcode branch saves a frame image, and only then is the image
        // path extra added.
        String imagePath = null;
        // Each kind runs a different task with its two captured values.
        switch (i) {
            // Pairs a URL-load action with the restart error handler; both go to og.h_2.p rather
            // than running here.
            case 0:
                WebView webView = (WebView) first;
                ClarityWebBridge clarityWebBridge = (ClarityWebBridge) second;
                Intrinsics.f(webView, "$webView");
                Intrinsics.f(clarityWebBridge, "this$0");
                og.h_2.p(new LoadUrlAction(clarityWebBridge, webView), new JsRestartErrorHandler(clarityWebBridge));
                return;
            // Logs the violation with the fragment name and then throws it, so this kind never
            // returns normally and the violation leaves run on whatever thread runs the task.
            case 1:
                String fragmentName = (String) first;
                l1.g_2 violation = (l1.g_2) second;
                l1.b_2.c_2 policy = l1.b_2.a;
                Intrinsics.f(violation, "$violation");
                Log.e("FragmentStrictMode", Intrinsics.l(fragmentName, "Policy violation with PENALTY_DEATH in "), violation);
                throw violation;
            case 2:
                Context context = (Context) first;
                String applicationId = (String) second;
                s4.z_2 sdk = s4.z_2.a;
                Intrinsics.f(context, "$applicationContext");
                Intrinsics.f(applicationId, "$applicationId");
                s4.z_2 sdkInstance = s4.z_2.a;
                sdkInstance.getClass();
                // When m5.a_2.b reports true for the SDK instance, the whole job is skipped.
                if (m5.a_2.b(sdkInstance)) {
                    return;
                }
                try {
                    try {
                        h5.a_2 cachedIdentifiers = h5.a_2.f;
                        h5.a_2 identifiers = h5.a_2.a_3.a(context);
                        // Shared preferences keep the time a publish was last recorded, under a
                        // key built from "ping" and the application id.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        String pingKey = Intrinsics.l("ping", applicationId);
                        // getLong returns 0 when nothing is stored, and that 0 is what marks a
                        // first publish below.
                        long lastPing = sharedPreferences.getLong(pingKey, 0);
                        try {
                            HashMap activityTypes = b5.f_2.a;
                            JSONObject publishParams = b5.f_2.a(b5.f_2.a_2.MOBILE_INSTALL_EVENT, identifiers, b7.a_2.A(context), s4.z_2.f(context), context);
                            ScheduledThreadPoolExecutor executor = t4.k_2.c;
                            String installReferrer = t4.k_2.a_2.c();
                            // The referrer is added only when t4.k_2.a_2.c() returns one; a null
                            // leaves the key out of the parameters.
                            if (installReferrer != null) {
                                publishParams.put("install_referrer", installReferrer);
                            }
                            // For an application id of 123 this gives the path 123/activities.
                            String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                            Intrinsics.e(graphPath, "java.lang.String.format(format, *args)");
                            s4.z_2.t.getClass();
                            String graphField = s4.d0_2.j;
                            s4.d0_2 request = s4.d0_2.c_2.h(null, graphPath, publishParams, null);
                            // Because && short-circuits, request.c() is called only when lastPing
                            // is 0, so once a time is stored, later runs build the request but
                            // never call c() on it. The time is stored only when c of the returned
                            // object is null. A non-null value leaves lastPing at 0, and a later
                            // run tries again.
                            if (lastPing == 0 && request.c().c == null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                                h5.x_2.a_2 logger = h5.x_2.d;
                                k0_2 behavior = k0_2.APP_EVENTS;
                                String logTag = s4.z_2.b;
                                Intrinsics.e(logTag, "TAG");
                                h5.x_2.a_2.a(behavior, logTag, "MOBILE_APP_INSTALL has been logged");
                            }
                        } catch (JSONException e) {
                            // The wrapped error is caught by the enclosing catch of Exception, so
                            // a JSON failure ends this job quietly instead of leaving run.
                            throw new s4.q_2("An error occurred while publishing install.", e);
                        }
                    } catch (Exception e) {
                        h5.g0_2 utility = h5.g0_2.a;
                    }
                } catch (Throwable t) {
                    // Any other Throwable is passed to m5.a_2.a with the SDK instance rather than
                    // propagated.
                    m5.a_2.a(sdkInstance, t);
                }
                return;
            case 3:
                s4.h0_2.a_2 requestCallback = (s4.h0_2.a_2) first;
                p0 owner = (p0) second;
                int staticValue = p0.G;
                Intrinsics.f(requestCallback, "$callback");
                Intrinsics.f(owner, "this$0");
                ((s4.h0_2.b_2) requestCallback).b();
                return;
            case 4:
                View view = (View) first;
                u4.d_2 tracker = (u4.d_2) second;
                HashMap viewMap = u4.d_2.D;
                if (m5.a_2.b(u4.d_2.class)) {
                    return;
                }
                try {
                    Intrinsics.f(view, "$view");
                    Intrinsics.f(tracker, "this$0");
                    // Only EditText views reach tracker.b; any other view ends the job with no
                    // effect.
                    if (view instanceof EditText) {
                        tracker.b(view);
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    // Failures go to m5.a_2.a, keyed by the u4.d_2 class, instead of leaving run.
                    m5.a_2.a(u4.d_2.class, t);
                    return;
                }
            case 5:
                String eventName = (String) first;
                Bundle bundle = (Bundle) second;
                w4.a_2 eventSender = w4.a_2.a;
                if (m5.a_2.b(w4.a_2.class)) {
                    return;
                }
                try {
                    Intrinsics.f(eventName, "$eventName");
                    Intrinsics.f(bundle, "$parameters");
                    // A fresh t4.k_2 is created from s4.z_2.a() for every event, then given the
                    // event name and parameters.
                    new t4.k_2(s4.z_2.a(), null).d(eventName, bundle);
                    return;
                } catch (Throwable t) {
                    m5.a_2.a(w4.a_2.class, t);
                    return;
                }
            case 6:
                w4.g_2 indexer = (w4.g_2) first;
                TimerTask timerTask = (TimerTask) second;
                String indexerTag = w4.g_2.e;
                if (m5.a_2.b(w4.g_2.class)) {
                    return;
                }
                try {
                    Intrinsics.f(indexer, "this$0");
                    Intrinsics.f(timerTask, "$indexingTask");
                    try {
                        // Cancelling the old timer first keeps a single timer running the indexing
                        // task; indexer.d is cleared before the new timer replaces c.
                        Timer timer = indexer.c;
                        if (timer != null) {
                            timer.cancel();
                        }
                        indexer.d = null;
                        Timer newTimer = new Timer();
                        // The task fires at once and then every 1000 ms. Timer throws
                        // IllegalStateException if this TimerTask was already scheduled or
                        // cancelled, and the catch below logs it.
                        newTimer.scheduleAtFixedRate(timerTask, 0, 1000);
                        indexer.c = newTimer;
                        return;
                    } catch (Exception e) {
                        Log.e(w4.g_2.e, "Error scheduling indexing job", e);
                        return;
                    }
                } catch (Throwable t) {
                    m5.a_2.a(w4.g_2.class, t);
                    return;
                }
            case 7:
                ((t9.c_2.a_2) first).a((String) second);
                return;
            default:
                // Every kind above 7 lands here; the first value is the scanner callback, whose
                // outer capture manager receives the result.
                b_2$a barcodeCallback = (b_2$a) first;
                be.b_2 barcodeResult = (be.b_2) second;
                com.journeyapps.barcodescanner.b_2 captureManager = barcodeCallback.this$0;
                // The frame image is saved only when the capture manager's d flag is set.
                if (captureManager.d) {
                    be.q_2 sourceData = barcodeResult.b;
                    sourceData.getClass();
                    be.l_2 rawImage = sourceData.a;
                    // The rectangle covers the whole frame, since the raw image's b and c are also
                    // given to YuvImage as width and height.
                    Rect rect = new Rect(0, 0, rawImage.b, rawImage.c);
                    be.l_2 rawImageData = sourceData.a;
                    YuvImage yuvImage = new YuvImage(rawImageData.a, sourceData.b, rawImageData.b, rawImageData.c, (int[]) null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // JPEG quality 90 gives a compressed copy that BitmapFactory decodes next.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each dimension, so a 1920 by 1080 frame decodes to 960
                    // by 540, a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // A nonzero c is applied as a rotation in degrees through a matrix; 0 keeps
                    // the bitmap as decoded.
                    if (sourceData.c != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) sourceData.c);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The possibly rotated bitmap is written as a temporary JPEG at quality
                        // 100 in the cache directory of captureManager.a.
                        File file = File.createTempFile("barcodeimage", ".jpg", captureManager.a.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        // On an IOException, imagePath stays null, so the Intent carries no image
                        // path.
                        e.toString();
                    }
                }
                // The extras below use fixed key strings, and changing any of them changes what a
                // receiver of this result sees.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", barcodeResult.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", barcodeResult.a.d.toString());
                byte[] rawBytes = barcodeResult.a.b;
                // Raw bytes are added only when present and nonempty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ub.o_2, Object> metadata = barcodeResult.a.e;
                // Each metadata entry becomes an extra only when its key is present or its value
                // is non-null.
                if (metadata != null) {
                    ub.o_2 extensionKey = ub.o_2.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                    }
                    Number orientation = (Number) metadata.get(ub.o_2.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(ub.o_2.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Each segment gets its own indexed key, so three segments produce
                    // SCAN_RESULT_BYTE_SEGMENTS_0 through SCAN_RESULT_BYTE_SEGMENTS_2.
                    Iterable<byte[]> iterable = (Iterable) metadata.get(ub.o_2.BYTE_SEGMENTS);
                    if (iterable != null) {
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is Activity.RESULT_OK, and the result is set before captureManager.a() is
                // called.
                captureManager.a.setResult(-1, intent);
                captureManager.a();
                return;
        }
    }
}
