/*
 * Glide request listener for the event detail image. On success it puts the loaded drawable into
 * the fragment's eventImage view itself. On failure it only hides the fragment's loading
 * indicator.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.zalrenia.ski.fragments.EventFragment;

import app.databinding.EventDetailBindingBase;

public final class ImageLoadCallback implements RequestListener<Drawable> {

    public final EventFragment fragment;

    public ImageLoadCallback(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        EventDetailBindingBase eventDetailBindingBase = fragment.binding;
        // The binding is unset before the fragment's view exists, and reaching this point then
        // throws UninitializedPropertyAccessException naming binding.
        if (eventDetailBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventDetailBindingBase.eventImage.setImageDrawable((Drawable) o);
        // Returning true tells Glide the result was handled, so Glide does not also set the
        // drawable on the target.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        fragment.hideLoading();
        // True here likewise stops Glide's own failure handling on the target; the image view is
        // left unchanged and only loading is hidden.
        return true;
    }
}
