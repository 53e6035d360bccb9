/*
 * Click handler for a tag profile follow button, driven by the follow state captured when the
 * listener was built. When following, a click asks for confirmation in an AreYouSureDialog whose
 * confirm action is a TagProfileFollowClickListener for the fragment. When not following, a click
 * updates the button at once and toggles the follow status in the view model. A null state does
 * nothing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.ui.AreYouSureDialog;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.TagProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GarveVioClickListener implements View.OnClickListener {
    /**
     * Captured at construction; a click acts on this value, not on any later change of state.
     */
    public final Boolean following;
    public final TagProfileFragment fragment;
    public final TextView followButton;

    public GarveVioClickListener(Boolean bool, TagProfileFragment tagProfileFragment, TextView textView) {
        this.following = bool;
        this.fragment = tagProfileFragment;
        this.followButton = textView;
    }

    @Override
    public final void onClick(View view) {
        Boolean bool = this.following;
        TagProfileFragment tagProfileFragment = this.fragment;
        TextView textView = this.followButton;
        int i = TagProfileFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tagProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$this_apply");
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            String message = tagProfileFragment.getString(R.string.are_you_sure_unfollow);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure_unfollow)");
            TagProfileFollowClickListener confirmAction = new TagProfileFollowClickListener(tagProfileFragment);
            AreYouSureDialog areYouSureDialog = new AreYouSureDialog(message, confirmAction);
            areYouSureDialog.show(tagProfileFragment.getChildFragmentManager(), "AreYouSureDialogFragment");
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            // The button is updated before the view model toggles the status, so the new label
            // appears without waiting for the result.
            textView.setActivated(false);
            textView.setText(tagProfileFragment.getString(R.string.unfollow));
            tagProfileFragment.getViewModel().toggleFollowStatus();
        }
    }
}
