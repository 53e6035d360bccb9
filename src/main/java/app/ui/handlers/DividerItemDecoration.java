/*
 * Reserves space for and draws a horizontal divider drawable between RecyclerView rows.
 * getItemOffsets adds the divider's intrinsic height as bottom space to every item except the
 * adapter's last one. onDraw then paints the divider into that space for each attached child
 * except the lowest, so both methods depend on the same height reported by the drawable.
 */
package app.ui.handlers;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Its intrinsic height sets both the gap reserved below an item and the height of the band
     * drawn into that gap.
     */
    public final Drawable divider;
    /**
     * Scratch rectangle that onDraw refills with each child's decorated bounds, reused on every
     * pass rather than created per child.
     */
    public final Rect bounds;

    public DividerItemDecoration(Drawable drawable) {
        this.divider = drawable;
        this.bounds = new Rect();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // No divider below the last item
        if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            rect.setEmpty();
        } else {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Paired with the restore at the end so the padding clip applies only to this decoration's
        // drawing.
        canvas.save();
        int left = 0;
        int width;
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            width = recyclerView.getWidth();
        }
        // One fewer than the attached children, so the lowest attached child gets no divider; with
        // no children this is -1 and the loop body never runs.
        int childCount = recyclerView.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "parent.getChildAt(i)");
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
            // The divider's bottom follows the child's decorated bottom plus its rounded vertical
            // translation, so it moves with animating rows; e.g. bottom 200, translationY 10.4 and
            // an intrinsic height of 2 give a band from 208 to 210.
            int round = Math.round(childAt.getTranslationY()) + this.bounds.bottom;
            int top = round - this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, width, round);
            this.divider.draw(canvas);
        }
        canvas.restore();
    }
}
