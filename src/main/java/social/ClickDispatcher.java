package social;

import android.view.View;
import android.widget.Toast;

import app.databinding.MyProfileBinding;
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

/**
 * kind picks the branch and host must be the matching fragment type, or the cast throws
 * ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final androidx.fragment.app.o_2 host;

    public ClickDispatcher(int i, androidx.fragment.app.o_2 fragment) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int flatVertical = kind;
        final androidx.fragment.app.o_2 _host = host;

        switch(flatVertical) {

            case 0:
                DisplayEventPhotoAdapter displayEventPhotoAdapter = (DisplayEventPhotoAdapter)_host;
                final int finalX0 = DisplayEventPhotoAdapter.DEFAULT_FLAG;
                og.i_2.f(displayEventPhotoAdapter, "this$0");
                displayEventPhotoAdapter.w0();
                break;

            case 1:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment)_host;
                final int finalX1 = ForgotPasswordFragment.DEFAULT_FLAG;
                og.i_2.f(forgotPasswordFragment, "this$0");
                ((FallbackViewModel)forgotPasswordFragment.viewModel.getValue()).getClass();
                break;

            case 2:
                MyProfileFragment _myProfileFragment = (MyProfileFragment)_host;
                final int finalX2 = MyProfileFragment.NONE;
                og.i_2.f(_myProfileFragment, "this$0");
                MyProfileBinding binding = _myProfileFragment.binding;
                // A missing binding ends the click with an exception, because throw null raises
                // NullPointerException.
                if (binding == null) {
                    og.i_2.m("binding");
                    throw null;
                }
                boolean equal = false;
                boolean enabled = binding.bio.isEnabled();
                // An enabled bio means the profile is in edit mode, so this click tries to
                // publish. Otherwise it enters edit mode.
                if (enabled) {

                    boolean _isWebPhotoUrlNull = false;

                    if (_myProfileFragment.binding == null) {
                        og.i_2.m("binding");
                        throw null;
                    }

                    String photoUrl2 = _myProfileFragment.photoUrl;
                    TagVerificationViewModel prevVal = (TagVerificationViewModel)_myProfileFragment.viewModel.getValue();
                    Object currVal = prevVal.tagVerifiedUserState.b();
                    og.i_2.c(currVal);
                    TagVerifiedUser tagVerifiedUser = (TagVerifiedUser)currVal;
                    String finalPhotoUrl2 = tagVerifiedUser.profilePicUrl;

                    // The photo counts as missing only when both the locally chosen URL and the
                    // verified user's URL are null.
                    if (finalPhotoUrl2 == null && photoUrl2 == null) {
                        _isWebPhotoUrlNull = true;
                    }

                    // Each early return skips the toggle below, so the fields stay editable and
                    // the button keeps its label.
                    if (_isWebPhotoUrlNull || !_myProfileFragment.hasCustomPhoto) {
                        Toast.makeText(_myProfileFragment.p(), _myProfileFragment.s()
                            .getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (binding.bio.getText().length() == 0) {
                        Toast.makeText(_myProfileFragment.p(), _myProfileFragment.s()
                            .getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    boolean hasValidPhoto = _myProfileFragment.hasCustomPhoto;
                    if (hasValidPhoto) {
                        MyProfileBinding binding2 = _myProfileFragment.binding;
                        if (binding2 == null) {
                            og.i_2.m("binding");
                            throw null;
                        }
                        if (binding2.bio.getText().length() > 0) {
                            equal = true;
                        }

                        if (equal) {
                            TagVerificationViewModel prevVal2 = (TagVerificationViewModel)_myProfileFragment.viewModel.getValue();
                            String bioStr = binding.bio.getText().toString();
                            String finalPhotoUrl = _myProfileFragment.photoUrl;

                            // Prefers the locally chosen photo and falls back to the verified
                            // user's picture, which may still be null.
                            if (finalPhotoUrl == null) {
                                TagVerificationViewModel prevVal3 = (TagVerificationViewModel)_myProfileFragment.viewModel.getValue();
                                Object currVal2 = prevVal3.tagVerifiedUserState.b();
                                tagVerifiedUser = (TagVerifiedUser)currVal2;
                                if (tagVerifiedUser != null) {
                                    finalPhotoUrl2 = tagVerifiedUser.profilePicUrl;
                                    finalPhotoUrl = finalPhotoUrl2;
                                } else {
                                    finalPhotoUrl = null;
                                }
                            }

                            String tagNameStr = binding.tagNameInput.getText().toString();
                            String websiteUrlStr = binding.websiteInput.getText().toString();
                            String soundCloudUrlStr = binding.soundcloudInput.getText().toString();
                            String instagramUrlStr = binding.instagramInput.getText().toString();

                            NoOpAction successAction = NoOpAction.INSTANCE;
                            ResetAction failureAction = ResetAction.INSTANCE;

                            prevVal2.getClass();
                            og.i_2.f(bioStr, "description");
                            og.i_2.f(successAction, "successAction");
                            og.i_2.f(failureAction, "failureAction");

                            // The constructor takes failureAction before successAction. Nothing
                            // here waits for the outcome before the fields are locked below.
                            f.n_2.h0(prevVal2.scope,
                                null, 0, new AddProfileDetailsCoroutine(prevVal2, bioStr,
                                    finalPhotoUrl, tagNameStr, websiteUrlStr, soundCloudUrlStr,
                                    instagramUrlStr, failureAction, successAction,
                                        null), 3);
                        }
                        else {
                            Toast.makeText(_myProfileFragment.p(), _myProfileFragment.s().getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(_myProfileFragment.p(), _myProfileFragment.s()
                            .getText(R.string.error_text_my_profile_form), Toast.LENGTH_SHORT).show();
                    }
                    // The publish attempt leaves edit mode, so the button offers editing again.
                    binding.editButton.setText(_myProfileFragment.s().getText(R.string.button_edit_profile));
                }
                else {
                    // Entering edit mode, so the button now offers publishing.
                    binding.editButton.setText(_myProfileFragment.s().getText(R.string.publish_profile));
                }
                // Every field follows the previous state of the bio field
                boolean editable = !enabled;
                binding.bio.setEnabled(editable);
                binding.soundcloudInput.setEnabled(editable);
                binding.tagNameInput.setEnabled(editable);
                binding.websiteInput.setEnabled(editable);
                binding.instagramInput.setEnabled(editable);
                View editImage = binding.editImage;
                og.i_2.e(editImage, "editImage");
                // editImage and profileImage swap, so exactly one of them is visible.
                editImage.setVisibility(editable ? View.VISIBLE : View.GONE);
                View profileImage = binding.profileImage;
                og.i_2.e(profileImage, "profileImage");
                profileImage.setVisibility(editable ? View.GONE : View.VISIBLE);
                break;

            case 3:
                ReserveNowFragment reserveNowFragment = (ReserveNowFragment)_host;
                final int finalX3 = ReserveNowFragment.DEFAULT_FLAG;
                og.i_2.f(reserveNowFragment, "this$0");
                WebContentBinding binding3 = reserveNowFragment.binding;
                if (binding3 != null) {
                    // Calls the page's getBundle(). WebView hands its JSON-encoded result to
                    // ReservationJsonCallback on the UI thread.
                    binding3.webView.evaluateJavascript("javascript:getBundle();",
                        new ReservationJsonCallback(reserveNowFragment));
                }
                else {
                    og.i_2.m("binding");
                    throw null;
                }
                break;

            case 4:
                SearchFragment searchFragment = (SearchFragment)_host;
                int i3 = SearchFragment.defaultPage;
                og.i_2.f(searchFragment, "this$0");
                // Switches the search screen from events to tags.
                searchFragment.eventsVisible.setValue(Boolean.FALSE);
                searchFragment.tagsVisible.setValue(Boolean.TRUE);
                break;
            default:
                // Any kind other than 0 to 4 lands here and treats host as a TagProfileFragment.
                TagProfileFragment _tagProfile = (TagProfileFragment)_host;
                final int finalX4 = TagProfileFragment.DEFAULT_INDEX;
                og.i_2.f(_tagProfile, "this$0");
                _tagProfile.getViewModel().handleClick();
                break;
        }

    }
}
