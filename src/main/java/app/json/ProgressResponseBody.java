package app.json;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * Passes contentLength() and contentType() through to the wrapped body and counts bytes read
 * through source().
 */
public final class ProgressResponseBody extends ResponseBody {

    public final ResponseBody delegate;

    public final ProgressListener listener;
    public BufferedSource bufferedSource;

    /**
     * listener must be non-null, because CountingSource calls it on each read.
     */
    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // The counting source is built once, so repeated calls share one buffer and bytesRead
        // keeps accumulating.
        if (this.bufferedSource == null) {
            BufferedSource delegate = this.delegate.source();
            CountingSource countingSource = new CountingSource(this, delegate);
            this.bufferedSource = Okio.buffer(countingSource);
        }
        return bufferedSource;
    }
}
