/*
 * Reacts to the completion of a Tasks API task for the profile screen by updating the loader and
 * the fragment's photo flag.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zalrenia.ski.fragments.MyProfileFragment;

import databinding.FragmentMyProfileBinding;

/**
 * The loader hides whatever the task's outcome; hasCustomPhoto becomes true only when the task
 * succeeds.
 */
public final class MyProfileLoadListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final MyProfileFragment fragment;

    public MyProfileLoadListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        MyProfileFragment profileFragment = fragment;
        int profileInit = MyProfileFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // The binding must already exist; if it does not, the uninitialized-property exception is
        // thrown and throw null is never reached.
        FragmentMyProfileBinding binding = profileFragment.binding;
        if (binding != null) {
            View loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            // 8 is View.GONE, so the loader is removed from the layout before the result is
            // checked.
            loader.setVisibility(8);
            if (task.isSuccessful()) {
                // The field in code is hasPhoto. It is only ever set to true here, so a later
                // failed task leaves an earlier true in place.
                profileFragment.hasPhoto = true;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
