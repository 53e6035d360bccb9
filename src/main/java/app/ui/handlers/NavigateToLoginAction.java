/*
 * No-argument action that moves from the tag profile screen to the login screen and passes the
 * fragment's tag id in the bundle as tag_id. The id is read at the moment of navigation.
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

public final class NavigateToLoginAction extends Lambda implements Function0 {
    public final TagProfileFragment fragment;

    public NavigateToLoginAction(TagProfileFragment tagProfileFragment) {
        super(0);
        this.fragment = tagProfileFragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.findNavController(this.fragment).navigate(R.id.action_tag_profile_fragment_to_login_fragment, BundleKt.bundleOf(new Pair<>("tag_id", this.fragment.tagId)), null);
        return Unit.INSTANCE;
    }
}
