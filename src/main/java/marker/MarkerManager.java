/*
 * Routes per-marker callbacks to the collection that owns the marker. Each MarkerCollection holds
 * its own adapter and listener fields. addMarker creates a marker through the delegate and records
 * the collection as its owner in the shared map. Each callback method a to e looks the marker up
 * there and forwards to the matching field. When no collection or field is found, it does nothing,
 * returns null, or returns false.
 */
package marker;

import android.os.RemoteException;
import android.view.View;

import o7.f8_2;

import u7.c_2;
import u7.d_2;

public final class MarkerManager extends KeyedManager<c_2, MarkerManager.MarkerCollection> implements s7.a_2.c_2, s7.a_2.e_2, s7.a_2.f_2, s7.a_2.a_3, s7.a_2.d_2 {
    /**
     * a and d both consult infoWindowAdapter and call its a or d; either returns null when the
     * marker has no owner or the adapter is unset.
     */
    @Override
    public final View a(c_2 marker) {
        MarkerCollection markerCollection = (MarkerCollection) collections.get(marker);
        if (markerCollection != null) {
            s7.a_2.a_3 adapter = markerCollection.infoWindowAdapter;
            if (adapter != null) {
                return adapter.a(marker);
            }
        }
        return null;
    }

    public MarkerManager(s7.a_2 map) {
        super(map);
    }

    @Override
    public final void b(c_2 marker) {
        MarkerCollection markerCollection = (MarkerCollection) collections.get(marker);
        if (markerCollection != null) {
            s7.a_2.d_2 listener = markerCollection.infoWindowClickListener;
            if (listener != null) {
                listener.b(marker);
            }
        }
    }

    /**
     * c returns the listener's own result when one is set, and false when no collection or
     * listener handles the marker.
     */
    @Override
    public final boolean c(c_2 marker) {
        MarkerCollection markerCollection = (MarkerCollection) collections.get(marker);
        if (markerCollection != null) {
            s7.a_2.e_2 listener = markerCollection.markerClickListener;
            if (listener != null) {
                return listener.c(marker);
            }
        }
        return false;
    }

    @Override
    public final View d(c_2 marker) {
        MarkerCollection markerCollection = (MarkerCollection) collections.get(marker);
        if (markerCollection == null) {
            return null;
        }
        s7.a_2.a_3 adapter = markerCollection.infoWindowAdapter;
        if (adapter != null) {
            return adapter.d(marker);
        }
        return null;
    }

    @Override
    public final void e(c_2 marker) {
        MarkerCollection markerCollection = (MarkerCollection) collections.get(marker);
        if (markerCollection != null) {
            s7.a_2.c_2 listener = markerCollection.dragListener;
            if (listener != null) {
                listener.e(marker);
            }
        }
    }

    /**
     * It is an inner class, so each instance uses its manager's delegate and shared map. The four
     * fields start as null, and any that stays unset turns the matching callback into a no-op.
     */
    public final class MarkerCollection extends KeyedManager.ObjectCollection {
        public s7.a_2.a_3 infoWindowAdapter;
        public s7.a_2.c_2 dragListener;
        public s7.a_2.e_2 markerClickListener;
        public s7.a_2.d_2 infoWindowClickListener;

        public MarkerCollection() {
            super();
        }

        public final c_2 addMarker(d_2 markerOptions) {
            c_2 marker = null;
            try {
                // A RemoteException from the delegate is rethrown as the unchecked f8_2, and
                // nothing is added.
                n7.b_2 markerDelegate = delegate.a.h0(markerOptions);
                if (markerDelegate != null) {
                    marker = new c_2(markerDelegate);
                }
            } catch (RemoteException e) {
                throw new f8_2(e);
            }
            // The marker is recorded in both this set and the shared map, because routing, remove
            // and clear each rely on one of the two.
            objects.add(marker);
            MarkerManager.this.collections.put(marker, this);
            return marker;
        }
    }
}
