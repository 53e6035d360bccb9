/*
 * Holds the three views of a category row, looked up once when the holder is created.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final TextView checkbox;
   @NotNull
   public final ImageView icon;
   @NotNull
   public final LinearLayout root;

   /**
    * Each lookup is null-checked at once, so a layout missing checkbox, root or icon fails here
    * instead of at bind time; the casts require a TextView, a LinearLayout and an ImageView.
    */
   public CategoryViewHolder(@NotNull View v) {
      super(v);
      View view = v.findViewById(R.id.checkbox);
      Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.checkbox)");
      this.checkbox = (TextView)view;
      view = v.findViewById(R.id.root);
      Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.root)");
      this.root = (LinearLayout)view;
      view = v.findViewById(R.id.icon);
      Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.icon)");
      this.icon = (ImageView)view;
   }
}
