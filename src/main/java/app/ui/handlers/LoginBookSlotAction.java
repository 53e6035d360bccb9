/*
 * Zero-argument action that navigates from the login screen to the book-slot screen, passing the
 * fragment's tagId under the key tag_id.
 */
package app.ui.handlers;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.LoginFragment;

public final class LoginBookSlotAction extends Lambda implements Function0 {

    public final LoginFragment fragment;

    public LoginBookSlotAction(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }

    @Override
    public Object invoke() {
        // tagId is read when the action runs, not when it is built, so the bundle carries the
        // fragment's value at that moment.
        NavController navController = FragmentKt.findNavController(fragment);
        navController.navigate(R.id.action_login_fragment_to_book_slot_fragment,
                BundleKt.bundleOf(
                        new Pair<>("tag_id", fragment.tagId)), null);
        return Unit.INSTANCE;
    }
}
