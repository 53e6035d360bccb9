/*
 * Wraps a response body so that reading it notifies a ProgressListener. d() and e() forward to the
 * delegate, while f() returns a buffered source layered over a CountingSource that reads from the
 * delegate's f().
 */
package app.json;

import jk.s_2;

import xj.c0_2;
import xj.t_2;

public final class ProgressResponseBody extends c0_2 {

    public final c0_2 delegate;

    public final ProgressListener listener;
    public s_2 bufferedSource;

    public ProgressResponseBody(c0_2 delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long d() {
        return this.delegate.d();
    }

    @Override
    public t_2 e() {
        return this.delegate.e();
    }

    @Override
    public jk.f_2 f() {
        // The source is built on the first call and cached, so later calls share one buffer and
        // one running byte total.
        if (this.bufferedSource == null) {
            jk.f_2 delegate = this.delegate.f();
            CountingSource countingSource = new CountingSource(this, delegate);
            this.bufferedSource = new s_2(countingSource);
        }
        return bufferedSource;
    }
}
