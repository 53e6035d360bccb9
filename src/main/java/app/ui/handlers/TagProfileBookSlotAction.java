package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.TagProfileFragment;

public final class TagProfileBookSlotAction extends og.k_2 implements ng.a_2 {

    public final TagProfileFragment fragment;
    public final Integer tagId;

    public TagProfileBookSlotAction(TagProfileFragment fragment, Integer num) {
        super(0);
        this.fragment = fragment;
        this.tagId = num;
    }

    @Override
    public Object invoke() {
        int i = TagProfileFragment.DEFAULT_INDEX;
        final TagProfileFragment tagProfileFragment = fragment;
        Integer tagId = this.tagId;
        // getClass() here only null-checks the fragment before navigating.
        tagProfileFragment.getClass();
        s1.i_2 navController = og.h_2.C(tagProfileFragment);
        navController.k(R.id.action_tag_profile_fragment_to_book_slot_fragment,
                cg.n_2.f(
                        new cg.i_2<>("tag_id", tagId != null ? (long) tagId : null)), null);
        return cg.x_2.a;
    }
}
