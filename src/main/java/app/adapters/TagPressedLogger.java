/*
 * Lazily builds a message of the form "tag pressed:" followed by the captured tag's toString, so
 * the text is made only when invoked.
 */
package app.adapters;

import com.zalrenia.common.TagWithMetaData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TagPressedLogger extends Lambda implements Function0 {
   public final TagWithMetaData tag;

   public TagPressedLogger(TagWithMetaData tag) {
      super(0);
      this.tag = tag;
   }

   @NotNull
   public final String invoke() {
      return (new StringBuilder()).append("tag pressed:").append(this.tag).toString();
   }
}
