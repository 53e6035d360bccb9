/*
 * Keeps the views of the my-profile screen as final fields, which a subclass hands in through its
 * constructor call. The class is abstract, so it only fixes which views exist and passes root on
 * to ViewDataBinding; creating and filling the binding is left to the subclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the my-profile screen (fragment_my_profile); app.databinding.MyProfileBinding fills them.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView editImage;
    public final android.widget.EditText tagNameInput;
    public final android.widget.EditText bio;
    public final android.widget.EditText websiteInput;
    public final android.widget.EditText soundcloudInput;
    public final android.widget.EditText instagramInput;
    public final android.widget.EditText facebookInput;
    public final android.widget.TextView saveButton;
    public final android.widget.ProgressBar loader;

    public FragmentMyProfileBinding(Object bindingComponent, View root, android.widget.ImageView avatar, android.widget.ImageView editImage, android.widget.EditText tagNameInput, android.widget.EditText bio, android.widget.EditText websiteInput, android.widget.EditText soundcloudInput, android.widget.EditText instagramInput, android.widget.EditText facebookInput, android.widget.TextView saveButton, android.widget.ProgressBar loader) {
        // The third argument is ViewDataBinding's count of observed local fields; with 0, this
        // binding tracks no observable values, so nothing here triggers a rebind on its own.
        super(bindingComponent, root, 0);
        // The views are stored as given, and nothing here checks that they are null-free or that
        // they belong to root.
        this.avatar = avatar;
        this.editImage = editImage;
        this.tagNameInput = tagNameInput;
        this.bio = bio;
        this.websiteInput = websiteInput;
        this.soundcloudInput = soundcloudInput;
        this.instagramInput = instagramInput;
        this.facebookInput = facebookInput;
        this.saveButton = saveButton;
        this.loader = loader;
    }
}
