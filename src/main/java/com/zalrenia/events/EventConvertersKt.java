package com.zalrenia.events;

import app.event.Event;
import app.event.EventRecurrence;

import cg.n_2;

import com.zalrenia.common.EventAction;
import com.zalrenia.common.EventLocation;
import com.zalrenia.common.Tag;

import eg.a_2;

import java.util.Iterator;
import java.util.List;

import og.i_2;
import og.y_2;

public final class EventConvertersKt {
    /**
     * Converts each element in list order, one Event per input element. An empty list gives an
     * empty result.
     */
    public static final List<Event> convertListToModel(List<NetworkEvent> list) {
        i_2.f(list, "<this>");
        a_2<Event> result = new a_2();
        Iterator<NetworkEvent> it = list.iterator();
        while (it.hasNext()) {
            result.add(convertToModel(it.next()));
        }
        n_2.e(result);
        return result;
    }

    // The recurrence text is matched against the simple class names of the recurrence variants.
    private static final EventRecurrence getEventRecurrenceFromString(String recurrence) {
        // A missing recurrence maps to None. Text matching none of the Monthly, Weekly or Daily
        // names also falls back to None.
        if (recurrence == null) {
            return EventRecurrence.None.INSTANCE;
        }
        if (i_2.a(recurrence, y_2.a(EventRecurrence.Monthly.class).b())) {
            return EventRecurrence.Monthly.INSTANCE;
        }
        if (i_2.a(recurrence, y_2.a(EventRecurrence.Weekly.class).b())) {
            return EventRecurrence.Weekly.INSTANCE;
        }
        return i_2.a(recurrence, y_2.a(EventRecurrence.Daily.class).b()) ? EventRecurrence.Daily.INSTANCE : EventRecurrence.None.INSTANCE;
    }

    /**
     * Location fields are grouped into one EventLocation. Each network tag becomes a Tag with the
     * same id and name, in input order.
     */
    public static final Event convertToModel(NetworkEvent networkEvent) {
        EventAction eventAction;
        i_2.f(networkEvent, "<this>");
        long id = networkEvent.getId();
        String ownerUid = networkEvent.getOwnerUid();
        String chatThreadId = networkEvent.getChatThreadId();
        String name = networkEvent.getName();
        String description = networkEvent.getDescription();
        double longitude = networkEvent.getLongitude();
        double latitude = networkEvent.getLatitude();
        String locationName = networkEvent.getLocationName();
        EventLocation eventLocation = new EventLocation(longitude, latitude, locationName);
        String contactNumber = networkEvent.getContactNumber();
        long startDateAndTime = networkEvent.getStartDateAndTime();
        String eventCategory = networkEvent.getEventCategory();
        a_2 _tags = new a_2();
        Iterator it = networkEvent.getTags().iterator();
        while (it.hasNext()) {
            NetworkTag networkTag = (NetworkTag) it.next();
            String tagName = networkTag.getName();
            long tagId = networkTag.getId();
            _tags.add(new Tag(tagId, tagName));
        }
        n_2.e(_tags);
        EventRecurrence eventRecurrenceFromString = getEventRecurrenceFromString(networkEvent.getRecurrence());
        String action = networkEvent.getAction();
        i_2.f(action, "<this>");
        // String switch cases match only the exact text, so "Buy_Ticket" or "raffle " maps to
        // NoAction, as does any unknown action.
        switch (action) {
            case "action_needed":
                eventAction = EventAction.ActionNeeded.INSTANCE;
                break;
            case "buy_ticket":
                eventAction = EventAction.BuyTicket.INSTANCE;
                break;
            case "raffle":
                eventAction = EventAction.Raffle.INSTANCE;
                break;
            case "reservation":
                eventAction = EventAction.Reservation.INSTANCE;
                break;
            case "reservation_slot":
                eventAction = EventAction.ReservationSlot.INSTANCE;
                break;
            default:
                eventAction = EventAction.NoAction.INSTANCE;
                break;
        }
        // Only a staging value of exactly 1 becomes true; 0, 2 or any other value gives false.
        // Arguments are positional, so their order must follow the Event constructor.
        return new Event(id, ownerUid, chatThreadId, name, description, eventLocation, contactNumber, startDateAndTime, eventCategory, _tags, eventRecurrenceFromString, eventAction, networkEvent.getSortWeight(), networkEvent.isStaging() == 1, networkEvent.getEventHost(), networkEvent.getImageUrl(), networkEvent.getThumbUrl(), networkEvent.getHostId(), networkEvent.getTagId(), networkEvent.getDescriptionTranslation(), networkEvent.getTicketUrl());
    }
}
