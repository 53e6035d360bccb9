/*
 * Keeps per-metric frame-duration histograms, a bitmask choosing which metrics are counted, and
 * the listener that fills the histograms.
 */
package clarity.core;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FrameMetricsCollector {
    public final int flags = 1;
    public FrameMetricsListener listener = new FrameMetricsListener(this);

    /**
     * Slots start null and incrementBucket skips a null slot, so a metric is counted only once its
     * array has been created.
     */
    public SparseIntArray[] frameCounters = new SparseIntArray[9];

    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    public static Handler handler;

    public static HandlerThread handlerThread;

    public static void incrementBucket(SparseIntArray bucket, long metricDuration) {
        if (bucket == null) {
            return;
        }

        // Nanoseconds rounded to the nearest millisecond
        int bucketIndex = (int) ((metricDuration + 500000) / 1000000);
        if (metricDuration >= 0L) {
            int newValue = bucket.get(bucketIndex) + 1;
            bucket.put(bucketIndex, newValue);
        }
    }
}
