/*
 * Lazily builds a message of the form "tagAdapter:" followed by the tag at the holder's current
 * absolute position.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TagAdapterLogger extends Lambda implements Function0 {
   public final TagSubscriptionAdapter adapter;
   public final TagViewHolder holder;

   public TagAdapterLogger(TagSubscriptionAdapter adapter, TagViewHolder holder) {
      super(0);
      this.adapter = adapter;
      this.holder = holder;
   }

   @NotNull
   public final String invoke() {
      StringBuilder builder = (new StringBuilder()).append("tagAdapter:");
      // The position is read when the message is built, so it names whatever tag sits there at
      // that moment; the tag is appended through its toString.
      Object tag = TagSubscriptionAdapter.getTagAt(this.adapter, this.holder.getAbsoluteAdapterPosition());
      return builder.append(tag).toString();
   }
}
