/*
 * Builds, for each text width, a list of unique texts paired with their numeric keys and ordered
 * longest text first, plus a combined list of every width under the null key.
 */
package app.ordering;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SortedIndex extends IndexBase {
   public static final SortedIndex.LengthComparator byLength = new SortedIndex.LengthComparator();

   public static final class Index {
      public final Map<TextWidth, Map<Long, String>> entries;
      public final HashMap<TextWidth, List<Map.Entry<String, Long>>> sortedMap;

      public Index(Map<TextWidth, Map<Long, String>> source) {
         this.entries = source;
         HashMap<TextWidth, List<Map.Entry<String, Long>>> byWidth = new HashMap<>();
         List<Map.Entry<String, Long>> all = new ArrayList<>();

         for (TextWidth width : source.keySet()) {
            // Entries are keyed by text, so when two keys share a text only the one put last
            // survives, and HashMap iteration order decides which one that is.
            Map<String, Map.Entry<String, Long>> byText = new HashMap<>();

            for (Map.Entry<Long, String> entry : source.get(width).entrySet()) {
               Comparator comparator = byLength;
               byText.put(entry.getValue(), new AbstractMap.SimpleImmutableEntry<>(entry.getValue(), entry.getKey()));
            }

            List<Map.Entry<String, Long>> sorted = new ArrayList<>(byText.values());
            // Texts of equal length keep the unspecified order in which the HashMap values came.
            Collections.sort(sorted, byLength);
            byWidth.put(width, sorted);
            all.addAll(sorted);
            // The null key holds the entries of every width.
            byWidth.put(null, all);
         }

         // The combined list is sorted once, after every width has been added; it is the same
         // object stored under null, and an empty source leaves no null entry.
         Collections.sort(all, byLength);
         this.sortedMap = byWidth;
      }
   }

   // Orders entries by descending text length.
   public static final class LengthComparator implements Comparator<Map.Entry<String, Long>> {
      @Override
      public final int compare(Map.Entry<String, Long> first, Map.Entry<String, Long> second) {
         // Comparing "abc" with "a" returns 1 - 3 = -2, so the longer text sorts first.
         return second.getKey().length() - first.getKey().length();
      }
   }
}
