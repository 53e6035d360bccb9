/*
 * Callback for selecting a tag on the search screen. A tag that is both verified and has its
 * details ready opens the tag profile with only its id. Any other tag opens the unverified tag
 * screen with the whole TagWithMetaData object in the bundle. The adapter is then fully refreshed.
 */
package app.ui.handlers;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.common.TagWithMetaData;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.SearchFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTagSelectedAction extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchTagSelectedAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TagWithMetaData tagWithMetaData = (TagWithMetaData) obj;
        Intrinsics.checkNotNullParameter(tagWithMetaData, "tag");
        if (tagWithMetaData.isVerified && tagWithMetaData.tagDetailsReady) {
            FragmentKt.findNavController(this.fragment).navigate(R.id.action_navigation_search_fragment_to_tag_profile_fragment, BundleKt.bundleOf(new Pair<>("tag_id", tagWithMetaData.id)), null);
        } else {
            FragmentKt.findNavController(this.fragment).navigate(R.id.action_navigation_search_fragment_to_unverified_tag_fragment, BundleKt.bundleOf(new Pair<>("tag", tagWithMetaData)), null);
        }
        // Refreshes the whole list after navigating; the adapter must already be assigned on the
        // fragment.
        RecyclerView.Adapter tagsAdapter = this.fragment.tagsAdapter;
        if (tagsAdapter != null) {
            tagsAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // Reached only when the adapter was never assigned; navigation has already happened by
        // this point.
        Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
        throw null;
    }
}
