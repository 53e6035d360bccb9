/*
 * Maps network-layer event records onto the app's Event model. convertListToModel walks the input
 * and calls convertToModel for each element. convertToModel copies the scalar fields and groups
 * the coordinates and location name into an EventLocation. It also rebuilds the tags and turns the
 * recurrence and action strings into fixed variant objects, through getEventRecurrenceFromString
 * and a string switch. No state is kept between calls.
 */
package com.zalrenia.events;

import app.event.Event;
import app.event.EventRecurrence;

import kotlin.collections.CollectionsKt;

import com.zalrenia.common.EventAction;
import com.zalrenia.common.EventLocation;
import com.zalrenia.common.Tag;

import kotlin.collections.builders.ListBuilder;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EventConvertersKt {
    /**
     * Output keeps input order, with one Event per NetworkEvent; an empty input gives an empty
     * list.
     */
    public static final List<Event> convertListToModel(List<NetworkEvent> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ListBuilder<Event> result = new ListBuilder<>();
        Iterator<NetworkEvent> it = list.iterator();
        while (it.hasNext()) {
            result.add(convertToModel(it.next()));
        }
        // build freezes the builder, so the same object returned below is read-only to callers.
        CollectionsKt.build(result);
        return result;
    }

    // The recurrence text is matched against the simple class names of the recurrence variants.
    private static final EventRecurrence getEventRecurrenceFromString(String recurrence) {
        // A missing recurrence is treated the same as an unrecognised one and yields None.
        if (recurrence == null) {
            return EventRecurrence.None.INSTANCE;
        }
        // Matching is exact and case-sensitive: "Monthly" maps to Monthly, while "monthly" falls
        // through every check and ends as None.
        if (Intrinsics.areEqual(recurrence, Reflection.getOrCreateKotlinClass(EventRecurrence.Monthly.class).getSimpleName())) {
            return EventRecurrence.Monthly.INSTANCE;
        }
        if (Intrinsics.areEqual(recurrence, Reflection.getOrCreateKotlinClass(EventRecurrence.Weekly.class).getSimpleName())) {
            return EventRecurrence.Weekly.INSTANCE;
        }
        return Intrinsics.areEqual(recurrence, Reflection.getOrCreateKotlinClass(EventRecurrence.Daily.class).getSimpleName()) ? EventRecurrence.Daily.INSTANCE : EventRecurrence.None.INSTANCE;
    }

    public static final Event convertToModel(NetworkEvent networkEvent) {
        EventAction eventAction;
        Intrinsics.checkNotNullParameter(networkEvent, "<this>");
        long id = networkEvent.getId();
        String ownerUid = networkEvent.getOwnerUid();
        String chatThreadId = networkEvent.getChatThreadId();
        String name = networkEvent.getName();
        String description = networkEvent.getDescription();
        double longitude = networkEvent.getLongitude();
        double latitude = networkEvent.getLatitude();
        String locationName = networkEvent.getLocationName();
        // EventLocation takes latitude before longitude, the reverse of the order in which the two
        // values are read above.
        EventLocation eventLocation = new EventLocation(latitude, longitude, locationName);
        String contactNumber = networkEvent.getContactNumber();
        long startDateAndTime = networkEvent.getStartDateAndTime();
        String eventCategory = networkEvent.getEventCategory();
        ListBuilder<Tag> _tags = new ListBuilder<>();
        // Each NetworkTag becomes a Tag with the same id and name, in list order, and duplicates
        // are kept as they are.
        Iterator it = networkEvent.getTags().iterator();
        while (it.hasNext()) {
            NetworkTag networkTag = (NetworkTag) it.next();
            String tagName = networkTag.getName();
            long tagId = networkTag.getId();
            _tags.add(new Tag(tagId, tagName));
        }
        CollectionsKt.build(_tags);
        EventRecurrence eventRecurrenceFromString = getEventRecurrenceFromString(networkEvent.getRecurrence());
        String action = networkEvent.getAction();
        // A null action throws here rather than reaching the default branch.
        Intrinsics.checkNotNullParameter(action, "<this>");
        switch (action) {
            case "action_needed":
                eventAction = EventAction.VariantA.INSTANCE;
                break;
            case "buy_ticket":
                eventAction = EventAction.VariantD.INSTANCE;
                break;
            case "raffle":
                eventAction = EventAction.VariantF.INSTANCE;
                break;
            case "reservation":
                eventAction = EventAction.VariantG.INSTANCE;
                break;
            case "reservation_slot":
                eventAction = EventAction.ReservationSlot.INSTANCE;
                break;
            // Any other action text, including a different casing such as "Raffle", maps to
            // VariantE.
            default:
                eventAction = EventAction.VariantE.INSTANCE;
                break;
        }
        // The staging flag is an int where only 1 means true, so 0 or 2 both give false; the
        // remaining network fields pass through unchanged.
        return new Event(id, ownerUid, chatThreadId, name, description, eventLocation, contactNumber, startDateAndTime, eventCategory, _tags, eventRecurrenceFromString, eventAction, networkEvent.getSortWeight(), networkEvent.isStaging() == 1, networkEvent.getEventHost(), networkEvent.getImageUrl(), networkEvent.getThumbUrl(), networkEvent.getHostId(), networkEvent.getTagId(), networkEvent.getDescriptionTranslation(), networkEvent.getTicketUrl());
    }
}
