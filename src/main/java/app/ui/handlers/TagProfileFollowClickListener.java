/*
 * Click handler on the tag profile that asks the view model to toggle the follow status. It then
 * marks the followStatus text view activated and sets its text to the follow string.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.TextView;

import app.databinding.ProfileBindingBase;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.TagProfileFragment;

public final class TagProfileFollowClickListener extends Lambda implements Function1 {

    public final TagProfileFragment fragment;

    public TagProfileFollowClickListener(TagProfileFragment tagProfileFragment) {
        super(1);
        this.fragment = tagProfileFragment;
    }

    @Override
    public Object invoke(Object o) {
        int i = TagProfileFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The view update below does not read the toggled status, so every click sets activated to
        // true and the follow text.
        fragment.getViewModel().toggleFollowStatus();
        TagProfileFragment tagProfileFragment = fragment;
        ProfileBindingBase layoutFollowNotificationBinding = tagProfileFragment.binding;
        if (layoutFollowNotificationBinding != null) {
            TextView zPressableAppCompatTextView = layoutFollowNotificationBinding.followStatus;
            zPressableAppCompatTextView.setActivated(true);
            zPressableAppCompatTextView.setText(tagProfileFragment.getString(R.string.follow));
            return Unit.INSTANCE;
        }
        // An unset binding throws UninitializedPropertyAccessException for binding, after the
        // toggle has already been requested.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
