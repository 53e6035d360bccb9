/*
 * Looks up the category filter's child views by id once, after inflate has added the layout to a
 * parent, and exposes them as final fields. The constructor is private, so inflate is the only way
 * to get a binding, and getRoot returns that parent rather than a view of the layout itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrenia.ski.R;

/** The views of category_filter_view: the close image, the clear text, the category and tag lists and the tags label. */
public final class CategoryFilterViewBinding implements ViewBinding {
    private final View root;
    public final RecyclerView categoriesRecycler;
    public final RecyclerView tagsRecycler;
    public final TextView tagsLabel;
    public final ImageView closeImage;
    public final TextView clearText;

    private CategoryFilterViewBinding(View root) {
        this.root = root;
        // Each lookup searches the whole parent, not just the inflated layout, and an id that is
        // not found leaves its field null.
        this.categoriesRecycler = root.findViewById(R.id.categoriesRecycler);
        this.tagsRecycler = root.findViewById(R.id.tagsRecycler);
        this.tagsLabel = root.findViewById(R.id.tagsLabel);
        this.closeImage = root.findViewById(R.id.categoryFilterClose);
        this.clearText = root.findViewById(R.id.categoryFilterClear);
    }

    /** Inflates category_filter_view into parent and binds it. */
    public static CategoryFilterViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is true, so the layout's views become children of parent, and the binding
        // is then built on parent itself.
        inflater.inflate(R.layout.category_filter_view, parent, true);
        return new CategoryFilterViewBinding(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
