/*
 * Click handler that takes a View argument. It builds an EventFavoriteCoroutine from the stored
 * fragment and Event and passes it, together with og.h_2.o(), to f.n_2.h0, and does not use the
 * result of that call.
 */
package app.ui.handlers;

import android.view.View;

import app.event.Event;
import com.zalrenia.ski.fragments.EventFragment;

public final class EventFavoriteClickListener extends og.k_2 implements ng.l_2 {

    public final EventFragment fragment;
    /**
     * The Event given to the constructor as favorite; every click hands this same object to the
     * coroutine.
     */
    public final Event filterState;

    public EventFavoriteClickListener(EventFragment eventFragment, Event favorite) {
        super(1);
        this.fragment = eventFragment;
        this.filterState = favorite;
    }

    @Override
    public Object invoke(Object o) {
        og.i_2.f((View) o, "it");
        f.n_2.h0(og.h_2.o(),
                null, 0, new EventFavoriteCoroutine(fragment, filterState, null), 3);
        return cg.x_2.a;
    }
}
