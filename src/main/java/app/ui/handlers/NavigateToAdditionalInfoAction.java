/*
 * No-argument action that navigates from the tag profile screen to the additional info screen,
 * passing the fragment's tag id under the key tag_id. The id is read when the action runs, not
 * when it is created.
 */
package app.ui.handlers;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.TagProfileFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToAdditionalInfoAction extends Lambda implements Function0 {
    public final TagProfileFragment fragment;

    public NavigateToAdditionalInfoAction(TagProfileFragment tagProfileFragment) {
        super(0);
        this.fragment = tagProfileFragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.findNavController(fragment).navigate(R.id.action_tag_profile_fragment_to_additional_info_fragment, BundleKt.bundleOf(new Pair<>("tag_id", fragment.tagId)), null);
        return Unit.INSTANCE;
    }
}
