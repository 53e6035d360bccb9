package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.databinding.ProfileBindingBase;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.TagProfileFragment;

/**
 * Toggles the follow status in the view model. Afterwards the label is always set to
 * R.string.follow and activated.
 */
public final class TagProfileFollowClickListener extends og.k_2 implements ng.l_2 {

    public final TagProfileFragment fragment;

    public TagProfileFollowClickListener(TagProfileFragment tagProfileFragment) {
        super(1);
        this.fragment = tagProfileFragment;
    }

    @Override
    public Object invoke(Object o) {
        og.i_2.f((View) o, "it");
        int i = TagProfileFragment.DEFAULT_INDEX;
        fragment.getViewModel().toggleFollowStatus();
        TagProfileFragment tagProfileFragment = fragment;
        ProfileBindingBase layoutFollowNotificationBinding = tagProfileFragment.binding;
        // A null binding ends in a throw, after the toggle has already run.
        if (layoutFollowNotificationBinding != null) {
            TextView zPressableAppCompatTextView = layoutFollowNotificationBinding.followStatus;
            zPressableAppCompatTextView.setActivated(true);
            zPressableAppCompatTextView.setText(tagProfileFragment.u(R.string.follow));
            return cg.x_2.a;
        }
        og.i_2.m("binding");
        throw null;
    }
}
