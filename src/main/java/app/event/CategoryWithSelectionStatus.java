/*
 * Pairs a category with whether it is selected, as a value whose equality, hash and text form all
 * cover both fields.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.zalrenia.common.Category;

public final class CategoryWithSelectionStatus {
    public final Category category;
    public final boolean selected;

    public CategoryWithSelectionStatus(Category category, boolean isSelected) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.selected = isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryWithSelectionStatus)) {
            return false;
        } else {
            CategoryWithSelectionStatus status = (CategoryWithSelectionStatus) other;
            // Equal only when the categories are equal and the selected flags also match.
            return !Intrinsics.areEqual(this.category, status.category) ? false : this.selected == status.selected;
        }
    }

    @Override
    public int hashCode() {
        // Category hash times 31, plus 1 when selected or 0 when not; a category hashing to 2
        // gives 63 when selected and 62 when not, and the check below leaves the flag's 1
        // unchanged.
        int result = this.category.hashCode() * 31;
        int selectedHash = this.selected ? 1 : 0;
        if (selectedHash != 0) {
            selectedHash = 1;
        }

        return result + selectedHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CategoryWithSelectionStatus(category=");
        builder.append(this.category);
        builder.append(", isSelected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }

}
