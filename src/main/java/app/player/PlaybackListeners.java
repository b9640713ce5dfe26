package app.player;

import androidx.core.view.l1_2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import connectivity.ListUtils;

import ranges.IndexIterator;
import ranges.IndexRange;

public final class PlaybackListeners implements PlaybackListener {
    public final ArrayList<PlaybackListener> listeners = new ArrayList<>();

    // compacts the list in place, dropping entries that match the predicate
    public final void removeMatching() {
        Function1 predicate = l1_2.r0;
        int i = 0;
        IndexIterator it = new IndexRange(0, ListUtils.lastIndex(this.listeners)).iterator();
        while (it.hasNext) {
            int nextInt = it.nextIndex();
            PlaybackListener obj = this.listeners.get(nextInt);
            if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (i != nextInt) {
                    this.listeners.set(i, obj);
                }
                i++;
            }
        }
        if (i < this.listeners.size()) {
            int n2 = ListUtils.lastIndex(this.listeners);
            if (i <= n2) {
                while (true) {
                    this.listeners.remove(n2);
                    if (n2 == i) {
                        return;
                    } else {
                        n2--;
                    }
                }
            }
        }
    }

    /**
     * Calls go out in insertion order. Changing the list during a callback makes the ArrayList
     * iterator throw.
     */
    @Override
    public void onPause() {
        Iterator<PlaybackListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onPause();
        }
    }

    @Override
    public void onResume() {
        Iterator<PlaybackListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onResume();
        }
    }
}
