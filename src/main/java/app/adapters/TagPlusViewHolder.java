/*
 * Holder for the plus row; it keeps no view references because only its item view gets a listener.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class TagPlusViewHolder extends RecyclerView.ViewHolder {
   public TagPlusViewHolder(@NotNull View v) {
      super(v);
   }
}
