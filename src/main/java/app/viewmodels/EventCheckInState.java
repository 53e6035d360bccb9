/*
 * Represents the check-in button as one of three immutable states, picked by subclass: Hidden,
 * WillBeEnabled or Enabled. Enabled and WillBeEnabled each carry a display string and a minute
 * count and use value equality, so two instances built from the same arguments are equal and hash
 * alike. An Enabled never equals a WillBeEnabled, because each equals checks its own final class.
 * Hidden overrides nothing and is used through its shared instance, which compares by identity.
 * ReservationDetailsModel holds one of these states as its checkInButtonState.
 */
package app.viewmodels;

import kotlin.jvm.internal.Intrinsics;

import webview.ClarityUtils;

/**
 * Sealed class koji prikazuje da li je check-in button hidden, uskoro ili omogućen.
 */
public abstract class EventCheckInState {

    public static final class Hidden extends EventCheckInState {
        /**
         * Hidden keeps Object equality, so only this shared instance equals itself; a separately
         * constructed Hidden would not equal it.
         */
        public static final Hidden instance = new Hidden();
    }

    public static final class Enabled extends EventCheckInState {
        public final String timeLeft;
        public final long timeLeftInMinutes;
        public final boolean dummyEnabled;

        public Enabled(String timeLeft, long timeLeftInMinutes) {
            Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
            this.timeLeft = timeLeft;
            this.timeLeftInMinutes = timeLeftInMinutes;
            // The only constructor fixes this to true, so it never tells two Enabled values apart,
            // though it still takes part in toString, equals and hashCode.
            this.dummyEnabled = true;
        }

        @Override
        public String toString() {
            StringBuilder sb = ClarityUtils.newBuilder("Enabled(timeLeft=");
            sb.append(timeLeft);
            sb.append(", timeLeftInMinutes=");
            sb.append(timeLeftInMinutes);
            sb.append(", dummyEnabled=");
            sb.append(dummyEnabled);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            int hash = timeLeft.hashCode() * 31;
            // Folds the long's high and low 32 bits together, the same mix Long.hashCode uses.
            // Example: timeLeft "a" (hash 97) with 5 minutes gives (97*31 + 5)*31 + 1 = 93373.
            int tmLeft = (int) (timeLeftInMinutes ^ (timeLeftInMinutes >>> 32));
            hash = ((hash + tmLeft) * 31) + (dummyEnabled ? 1 : 0);
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Enabled)) return false;
            Enabled o = (Enabled) other;
            if (!Intrinsics.areEqual(timeLeft, o.timeLeft)) return false;
            if (timeLeftInMinutes != o.timeLeftInMinutes) return false;
            return dummyEnabled == o.dummyEnabled;
        }
    }

    public static final class WillBeEnabled extends EventCheckInState {
        public final String timeLeft;
        public final long timeLeftInMinutes;
        public final String dummyWillBeEnabled;

        public WillBeEnabled(String timeLeft, long timeLeftInMinutes) {
            Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
            this.timeLeft = timeLeft;
            this.timeLeftInMinutes = timeLeftInMinutes;
            // The constructor fixes this, so it is the same in every instance and never decides
            // equality between two WillBeEnabled values.
            this.dummyWillBeEnabled = "";
        }

        @Override
        public String toString() {
            StringBuilder sb = ClarityUtils.newBuilder("WillBeEnabled(timeLeft=");
            sb.append(timeLeft);
            sb.append(", timeLeftInMinutes=");
            sb.append(timeLeftInMinutes);
            sb.append(", dummyWillBeEnabled=");
            sb.append(dummyWillBeEnabled);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            int hash = timeLeft.hashCode() * 31;
            int tmLeft = (int) (timeLeftInMinutes ^ (timeLeftInMinutes >>> 32));
            hash = (hash + tmLeft) * 31;
            hash += dummyWillBeEnabled.hashCode();
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof WillBeEnabled)) return false;
            WillBeEnabled o = (WillBeEnabled) other;
            if (!Intrinsics.areEqual(timeLeft, o.timeLeft)) return false;
            if (timeLeftInMinutes != o.timeLeftInMinutes) return false;
            return Intrinsics.areEqual(dummyWillBeEnabled, o.dummyWillBeEnabled);
        }
    }
}
