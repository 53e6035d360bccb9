/*
 * Carries a tag's profile for display: its id, events, description, several link strings, name,
 * picture address and host id. Only events must be non-null; every other field may be null, and
 * equals, hashCode and toString accept that. Equality compares all ten fields in declaration
 * order, and hashCode combines the same ten, so a new field must be added to both to keep them
 * consistent.
 */
package app.viewmodels;

import app.event.Event;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import webview.ClarityUtils;

public final class TagProfileModel {
    public final Integer tagId;
    public final List<Event> events;
    public final String description;
    public final String instagramLink;
    public final String facebookLink;
    public final String soundcloudLink;
    public final String websiteLink;
    public final String tagName;
    public final String profilePicUrl;
    public final Integer hostId;

    public TagProfileModel(
        Integer tagId,
        List<Event> events,
        String description,
        String instagramLink,
        String facebookLink,
        String soundcloudLink,
        String websiteLink,
        String tagName,
        String profilePicUrl,
        Integer hostId
    ) {
        // events is the one required field, and passing null for it fails here, while every other
        // argument may be null.
        Intrinsics.checkNotNullParameter(events, "events");
        this.tagId = tagId;
        this.events = events;
        this.description = description;
        this.instagramLink = instagramLink;
        this.facebookLink = facebookLink;
        this.soundcloudLink = soundcloudLink;
        this.websiteLink = websiteLink;
        this.tagName = tagName;
        this.profilePicUrl = profilePicUrl;
        this.hostId = hostId;
    }

    @Override
    public String toString() {
        // tagId is printed under the label id, so logged text does not use the field's name.
        StringBuilder sb = ClarityUtils.newBuilder("TagProfileModel(id=");
        sb.append(this.tagId);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", instagramLink=");
        sb.append(this.instagramLink);
        sb.append(", facebookLink=");
        sb.append(this.facebookLink);
        sb.append(", soundcloudLink=");
        sb.append(this.soundcloudLink);
        sb.append(", websiteLink=");
        sb.append(this.websiteLink);
        sb.append(", tagName=");
        sb.append(this.tagName);
        sb.append(", profilePicUrl=");
        sb.append(this.profilePicUrl);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        Integer i = this.tagId;
        // Builds a 31-based polynomial over the fields in declaration order, counting null as 0.
        // Example: tagId 2 and events hashing to 1 give (2*31 + 1)*31 = 1953 at this point, and a
        // null description leaves it at 1953 before the link fields are mixed in.
        int hash = (((i == null ? 0 : i.hashCode()) * 31) + this.events.hashCode()) * 31;
        String s;
        hash += (s = this.description) == null ? 0 : s.hashCode();
        hash = hash * 31 + (this.instagramLink == null ? 0 : this.instagramLink.hashCode());
        hash = hash * 31 + (this.facebookLink == null ? 0 : this.facebookLink.hashCode());
        hash = hash * 31 + (this.soundcloudLink == null ? 0 : this.soundcloudLink.hashCode());
        hash = hash * 31 + (this.websiteLink == null ? 0 : this.websiteLink.hashCode());
        hash = hash * 31 + (this.tagName == null ? 0 : this.tagName.hashCode());
        hash = hash * 31 + (this.profilePicUrl == null ? 0 : this.profilePicUrl.hashCode());
        Integer i2 = this.hostId;
        // A null hostId adds 0, so both branches follow the same hash*31 + x step.
        if (i2 != null) {
            return hash * 31 + i2.hashCode();
        }
        return hash * 31;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TagProfileModel)) {
            return false;
        }
        TagProfileModel object2 = (TagProfileModel) object;
        // areEqual compares the boxed ids by value, so two separately boxed Integers with the same
        // number match.
        if (!Intrinsics.areEqual(this.tagId, object2.tagId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, object2.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, object2.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instagramLink, object2.instagramLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facebookLink, object2.facebookLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundcloudLink, object2.soundcloudLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websiteLink, object2.websiteLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagName, object2.tagName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePicUrl, object2.profilePicUrl)) {
            return false;
        }
        if (Intrinsics.areEqual(this.hostId, object2.hostId)) {
            return true;
        }
        return false;
    }

}
