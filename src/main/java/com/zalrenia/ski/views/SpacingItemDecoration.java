/*
 * Adds gaps between the cells of a two-column grid. Even adapter positions (the left column) get
 * spacing on the right and odd positions get it on the left, and every cell gets it below. This
 * makes the gap between columns one spacing wide and leaves the outer edges with none.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;
  public final int spanCount;

  public SpacingItemDecoration(Context context) {
    spacing = context.getResources().getDimensionPixelSize(R.dimen.margin_16);
    spanCount = 2;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    boolean firstColumn;
    // A view with no adapter position gives -1, and -1 % 2 is -1, so it is treated as the right
    // column.
    if (parent.getChildAdapterPosition(view) % spanCount == 0) {
      firstColumn = true;
    } else {
      firstColumn = false;
    }
    outRect.set(firstColumn ? 0 : spacing, 0, firstColumn ? spacing : 0, spacing);
    // 8388611 is Gravity.START and 8388613 is Gravity.END.
    view.setForegroundGravity(firstColumn ? 8388611 : 8388613);
  }
}
