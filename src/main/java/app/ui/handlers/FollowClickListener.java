package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.ui.AreYouSureDialog;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.TagUnverifiedFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The follow button on the unverified-tag screen, as GarveVioClickListener on the tag profile: the
 * follow state is fixed when the listener is built (the screen builds a new one on each change).
 * Unfollowing asks first; following takes effect at once.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final Boolean following;
    public final TagUnverifiedFragment fragment;
    public final TextView followButton;

    public FollowClickListener(Boolean following, TagUnverifiedFragment fragment, TextView followButton) {
        this.following = following;
        this.fragment = fragment;
        this.followButton = followButton;
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(following, Boolean.TRUE)) {
            String message = fragment.getString(R.string.are_you_sure_unfollow);
            new AreYouSureDialog(message, new ConfirmUnfollow(fragment))
                    .show(fragment.getChildFragmentManager(), "AreYouSureDialogFragment");
        } else {
            // A null state counts as not followed, as on the button's label.
            followButton.setActivated(false);
            followButton.setText(fragment.getString(R.string.unfollow));
            fragment.getViewModel().toggleFollowStatus();
        }
    }

    /** The dialog's confirm button: unfollows, and the button offers following again. */
    public static final class ConfirmUnfollow extends Lambda<Unit> implements Function1<View, Unit> {
        public final TagUnverifiedFragment fragment;

        public ConfirmUnfollow(TagUnverifiedFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(View view) {
            fragment.getViewModel().toggleFollowStatus();
            TextView followButton = fragment.binding.followButton;
            followButton.setActivated(true);
            followButton.setText(fragment.getString(R.string.follow));
            return Unit.INSTANCE;
        }
    }
}
