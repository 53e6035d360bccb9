/*
 * Event filter that holds a set of categories; two filters are equal and hash alike exactly when
 * their sets are equal, and toString prints the set under the constructor's parameter name.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.zalrenia.common.Category;

import java.util.Set;

public final class CategoriesFilter extends EventFilter {
    public final Set<Category> categories;

    /**
     * Throws if the set is null; the set is stored as given, so later changes to it show through
     * this filter, its equality and its hash.
     */
    public CategoriesFilter(Set<Category> categorySet) {
        Intrinsics.checkNotNullParameter(categorySet, "categorySet");
        this.categories = categorySet;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoriesFilter)) {
            return false;
        } else {
            CategoriesFilter filter = (CategoriesFilter) other;
            return Intrinsics.areEqual(this.categories, filter.categories);
        }
    }

    @Override
    public int hashCode() {
        return this.categories.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CategoriesFilter(categorySet=");
        builder.append(this.categories);
        builder.append(')');
        return builder.toString();
    }

}
