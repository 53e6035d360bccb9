/*
 * The base manager groups objects into collections and keeps one shared map from each object to
 * its owning collection. MarkerManager's collections add entries to the map, and MarkerManager
 * uses it to route callbacks. remove and ObjectCollection.clear take objects out of both the map
 * and their collection's set, making the q call on each object. The constructor posts a task to
 * the main thread that registers five listener wrappers with the delegate.
 */
package marker;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.LinkedHashSet;

import o7.f8_2;

import s7.d_2;
import s7.i_2;
import s7.j_2;
import s7.k_2;
import s7.l_2;

public abstract class KeyedManager<O, C extends KeyedManager.ObjectCollection> {
    /**
     * Keys are the managed objects and values are the collections holding them; put replaces an
     * earlier owner, so each object maps to one collection.
     */
    public final HashMap collections;
    public final s7.a_2 delegate;

    public KeyedManager(s7.a_2 delegate) {
        new HashMap<>();
        collections = new HashMap<>();
        this.delegate = delegate;
        // Listeners are registered on the main thread once construction has finished
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // The posted task casts the manager to MarkerManager and builds every wrapper
                // around that object; with a null delegate, no registration happens.
                MarkerManager markerManager = (MarkerManager) KeyedManager.this;
                s7.a_2 map = markerManager.delegate;
                if (map != null) {
                    try {
                        map.a.X(new j_2(markerManager));
                    } catch (RemoteException e) {
                        throw new f8_2(e);
                    }
                    try {
                        markerManager.delegate.a.Z(new k_2(markerManager));
                    } catch (RemoteException e) {
                        throw new f8_2(e);
                    }
                    try {
                        markerManager.delegate.a.n0(new d_2(markerManager));
                    } catch (RemoteException e) {
                        throw new f8_2(e);
                    }
                    try {
                        markerManager.delegate.a.t0(new i_2(markerManager));
                    } catch (RemoteException e) {
                        throw new f8_2(e);
                    }
                    try {
                        markerManager.delegate.a.B0(new l_2(markerManager));
                    } catch (RemoteException e) {
                        throw new f8_2(e);
                    }
                }
            }
        });
    }

    public final void remove(Object o) {
        ObjectCollection collection = (ObjectCollection) this.collections.get(o);
        // Only an object that is still in its collection's set is unmapped and gets the q call;
        // unknown or already removed objects are ignored.
        if (collection != null && collection.objects.remove(o)) {
            this.collections.remove(o);
            u7.c_2 marker = (u7.c_2) o;
            try {
                marker.a.q();
            } catch (RemoteException e) {
                throw new f8_2(e);
            }
        }
    }

    public class ObjectCollection {
        /**
         * A LinkedHashSet keeps insertion order, so clear processes objects in the order they were
         * added, and a repeated add is ignored.
         */
        public final LinkedHashSet objects = new LinkedHashSet<>();

        public final void clear() {
            // Each object gets the q call and is then unmapped, and the set is emptied only at the
            // end; an exception midway leaves later objects mapped and still in the set.
            for (Object next : this.objects) {
                u7.c_2 marker = (u7.c_2) next;
                try {
                    marker.a.q();
                } catch (RemoteException e) {
                    throw new f8_2(e);
                }
                KeyedManager.this.collections.remove(next);
            }
            this.objects.clear();
        }
    }
}
