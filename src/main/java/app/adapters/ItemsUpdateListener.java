/*
 * Appends one page of storage list results to a photo adapter's list and tells RecyclerView which
 * range was added.
 */
package app.adapters;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsUpdateListener extends Lambda implements Function1 {
    public final PhotoAdapter adapter;

    public ItemsUpdateListener(PhotoAdapter photoAdapter) {
        super(1);
        adapter = photoAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        ListResult page = (ListResult) obj;
        Iterable items = page.getItems();
        PhotoAdapter photoAdapter = adapter;
        // The old size is read before appending because it becomes the first inserted index: with
        // 10 photos and a page of 4, the photos go to indexes 10 to 13 and
        // notifyItemRangeInserted(10, 4) is called.
        int start = photoAdapter.photos.size();
        Iterator it = items.iterator();
        while (true) {
            if (it.hasNext()) {
                StorageReference photo = (StorageReference) it.next();
                ArrayList arrayList = photoAdapter.photos;
                arrayList.add(photo);
            } else {
                PhotoAdapter photoAdapter2 = adapter;
                int size = photoAdapter2.photos.size();
                // An empty page reports a range of length zero.
                photoAdapter2.notifyItemRangeInserted(start, size - start);
                return Unit.INSTANCE;
            }
        }
    }
}
