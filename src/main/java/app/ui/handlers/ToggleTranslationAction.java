/*
 * Click callback for the see-translation link on the event detail screen. It reads the fragment's
 * translated flag, redraws the description in the other mode and relabels the link to offer the
 * opposite switch. It then stores the inverted flag, so the flag changes only after the
 * description and label have been set from its old value.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.EventDetailBindingBase;
import app.event.Event;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleTranslationAction extends Lambda implements Function1 {
    public final EventFragment fragment;
    public final EventDetailBindingBase binding;
    public final Event event;

    public ToggleTranslationAction(EventFragment eventFragment, EventDetailBindingBase eventDetailBindingBase, Event event) {
        super(1);
        this.fragment = eventFragment;
        this.binding = eventDetailBindingBase;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EventFragment eventFragment = this.fragment;
        if (!eventFragment.isTranslated()) {
            EventFragment.Companion.setDescription(this.binding, this.event, true);
            this.binding.seeTranslation.setText(eventFragment.getString(R.string.see_original));
        } else {
            EventFragment.Companion.setDescription(this.binding, this.event, false);
            this.binding.seeTranslation.setText(eventFragment.getString(R.string.see_translation));
        }
        // The flip comes last because the branch above chose its action from the value before the
        // toggle.
        this.fragment.setTranslated(!this.fragment.isTranslated());
        return Unit.INSTANCE;
    }
}
