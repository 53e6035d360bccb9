/*
 * Click callback for one event card: invoking it ignores its argument and passes the event
 * captured at bind time to the owning adapter's onItemClick callback.
 */
package app.adapters;

import app.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventCardClickListener extends Lambda implements Function1 {
    public final EventCardAdapter adapter;
    public final Event event;

    public EventCardClickListener(EventCardAdapter adapter2, Event event2) {
        super(1);
        adapter = adapter2;
        event = event2;
    }

    @Override
    public final Object invoke(Object obj) {
        adapter.onItemClick.invoke(event);
        return Unit.INSTANCE;
    }
}
