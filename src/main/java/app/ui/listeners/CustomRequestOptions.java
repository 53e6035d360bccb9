/*
 * Glide request options subclass whose overrides forward to the superclass and cast the result
 * back to CustomRequestOptions, so chained option calls keep this type. CustomRequestManager.q
 * wraps options of other classes in one of these through a before storing them. The overrides
 * mirror those in CustomRequestBuilder: clone delegates to c_5, and i sets the S flag without
 * calling the superclass.
 */
package app.ui.listeners;

public final class CustomRequestOptions extends k4.f_2 {
    @Override
    public final k4.a_2 b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public final k4.a_2 c_5() {
        return (CustomRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() {
        return (CustomRequestOptions) super.c_5();
    }

    @Override
    public final k4.a_2 d(Class resourceClass) {
        return (CustomRequestOptions) super.d(resourceClass);
    }

    @Override
    public final k4.a_2 e(u3.l_2 strategy) {
        return (CustomRequestOptions) super.e(strategy);
    }

    @Override
    public final k4.a_2 f(b4.k_2 diskCacheStrategy) {
        return (CustomRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public final k4.a_2 g(int errorId) {
        return (CustomRequestOptions) super.g(errorId);
    }

    @Override
    public final k4.a_2 i() {
        S = true;
        return this;
    }

    @Override
    public final k4.a_2 j() {
        return (CustomRequestOptions) super.j();
    }

    @Override
    public final k4.a_2 k() {
        return (CustomRequestOptions) super.k();
    }

    @Override
    public final k4.a_2 l() {
        return (CustomRequestOptions) super.l();
    }

    @Override
    public final k4.a_2 n(int overrideWidth, int overrideHeight) {
        return (CustomRequestOptions) super.n(overrideWidth, overrideHeight);
    }

    @Override
    public final k4.a_2 o(int priority) {
        return (CustomRequestOptions) super.o(priority);
    }

    @Override
    public final k4.a_2 p() {
        return (CustomRequestOptions) super.p();
    }

    @Override
    public final k4.a_2 r(s3.g_2 option, Object value) {
        return (CustomRequestOptions) super.r(option, value);
    }

    @Override
    public final k4.a_2 s(s3.f_2 resourceKey) {
        return (CustomRequestOptions) super.s(resourceKey);
    }

    @Override
    public final k4.a_2 t() {
        return (CustomRequestOptions) super.t();
    }

    @Override
    public final k4.a_2 w() {
        return (CustomRequestOptions) super.w();
    }

    @Override
    public final CustomRequestOptions a(k4.a_2<?> other) {
        return (CustomRequestOptions) super.a(other);
    }
}
