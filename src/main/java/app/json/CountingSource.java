package app.json;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Wraps a source and adds each read's byte count to bytesRead, then notifies the owning body's
 * listener.
 */
public final class CountingSource extends ForwardingSource {

    public long bytesRead = 0L;

    public final ProgressResponseBody responseBody;

    public CountingSource(final ProgressResponseBody responseBody, final Source delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }

    @Override
    public long read(final Buffer sink, final long byteCount) throws java.io.IOException {
        final boolean notExhausted;
        final long readCount = delegate().read(sink, byteCount);
        // A count of -1 marks end of stream and adds nothing to bytesRead.
        if(readCount == -1L)
        {
            notExhausted = false;
        }
        else{
            notExhausted = true;
        }
        this.bytesRead += notExhausted ? readCount : 0L;
        // Notify the listener after every read
        ProgressResponseBody body = this.responseBody;
        ProgressListener listener = body.listener;
        listener.onProgress(this.bytesRead, body.delegate.contentLength(), !notExhausted);
        return readCount;
    }

}
