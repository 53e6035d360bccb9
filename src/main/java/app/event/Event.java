/*
 * Holds one event's details as a value that Android can pass between components in a Parcel. The
 * constructor rejects null for every reference field except the tag list and the translated
 * description, and equality and hashing cover all twenty-one fields in declaration order.
 * writeToParcel lays the fields out in a fixed order and EventCreator reads them back in exactly
 * that order, so the two methods must change together. Three fields, sortWeight,
 * descriptionTranslation and ticketUrl, can be reassigned after construction and still take part
 * in equals and hashCode.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalrenia.common.EventAction;
import com.zalrenia.common.EventLocation;
import com.zalrenia.common.Tag;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class Event implements Parcelable {
    /**
     * Android uses this to rebuild events from a Parcel; see EventCreator.
     */
    public static final Parcelable.Creator<Event> CREATOR = new EventCreator();
    public final long uid;
    public final String ownerUid;
    public final String chatThreadUid;
    public final String name;
    public final String description;
    public final EventLocation eventLocation;
    public final String contactNumber;
    public final long startDateAndTime;
    public final String eventCategory;
    /**
     * Holds the list given to the constructor; in a Parcel it becomes a count followed by each
     * tag's own fields.
     */
    public final List<Tag> tags;
    public final EventRecurrence recurrence;
    public final EventAction action;
    /**
     * Mutable and part of equals and hashCode, so changing it while the event is a key in a
     * hash-based set or map leaves it in the wrong bucket.
     */
    public int sortWeight;
    public final boolean isStaging;
    public final String host;
    public final String eventImage;
    public final String eventThumb;
    public final long hostId;
    public final long tagId;
    /**
     * May be null: it is not null-checked, and hashCode and the Parcel methods both handle a null
     * value.
     */
    public String descriptionTranslation;
    public String ticketUrl;

    /**
     * The tags parameter is typed as AbstractList, so callers pass a concrete list such as
     * ArrayList; it and descriptionTranslation are the only reference arguments left unchecked.
     */
    public Event(long eventUid, String ownerUserId, String chatThreadId, String eventName, String eventDescription, EventLocation eventLocation, String contactNumber, long startDateAndTime, String eventCategory, AbstractList tags, EventRecurrence eventRecurrence, EventAction eventAction, int sortWeight, boolean isStaging, String host, String eventImage, String eventThumb, long hostId, long tagId, String descriptionTranslation, String ticketUrl) {
        // Each check throws a NullPointerException that reports the field's name rather than the
        // parameter's.
        Intrinsics.checkNotNullParameter(ownerUserId, "ownerUid");
        Intrinsics.checkNotNullParameter(chatThreadId, "chatThreadUid");
        Intrinsics.checkNotNullParameter(eventName, "name");
        Intrinsics.checkNotNullParameter(eventDescription, "description");
        Intrinsics.checkNotNullParameter(eventLocation, "eventLocation");
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        Intrinsics.checkNotNullParameter(eventCategory, "eventCategory");
        Intrinsics.checkNotNullParameter(eventRecurrence, "recurrence");
        Intrinsics.checkNotNullParameter(eventAction, "action");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(eventImage, "eventImage");
        Intrinsics.checkNotNullParameter(eventThumb, "eventThumb");
        Intrinsics.checkNotNullParameter(ticketUrl, "ticketUrl");
        this.uid = eventUid;
        this.ownerUid = ownerUserId;
        this.chatThreadUid = chatThreadId;
        this.name = eventName;
        this.description = eventDescription;
        this.eventLocation = eventLocation;
        this.contactNumber = contactNumber;
        this.startDateAndTime = startDateAndTime;
        this.eventCategory = eventCategory;
        this.tags = tags;
        this.recurrence = eventRecurrence;
        this.action = eventAction;
        this.sortWeight = sortWeight;
        this.isStaging = isStaging;
        this.host = host;
        this.eventImage = eventImage;
        this.eventThumb = eventThumb;
        this.hostId = hostId;
        this.tagId = tagId;
        this.descriptionTranslation = descriptionTranslation;
        this.ticketUrl = ticketUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Event)) {
            return false;
        } else {
            Event event = (Event) other;
            // Checks fields in declaration order and returns false at the first mismatch;
            // Intrinsics.areEqual treats two nulls as equal, which matters for
            // descriptionTranslation.
            if (this.uid != event.uid) {
                return false;
            } else if (!Intrinsics.areEqual(this.ownerUid, event.ownerUid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chatThreadUid, event.chatThreadUid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, event.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, event.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventLocation, event.eventLocation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactNumber, event.contactNumber)) {
                return false;
            } else if (this.startDateAndTime != event.startDateAndTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventCategory, event.eventCategory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, event.tags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recurrence, event.recurrence)) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, event.action)) {
                return false;
            } else if (this.sortWeight != event.sortWeight) {
                return false;
            } else if (this.isStaging != event.isStaging) {
                return false;
            } else if (!Intrinsics.areEqual(this.host, event.host)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventImage, event.eventImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventThumb, event.eventThumb)) {
                return false;
            } else if (this.hostId != event.hostId) {
                return false;
            } else if (this.tagId != event.tagId) {
                return false;
            } else if (!Intrinsics.areEqual(this.descriptionTranslation, event.descriptionTranslation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ticketUrl, event.ticketUrl);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step computes (fieldHash + result) * 31, starting from the uid hash; a uid hash of
        // 1 and an owner hash of 2 give (2 + 1 * 31) * 31 = 1023 before the thread id is added.
        int uidHash = Long.hashCode(this.uid);
        int result = (this.ownerUid.hashCode() + uidHash * 31) * 31;
        result = (this.chatThreadUid.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.eventLocation.hashCode() + result) * 31;
        result = (this.contactNumber.hashCode() + result) * 31;
        result = (Long.hashCode(this.startDateAndTime) + result) * 31;
        result = (this.eventCategory.hashCode() + result) * 31;
        result = (this.tags.hashCode() + result) * 31;
        result = (this.recurrence.hashCode() + result) * 31;
        result = (this.action.hashCode() + result) * 31;
        // hashCombine adds sortWeight and multiplies by 31, the same step as the surrounding
        // lines.
        result = TypeUtilsKt.hashCombine(this.sortWeight, result, 31);
        // true contributes 1 and false 0; the branch below keeps that value.
        int stagingFlag = this.isStaging ? 1 : 0;
        int stagingHash = stagingFlag;
        if (stagingFlag != 0) {
            stagingHash = 1;
        }

        result = (result + stagingHash) * 31;
        result = (this.host.hashCode() + result) * 31;
        result = (this.eventImage.hashCode() + result) * 31;
        result = (this.eventThumb.hashCode() + result) * 31;
        result = (Long.hashCode(this.hostId) + result) * 31;
        result = (Long.hashCode(this.tagId) + result) * 31;
        // A null translation contributes 0, so a null and a string hashing to 0 give the same hash
        // while still comparing unequal.
        String translation = this.descriptionTranslation;
        int translationHash;
        if (translation == null) {
            translationHash = 0;
        } else {
            translationHash = translation.hashCode();
        }

        // The last field is added without a final multiply, as in the usual 31-based scheme.
        return (result + translationHash) * 31 + this.ticketUrl.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Event(uid=");
        builder.append(this.uid);
        builder.append(", ownerUid=");
        builder.append(this.ownerUid);
        builder.append(", chatThreadUid=");
        builder.append(this.chatThreadUid);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", eventLocation=");
        builder.append(this.eventLocation);
        builder.append(", contactNumber=");
        builder.append(this.contactNumber);
        builder.append(", startDateAndTime=");
        builder.append(this.startDateAndTime);
        builder.append(", eventCategory=");
        builder.append(this.eventCategory);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", recurrence=");
        builder.append(this.recurrence);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", sortWeight=");
        builder.append(this.sortWeight);
        builder.append(", isStaging=");
        builder.append(this.isStaging);
        builder.append(", host=");
        builder.append(this.host);
        builder.append(", eventImage=");
        builder.append(this.eventImage);
        builder.append(", eventThumb=");
        builder.append(this.eventThumb);
        builder.append(", hostId=");
        builder.append(this.hostId);
        builder.append(", tagId=");
        builder.append(this.tagId);
        builder.append(", descriptionTranslation=");
        builder.append(this.descriptionTranslation);
        builder.append(", ticketUrl=");
        builder.append(this.ticketUrl);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The check reports the name out, so a null parcel raises an error under that name.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is the wire format: createFromParcel reads the same types in the same
        // sequence, so any added or reordered field must change both methods.
        parcel.writeLong(this.uid);
        parcel.writeString(this.ownerUid);
        parcel.writeString(this.chatThreadUid);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        // The location is written inline with no null marker or class name, so it is read back
        // directly through EventLocation.CREATOR.
        this.eventLocation.writeToParcel(parcel, flags);
        parcel.writeString(this.contactNumber);
        parcel.writeLong(this.startDateAndTime);
        parcel.writeString(this.eventCategory);
        List<Tag> tagList = this.tags;
        // The count goes first so the reader knows how many tags follow; each tag is then written
        // inline, like the location.
        parcel.writeInt(tagList.size());

        for (Tag tag : tagList) {
            tag.writeToParcel(parcel, flags);
        }

        // writeParcelable records the class name ahead of the data, and readParcelable uses it
        // with Event's class loader to pick the type.
        parcel.writeParcelable(this.recurrence, flags);
        parcel.writeParcelable(this.action, flags);
        parcel.writeInt(this.sortWeight);
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isStaging ? 1 : 0);
        parcel.writeString(this.host);
        parcel.writeString(this.eventImage);
        parcel.writeString(this.eventThumb);
        parcel.writeLong(this.hostId);
        parcel.writeLong(this.tagId);
        // writeString accepts null, and readString returns it as null on the other side.
        parcel.writeString(this.descriptionTranslation);
        parcel.writeString(this.ticketUrl);
    }

    /**
     * Rebuilds an Event by reading values in the order writeToParcel wrote them.
     */
    public static final class EventCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long uid = parcel.readLong();
            // readString can return null; a null in any checked field makes the constructor throw
            // when the event is built.
            String ownerUid = parcel.readString();
            String chatThreadUid = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            EventLocation location = EventLocation.CREATOR.createFromParcel(parcel);
            String contactNumber = parcel.readString();
            long startDateAndTime = parcel.readLong();
            String eventCategory = parcel.readString();
            int tagCount = parcel.readInt();
            // Presized to the stored count; a count of 0 yields an empty list, and the loop reads
            // one Tag per step.
            ArrayList tagList = new ArrayList(tagCount);

            for (int i = 0; i != tagCount; ++i) {
                tagList.add(Tag.CREATOR.createFromParcel(parcel));
            }

            // Cast to the expected types; the stored class names decide what readParcelable
            // creates.
            EventRecurrence recurrence = (EventRecurrence) parcel.readParcelable(Event.class.getClassLoader());
            EventAction action = (EventAction) parcel.readParcelable(Event.class.getClassLoader());
            int sortWeight = parcel.readInt();
            boolean isStaging;
            // Any nonzero int reads back as true, which matches the 1 written for true.
            if (parcel.readInt() != 0) {
                isStaging = true;
            } else {
                isStaging = false;
            }

            String host = parcel.readString();
            String eventImage = parcel.readString();
            String eventThumb = parcel.readString();
            long hostId = parcel.readLong();
            long tagId = parcel.readLong();
            String descriptionTranslation = parcel.readString();
            String ticketUrl = parcel.readString();
            // Arguments follow the constructor's parameter order, which matches the read order
            // above.
            return new Event(uid, ownerUid, chatThreadUid, name, description, location, contactNumber, startDateAndTime, eventCategory, tagList, recurrence, action, sortWeight, isStaging, host, eventImage, eventThumb, hostId, tagId, descriptionTranslation, ticketUrl);
        }

        @Override
        public Object[] newArray(int size) {
            return new Event[size];
        }
    }

}
