/*
 * Glide request manager that makes each request builder a CustomRequestBuilder and keeps its
 * default options as CustomRequestOptions. j builds the builder from the inherited fields z and A
 * plus this manager. The k, l, n and o overrides cast what the superclass returns to
 * CustomRequestBuilder.
 */
package app.ui.listeners;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class CustomRequestManager extends RequestManager {
    public CustomRequestManager(Glide glide, h4.h_2 lifecycle,
                                h4.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder j(Class resourceClass) {
        return new CustomRequestBuilder<>(z, this, resourceClass, A);
    }

    @Override
    public final RequestBuilder k() {
        return (CustomRequestBuilder) super.k();
    }

    @Override
    public final RequestBuilder l() {
        return (CustomRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder n(Integer resourceId) {
        return (CustomRequestBuilder) super.n(resourceId);
    }

    @Override
    public final RequestBuilder o(String string) {
        return (CustomRequestBuilder) super.o(string);
    }

    @Override
    public final void q(k4.f_2 requestOptions) {
        // Options of any other class are merged into a fresh CustomRequestOptions through a, so
        // the stored value always has the custom type.
        if (!(requestOptions instanceof CustomRequestOptions)) {
            requestOptions = new CustomRequestOptions().a(requestOptions);
        }
        synchronized (this) {
            I = requestOptions.c_5().b();
        }
    }
}
