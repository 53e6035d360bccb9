package app.json;

/**
 * Told after every read of a ProgressResponseBody: the bytes read so far, the body's length
 * (-1 if unknown) and whether the end was reached.
 */
public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
