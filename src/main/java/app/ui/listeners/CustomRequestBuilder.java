/*
 * Glide request builder subclass, created by CustomRequestManager.j for each load. Nearly every
 * override forwards to a superclass method and casts the result to CustomRequestBuilder, so
 * chained calls stay typed as this subclass; a cast fails with ClassCastException if the
 * superclass hands back a builder of another class. Several overrides forward to a superclass
 * method with a different name than their own.
 */
package app.ui.listeners;

import android.content.Context;

import app.adapters.MarkerImageListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class CustomRequestBuilder<TranscodeType> extends RequestBuilder {
    public CustomRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder A_2() {
        return (CustomRequestBuilder) super.A_2();
    }

    @Override
    public final k4.a_2 a(k4.a_2 options) {
        return (CustomRequestBuilder) super.y_3(options);
    }

    @Override
    public final RequestBuilder D(MarkerImageListener thumbnailRequestBuilder) {
        return (CustomRequestBuilder) super.D(thumbnailRequestBuilder);
    }

    @Override
    public final RequestBuilder E(Integer resourceId) {
        return (CustomRequestBuilder) super.E(resourceId);
    }

    @Override
    public final RequestBuilder F(Object model) {
        return (CustomRequestBuilder) super.H(model);
    }

    @Override
    public final RequestBuilder G(String string) {
        return (CustomRequestBuilder) super.H(string);
    }

    @Override
    public final k4.a_2 c_5() {
        return (CustomRequestBuilder) super.A_2();
    }

    @Override
    public final Object clone() {
        return (CustomRequestBuilder) super.A_2();
    }

    @Override
    public final k4.a_2 d(Class resourceClass) {
        return (CustomRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final k4.a_2 e(u3.l_2 strategy) {
        return (CustomRequestBuilder) super.e(strategy);
    }

    @Override
    public final k4.a_2 f(b4.k_2 diskCacheStrategy) {
        return (CustomRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public final k4.a_2 g(int errorId) {
        return (CustomRequestBuilder) super.g(errorId);
    }

    @Override
    public final k4.a_2 i() {
        S = true;
        return this;
    }

    @Override
    public final k4.a_2 j() {
        return (CustomRequestBuilder) super.j();
    }

    @Override
    public final k4.a_2 k() {
        return (CustomRequestBuilder) super.k();
    }

    @Override
    public final k4.a_2 l() {
        return (CustomRequestBuilder) super.l();
    }

    @Override
    public final k4.a_2 n(int overrideWidth, int overrideHeight) {
        return (CustomRequestBuilder) super.n(overrideWidth, overrideHeight);
    }

    @Override
    public final k4.a_2 o(int priority) {
        return (CustomRequestBuilder) super.o(priority);
    }

    @Override
    public final k4.a_2 p() {
        return (CustomRequestBuilder) super.p();
    }

    @Override
    public final k4.a_2 r(s3.g_2 option, Object value) {
        return (CustomRequestBuilder) super.r(option, value);
    }

    @Override
    public final k4.a_2 s(s3.f_2 resourceKey) {
        return (CustomRequestBuilder) super.s(resourceKey);
    }

    @Override
    public final k4.a_2 t() {
        return (CustomRequestBuilder) super.t();
    }

    @Override
    public final k4.a_2 w() {
        return (CustomRequestBuilder) super.w();
    }

    @Override
    public final RequestBuilder x(k4.e_2 requestListener) {
        // Adds the listener through the superclass and keeps the subclass type for further
        // chaining.
        return (CustomRequestBuilder) super.x(requestListener);
    }

    @Override
    public final RequestBuilder y_3(k4.a_2 requestOptions) {
        return (CustomRequestBuilder) super.y_3(requestOptions);
    }
}
