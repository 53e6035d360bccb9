package app.ui.handlers;

import android.graphics.drawable.Drawable;

import com.zalrenia.ski.fragments.EventFragment;

import app.databinding.EventDetailBindingBase;

public final class ImageLoadCallback implements k4.e_2<Drawable> {

    public final EventFragment fragment;

    public ImageLoadCallback(EventFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Accepts only a Drawable, because the argument is cast without a check. A null binding throws
     * instead of setting the image.
     */
    @Override
    public boolean b(Object o) {
        EventDetailBindingBase eventDetailBindingBase = fragment.binding;
        if (eventDetailBindingBase == null) {
            og.i_2.m("binding");
            throw null;
        }
        eventDetailBindingBase.eventImage.setImageDrawable((Drawable) o);
        return true;
    }

    @Override
    public boolean c() {
        // Only hides the loading indicator and leaves the image view untouched.
        fragment.hideLoading();
        return true;
    }
}
