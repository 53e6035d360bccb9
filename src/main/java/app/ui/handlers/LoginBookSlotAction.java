package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.LoginFragment;

public final class LoginBookSlotAction extends og.k_2 implements ng.a_2 {

    public final LoginFragment fragment;

    public LoginBookSlotAction(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }

    @Override
    public Object invoke() {
        s1.i_2 navController = og.h_2.C(fragment);
        // fragment.tagId is read when the action is invoked, not when it is built, and passed
        // under "tag_id".
        navController.k(R.id.action_login_fragment_to_book_slot_fragment,
                cg.n_2.f(
                        new cg.i_2<>("tag_id", fragment.tagId)), null);
        return cg.x_2.a;
    }
}
