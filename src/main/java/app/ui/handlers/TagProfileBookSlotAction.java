/*
 * Zero-argument action that navigates from the tag profile to the book-slot screen with the stored
 * tag id under tag_id.
 */
package app.ui.handlers;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.TagProfileFragment;

public final class TagProfileBookSlotAction extends Lambda implements Function0 {

    public final TagProfileFragment fragment;
    public final Integer tagId;

    public TagProfileBookSlotAction(TagProfileFragment fragment, Integer num) {
        super(0);
        this.fragment = fragment;
        this.tagId = num;
    }

    @Override
    public Object invoke() {
        int i = TagProfileFragment.DEFAULT_INDEX;
        final TagProfileFragment tagProfileFragment = fragment;
        Integer tagId = this.tagId;
        tagProfileFragment.getClass();
        NavController navController = FragmentKt.findNavController(tagProfileFragment);
        navController.navigate(R.id.action_tag_profile_fragment_to_book_slot_fragment,
                BundleKt.bundleOf(
                        new Pair<>("tag_id", tagId != null ? (long) tagId : null)), null);
        return Unit.INSTANCE;
    }
}
