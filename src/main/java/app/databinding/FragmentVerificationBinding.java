package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The verification screen (fragment_verification) binds only its root; VerificationBinding fills it.
 */
public abstract class FragmentVerificationBinding extends ViewDataBinding {

    public FragmentVerificationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
