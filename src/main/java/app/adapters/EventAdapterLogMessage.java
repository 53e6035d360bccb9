/*
 * Lazily builds a message for an event card: when invoked, it returns the text "eventAdapter:"
 * followed by the captured event's name.
 */
package app.adapters;

import app.event.Event;

import webview.ClarityUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventAdapterLogMessage extends Lambda implements Function0 {
    public final Event event;

    public EventAdapterLogMessage(Event event2) {
        super(0);
        event = event2;
    }

    @Override
    public final Object invoke() {
        return ClarityUtils.newBuilder("eventAdapter:").append(event.name).toString();
    }
}
