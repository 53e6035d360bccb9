/*
 * Models the date choices an event filter can take: a custom span with two timestamps and five
 * fixed presets, each carrying a name. The abstract base keeps the name passed to its constructor,
 * while every subclass also stores its own name field and overrides getName to return that one.
 * Preset subclasses always use a constant upper-case name, so any two instances of the same preset
 * compare equal and share a hash; presets differ from each other only by class.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateRange extends EventFilter {
    /**
     * Subclasses declare their own field with this name, so which copy a field read reaches
     * depends on the reference's static type; in every subclass shown both copies hold the same
     * string.
     */
    public final String name;

    /**
     * Not null-checked here; Custom checks its name only after this constructor has already run.
     */
    public DateRange(String datePresetName) {
        this.name = datePresetName;
    }

    /**
     * Every subclass overrides this to return its own name field.
     */
    public String getName() {
        return this.name;
    }

    /**
     * User-picked range between two long timestamps; equality, hash and text form cover the name
     * and both bounds.
     */
    public static final class Custom extends DateRange {
        public final String name;
        public final long from;
        public final long to;

        /**
         * The two timestamps are stored as given, with no ordering between them enforced.
         */
        public Custom(String name, long startTimeStamp, long endTimeStamp) {
            super(name);
            // Throws on a null name, but only after super has already stored it.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.from = startTimeStamp;
            this.to = endTimeStamp;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRange.Custom)) {
                return false;
            } else {
                DateRange.Custom custom = (DateRange.Custom) other;
                // Compares the name first, then the start, then the end, returning false at the
                // first difference.
                if (!Intrinsics.areEqual(this.name, custom.name)) {
                    return false;
                } else if (this.from != custom.from) {
                    return false;
                } else {
                    return this.to == custom.to;
                }
            }
        }

        @Override
        public int hashCode() {
            // Computes (nameHash * 31 + fromHash) * 31 + toHash; for a name hash of 1, from 2 and
            // to 3 this gives (31 + 2) * 31 + 3 = 1026.
            int nameHash = this.name.hashCode() * 31;
            int fromHash = (Long.hashCode(this.from) + nameHash) * 31;
            return Long.hashCode(this.to) + fromHash;
        }

        /**
         * Prints, for example, Custom(name=x, from=1, to=2).
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Custom(name=");
            builder.append(this.name);
            builder.append(", from=");
            builder.append(this.from);
            builder.append(", to=");
            builder.append(this.to);
            builder.append(')');
            return builder.toString();
        }

    }

    /**
     * Preset whose name is always FRIDAY.
     */
    public static final class Friday extends DateRange {
        public final String name;

        /**
         * Both constructors produce the same state, since the int argument does not affect any
         * field.
         */
        public Friday(int ignored) {
            super("FRIDAY");
            this.name = "FRIDAY";
        }

        public Friday() {
            this(0);
        }

        @Override
        public String getName() {
            return this.name;
        }

        /**
         * Any two Friday instances are equal because their names are the same constant; a
         * different preset never equals a Friday, since the class test fails first.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRange.Friday)) {
                return false;
            } else {
                DateRange.Friday friday = (DateRange.Friday) other;
                return Intrinsics.areEqual(this.name, friday.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        /**
         * Prints the preset label with its name, for example Friday(name=FRIDAY).
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Friday(name=");
            builder.append(this.name);
            builder.append(')');
            return builder.toString();
        }

    }

    /**
     * Preset named NONE; its constructors, equality, hash and text form follow the same pattern as
     * Friday.
     */
    public static final class None extends DateRange {
        public final String name;

        public None(int ignored) {
            super("NONE");
            this.name = "NONE";
        }

        public None() {
            this(0);
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRange.None)) {
                return false;
            } else {
                DateRange.None none = (DateRange.None) other;
                return Intrinsics.areEqual(this.name, none.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("None(name=");
            builder.append(this.name);
            builder.append(')');
            return builder.toString();
        }

    }

    /**
     * Preset named SATURDAY, built the same way as Friday.
     */
    public static final class Saturday extends DateRange {
        public final String name;

        public Saturday(int ignored) {
            super("SATURDAY");
            this.name = "SATURDAY";
        }

        public Saturday() {
            this(0);
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRange.Saturday)) {
                return false;
            } else {
                DateRange.Saturday saturday = (DateRange.Saturday) other;
                return Intrinsics.areEqual(this.name, saturday.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Saturday(name=");
            builder.append(this.name);
            builder.append(')');
            return builder.toString();
        }

    }

    /**
     * Preset named SOON, built the same way as Friday.
     */
    public static final class Soon extends DateRange {
        public final String name;

        public Soon(int ignored) {
            super("SOON");
            this.name = "SOON";
        }

        public Soon() {
            this(0);
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRange.Soon)) {
                return false;
            } else {
                DateRange.Soon soon = (DateRange.Soon) other;
                return Intrinsics.areEqual(this.name, soon.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Soon(name=");
            builder.append(this.name);
            builder.append(')');
            return builder.toString();
        }

    }

    /**
     * Preset named TODAY, built the same way as Friday.
     */
    public static final class Today extends DateRange {
        public final String name;

        public Today(int ignored) {
            super("TODAY");
            this.name = "TODAY";
        }

        public Today() {
            this(0);
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRange.Today)) {
                return false;
            } else {
                DateRange.Today today = (DateRange.Today) other;
                return Intrinsics.areEqual(this.name, today.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Today(name=");
            builder.append(this.name);
            builder.append(')');
            return builder.toString();
        }

    }

}
