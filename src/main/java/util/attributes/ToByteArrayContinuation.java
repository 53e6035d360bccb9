/*
 * Holds the suspended state of ktor's toByteArray so that call can resume where it paused. The
 * annotation links this continuation to its source function for debugging and stack traces.
 */
package util.attributes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import io.ktor.utils.io.ByteReadChannelOperationsKt;

@DebugMetadata(
        c = "io.ktor.util.ByteChannelsKt",
        f = "ByteChannels.kt",
        l = {90},
        m = "toByteArray")
public final class ToByteArrayContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ToByteArrayContinuation(Continuation<? super ToByteArrayContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit is Kotlin's resume marker: the suspend function sees it, clears it,
        // and carries on from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Re-enters toByteArray with this continuation, which carries the saved state and the
        // result just received.
        return ByteReadChannelOperationsKt.toByteArray(null, this);
    }
}
