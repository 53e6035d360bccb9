package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.MyProfileFragment;

import databinding.MyProfileBinding;

/**
 * The task is never inspected, so the loader hides and hasCustomPhoto becomes true whatever the
 * task's outcome.
 */
public final class MyProfileLoadListener implements a8.d_2 {
    public final MyProfileFragment fragment;

    public MyProfileLoadListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(a8.i_2 task) {
        MyProfileFragment profileFragment = fragment;
        int profileInit = MyProfileFragment.INIT_MARKER;
        og.i_2.f(profileFragment, "this$0");
        og.i_2.f(task, "it");
        MyProfileBinding binding = profileFragment.binding;
        if (binding != null) {
            View loader = binding.loader;
            og.i_2.e(loader, "binding.loader");
            loader.setVisibility(8);
            profileFragment.hasCustomPhoto = true;
            return;
        }
        og.i_2.m("binding");
        throw null;
    }
}
