/*
 * Caches the seven views of an event row so binding code can reach them without repeated lookups;
 * it does no binding itself.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EventViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final ImageView arrow;
   @NotNull
   public final TextView border;
   @NotNull
   public final ImageView eventImage;
   @NotNull
   public final TextView eventName;
   @NotNull
   public final TextView hostName;
   /**
    * statusText comes from R.id.status_label, while the other fields follow their id names, such
    * as eventImage from R.id.event_image.
    */
   @NotNull
   public final TextView statusText;
   @NotNull
   public final TextView time;

   /**
    * Every id is null-checked right after findViewById, so an item layout missing any of the seven
    * ids fails while the holder is built, before anything is bound; item must be the inflated row
    * whose children carry these ids.
    */
   public EventViewHolder(@NotNull View item) {
      super(item);
      View view = item.findViewById(R.id.border);
      Intrinsics.checkNotNullExpressionValue(view, "item.findViewById(R.id.border)");
      // The casts fix the view types: border, eventName, hostName, time and statusText must be
      // TextViews, and eventImage and arrow ImageViews. Anything else throws ClassCastException.
      this.border = (TextView)view;
      view = item.findViewById(R.id.event_image);
      Intrinsics.checkNotNullExpressionValue(view, "item.findViewById(R.id.event_image)");
      this.eventImage = (ImageView)view;
      view = item.findViewById(R.id.event_name);
      Intrinsics.checkNotNullExpressionValue(view, "item.findViewById(R.id.event_name)");
      this.eventName = (TextView)view;
      view = item.findViewById(R.id.host_name);
      Intrinsics.checkNotNullExpressionValue(view, "item.findViewById(R.id.host_name)");
      this.hostName = (TextView)view;
      view = item.findViewById(R.id.time);
      Intrinsics.checkNotNullExpressionValue(view, "item.findViewById(R.id.time)");
      this.time = (TextView)view;
      view = item.findViewById(R.id.status_label);
      Intrinsics.checkNotNullExpressionValue(view, "item.findViewById(R.id.status_label)");
      this.statusText = (TextView)view;
      view = item.findViewById(R.id.arrow);
      Intrinsics.checkNotNullExpressionValue(view, "item.findViewById(R.id.arrow)");
      this.arrow = (ImageView)view;
   }
}
