/*
 * Passes each read through to the wrapped source, adds the bytes it returns to bytesRead, then
 * calls d() on the owning body's delegate and notifies that body's listener, once for every read
 * including the final end-of-stream read.
 */
package app.json;

import jk.d_2;

public final class CountingSource extends jk.i_2 {

    public long bytesRead = 0L;

    public final ProgressResponseBody responseBody;

    public CountingSource(final ProgressResponseBody responseBody, final jk.f_2 delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }

    @Override
    public long r0(final d_2 sink, final long byteCount) {
        final boolean notExhausted;
        final long readCount = z.r0(sink, byteCount);
        if(readCount == -1L)
        {
            notExhausted = false;
        }
        else{
            notExhausted = true;
        }
        // A result of -1 marks end of stream; adding it would lower the total by one.
        this.bytesRead += notExhausted ? readCount : 0L;
        // Notify the listener after every read
        ProgressResponseBody body = this.responseBody;
        ProgressListener listener = body.listener;
        body.delegate.d();
        listener.onProgress();
        return readCount;
    }

}
