/*
 * Receives per-frame timings from a window. For each metric whose bit is set in the collector's
 * flags, it adds that frame's duration to the matching histogram through
 * FrameMetricsCollector.incrementBucket. Bit 2^k always feeds frameCounters[k], but the
 * FrameMetrics index read for that slot differs from k, as the local variable names show. The
 * checks are independent, so their order does not matter.
 */
package clarity.core;

import android.view.FrameMetrics;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsCollector collector;

    public FrameMetricsListener(final FrameMetricsCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onFrameMetricsAvailable(
            final Window window,
            final FrameMetrics frameMetrics,
            final int dropCountSinceLastInvocation) {
        final FrameMetricsCollector frameMetricsCollector = this.collector;
        // Fails at once if the listener was built without a collector.
        Intrinsics.checkNotNullParameter(frameMetricsCollector, "this$0");

        // With flags set to 1, only this branch runs; flags of 9 would also record drawDuration
        // into slot 3.
        if ((frameMetricsCollector.flags & 1) != 0) {
            long totalDuration = frameMetrics.getMetric(8);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[0], totalDuration);
        }

        if ((frameMetricsCollector.flags & 2) != 0) {
            long inputHandlingDuration = frameMetrics.getMetric(1);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[1], inputHandlingDuration);
        }

        if ((frameMetricsCollector.flags & 4) != 0) {
            long layoutMeasureDuration = frameMetrics.getMetric(3);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[2], layoutMeasureDuration);
        }

        if ((frameMetricsCollector.flags & 8) != 0) {
            long drawDuration = frameMetrics.getMetric(4);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[3], drawDuration);
        }

        if ((frameMetricsCollector.flags & 16) != 0) {
            long syncDuration = frameMetrics.getMetric(5);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[4], syncDuration);
        }

        // Bit 64 is tested before bit 32, but each writes its own slot (6 and 5), so swapping the
        // two blocks changes nothing.
        if ((frameMetricsCollector.flags & 64) != 0) {
            long swapBuffersDuration = frameMetrics.getMetric(7);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[6], swapBuffersDuration);
        }

        if ((frameMetricsCollector.flags & 32) != 0) {
            long commandIssueDuration = frameMetrics.getMetric(6);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[5], commandIssueDuration);
        }

        if ((frameMetricsCollector.flags & 128) != 0) {
            long unknownDelayDuration = frameMetrics.getMetric(0);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[7], unknownDelayDuration);
        }

        // FrameMetrics reports nanoseconds, which incrementBucket turns into whole-millisecond
        // bucket keys; a null slot makes that call return without counting.
        if ((frameMetricsCollector.flags & 256) != 0) {
            long animationHandlingDuration = frameMetrics.getMetric(2);
            FrameMetricsCollector.incrementBucket(frameMetricsCollector.frameCounters[8], animationHandlingDuration);
        }
    }
}
