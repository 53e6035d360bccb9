/*
 * Zero-argument action that TagProfileLoginErrorHandler uses for an unverified phone. It starts
 * ResendOtpCoroutine2 in the tag profile view model's scope, with NavigateToOtpAction and
 * TagProfileErrorDialogAction as the coroutine's follow-ups.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.viewmodels.ResendOtpCoroutine2;
import app.viewmodels.TagProfileViewModel2;
import com.zalrenia.ski.fragments.TagProfileFragment;

public final class TagProfilePhoneVerifyAction extends Lambda implements Function0 {

    public final TagProfileFragment fragment;

    public TagProfilePhoneVerifyAction(TagProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int i = TagProfileFragment.DEFAULT_INDEX;
        TagProfileViewModel2 viewModel = fragment.getViewModel();
        NavigateToOtpAction navigateToOtpAction = new NavigateToOtpAction(fragment);
        TagProfileErrorDialogAction errorDialogAction = new TagProfileErrorDialogAction(fragment);

        viewModel.getClass();
        // The coroutine runs in the view model's scope, so it outlives this action, and both
        // follow-ups hold the fragment for when they run.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendOtpCoroutine2(viewModel, errorDialogAction, navigateToOtpAction, null));

        return Unit.INSTANCE;
    }
}
