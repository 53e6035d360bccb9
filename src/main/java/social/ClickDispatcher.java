/*
 * Routes a view click to one of several fragments, chosen by the kind number given at construction
 * along with the host fragment. Each case casts the host to the fragment type that kind expects,
 * so a mismatched pair fails with ClassCastException on click. Kind 2 toggles the profile form
 * between viewing and editing, and validates and submits the profile through the view model's
 * coroutine scope when leaving edit mode. Kind 3 asks the web view's page for data, kind 4
 * switches the search screen to tags, and any other kind toggles following on a tag profile.
 */
package social;

import android.view.View;
import android.widget.Toast;
import app.databinding.MyProfileBinding;

import androidx.fragment.app.Fragment;

import databinding.FragmentMyProfileBinding;
import app.databinding.WebContentBinding;
import app.ui.handlers.NoOpAction;
import app.ui.handlers.ResetAction;
import app.ui.handlers.ReservationJsonCallback;
import app.viewmodels.AddProfileDetailsCoroutine;
import app.viewmodels.FallbackViewModel;
import app.viewmodels.TagVerificationViewModel;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ForgotPasswordFragment;
import com.zalrenia.ski.fragments.MyProfileFragment;
import com.zalrenia.ski.fragments.ReserveNowFragment;
import com.zalrenia.ski.fragments.SearchFragment;
import com.zalrenia.ski.fragments.TagProfileFragment;
import com.zalrenia.tags.models.TagVerifiedUser;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance serves one host; the pair of kind and host is fixed at construction and read again
 * on each click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch: 0 to 4 are handled explicitly, and every other value falls to the
     * tag-profile branch.
     */
    public final int kind;
    /**
     * Must be the fragment type that kind expects; it is cast on each click, not at construction.
     */
    public final Fragment host;

    public ClickDispatcher(int i, Fragment fragment) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int flatVertical = kind;
        final Fragment _host = host;

        switch(flatVertical) {

            case 0:
                DisplayEventPhotoAdapter displayEventPhotoAdapter = (DisplayEventPhotoAdapter)_host;
                final int finalX0 = DisplayEventPhotoAdapter.DEFAULT_FLAG;
                // Fails fast if the host is null, before any member of it is used; each case
                // repeats this check on its own cast.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayEventPhotoAdapter, "this$0");
                displayEventPhotoAdapter.w0();
                break;

            case 1:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment)_host;
                final int finalX1 = ForgotPasswordFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                ((FallbackViewModel)forgotPasswordFragment.getViewModel()).getClass();
                break;

            case 2:
                MyProfileFragment _myProfileFragment = (MyProfileFragment)_host;
                final int finalX2 = MyProfileFragment.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_myProfileFragment, "this$0");
                // Read once and reused below; it is null before the view exists or after it is
                // torn down, and the call below reports that as an uninitialized property.
                FragmentMyProfileBinding binding = _myProfileFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached because the call above always throws; it only marks the path
                    // as ending.
                    throw null;
                }
                boolean equal = false;
                // An enabled bio field means the form is in edit mode, so this click is a save; a
                // disabled one means the click opens editing.
                boolean enabled = binding.bio.isEnabled();
                if (enabled) {

                    boolean _isWebPhotoUrlNull = false;

                    if (_myProfileFragment.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Two photo sources: a URL set in this fragment, and the profile picture of
                    // the verified user held in the view model state.
                    String photoUrl2 = _myProfileFragment.photoUrl;
                    TagVerificationViewModel prevVal = (TagVerificationViewModel)_myProfileFragment.viewModel.getValue();
                    Object currVal = prevVal.tagVerifiedUserState.getValue();
                    // In edit mode the view model must already hold a verified user; a null state
                    // throws here before any validation message is shown.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currVal);
                    TagVerifiedUser tagVerifiedUser = (TagVerifiedUser)currVal;
                    String finalPhotoUrl2 = tagVerifiedUser.profilePicUrl;

                    // The photo check passes when either source is non-null, for example photoUrl
                    // null with profilePicUrl set; only both null fails.
                    if (finalPhotoUrl2 == null && photoUrl2 == null) {
                        _isWebPhotoUrlNull = true;
                    }

                    // Failing validation returns before the toggle at the end, so the form stays
                    // in edit mode and the user can correct it.
                    if (_isWebPhotoUrlNull || !_myProfileFragment.hasPhoto) {
                        Toast.makeText(_myProfileFragment.getContext(), _myProfileFragment.getResources()
                            .getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An empty bio is rejected the same way; whitespace-only text has nonzero
                    // length and passes.
                    if (binding.bio.getText().length() == 0) {
                        Toast.makeText(_myProfileFragment.getContext(), _myProfileFragment.getResources()
                            .getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    boolean hasValidPhoto = _myProfileFragment.hasPhoto;
                    if (hasValidPhoto) {
                        FragmentMyProfileBinding binding2 = _myProfileFragment.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (binding2.bio.getText().length() > 0) {
                            equal = true;
                        }

                        if (equal) {
                            TagVerificationViewModel prevVal2 = (TagVerificationViewModel)_myProfileFragment.viewModel.getValue();
                            String bioStr = binding.bio.getText().toString();
                            String finalPhotoUrl = _myProfileFragment.photoUrl;

                            // The fragment's own photoUrl wins; the verified user's picture is
                            // used only when it is null, and the result stays null if the user
                            // state is null.
                            if (finalPhotoUrl == null) {
                                TagVerificationViewModel prevVal3 = (TagVerificationViewModel)_myProfileFragment.viewModel.getValue();
                                Object currVal2 = prevVal3.tagVerifiedUserState.getValue();
                                tagVerifiedUser = (TagVerifiedUser)currVal2;
                                if (tagVerifiedUser != null) {
                                    finalPhotoUrl2 = tagVerifiedUser.profilePicUrl;
                                    finalPhotoUrl = finalPhotoUrl2;
                                } else {
                                    finalPhotoUrl = null;
                                }
                            }

                            // Every text is read now as a plain string, so later edits to the
                            // fields do not change the request.
                            String tagNameStr = binding.tagNameInput.getText().toString();
                            String websiteUrlStr = binding.websiteInput.getText().toString();
                            String soundCloudUrlStr = binding.soundcloudInput.getText().toString();
                            String instagramUrlStr = binding.instagramInput.getText().toString();

                            NoOpAction successAction = NoOpAction.INSTANCE;
                            ResetAction failureAction = ResetAction.INSTANCE;

                            prevVal2.getClass();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bioStr, "description");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successAction, "successAction");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failureAction, "failureAction");

                            // Each value goes to the parameter of its name: tag name, bio as the
                            // description, photo, website, then the facebook, instagram and soundcloud links;
                            // the constructor takes failureAction before successAction. Nothing
                            // here waits for the outcome before the fields are locked below.
                            String facebookUrlStr = binding.facebookInput.getText().toString();
                            // Runs on the view model's scope, so the request's lifetime follows
                            // that scope rather than this click.
                            BuildersKt.launch(prevVal2.scope,
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddProfileDetailsCoroutine(prevVal2, tagNameStr,
                                    bioStr, finalPhotoUrl, websiteUrlStr, facebookUrlStr,
                                    instagramUrlStr, soundCloudUrlStr, failureAction, successAction, null));
                        }
                        else {
                            Toast.makeText(_myProfileFragment.getContext(), _myProfileFragment.getResources().getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(_myProfileFragment.getContext(), _myProfileFragment.getResources()
                            .getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                    }
                    // After a save attempt the button offers editing again, matching the fields
                    // being locked below.
                    binding.saveButton.setText(_myProfileFragment.getResources().getText(R.string.button_edit_profile));
                }
                else {
                    // Entering edit mode: the button now offers publishing.
                    binding.saveButton.setText(_myProfileFragment.getResources().getText(R.string.publish_profile));
                }
                // Every field follows the previous state of the bio field
                boolean editable = !enabled;
                binding.bio.setEnabled(editable);
                binding.soundcloudInput.setEnabled(editable);
                binding.tagNameInput.setEnabled(editable);
                binding.websiteInput.setEnabled(editable);
                binding.instagramInput.setEnabled(editable);
                binding.facebookInput.setEnabled(editable);
                View editImage = binding.editImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editImage, "editImage");
                // While editing, the edit image replaces the avatar; GONE rather than INVISIBLE
                // lets each free its layout space for the other.
                editImage.setVisibility(editable ? View.VISIBLE : View.GONE);
                View profileImage = binding.avatar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(profileImage, "profileImage");
                profileImage.setVisibility(editable ? View.GONE : View.VISIBLE);
                break;

            case 3:
                ReserveNowFragment reserveNowFragment = (ReserveNowFragment)_host;
                final int finalX3 = ReserveNowFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reserveNowFragment, "this$0");
                // Kind 3 needs the web content binding; evaluateJavascript returns at once and the
                // callback gets the script's result later.
                WebContentBinding binding3 = reserveNowFragment.binding;
                if (binding3 != null) {
                    binding3.webView.evaluateJavascript("javascript:getBundle();",
                        new ReservationJsonCallback(reserveNowFragment));
                }
                else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case 4:
                SearchFragment searchFragment = (SearchFragment)_host;
                int i3 = SearchFragment.defaultPage;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Events are hidden before tags are shown, switching the search screen to its tags
                // list.
                searchFragment.getEventsVisible().setValue(Boolean.FALSE);
                searchFragment.getTagsVisible().setValue(Boolean.TRUE);
                break;
            default:
                // Catches every kind other than 0 to 4, negatives included, so any unexpected kind
                // is treated as a tag-profile click.
                TagProfileFragment _tagProfile = (TagProfileFragment)_host;
                final int finalX4 = TagProfileFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tagProfile, "this$0");
                // Following is toggled rather than set, so the outcome depends on the view model's
                // current state.
                _tagProfile.getViewModel().toggleFollowStatus();
                break;
        }

    }
}
