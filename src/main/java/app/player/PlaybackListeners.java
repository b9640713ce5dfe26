/*
 * Broadcasts pause and resume to a shared, public list of listeners in list order. Callers can
 * prune the list with a predicate. On release, it frees the player of each PlayerViewHolder before
 * emptying the list. onPause and onResume walk the list with an ArrayList iterator, so a callback
 * that adds or removes listeners while the walk runs makes the iterator throw.
 */
package app.player;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class PlaybackListeners implements PlaybackListener {
    public final ArrayList<PlaybackListener> listeners = new ArrayList<>();

    // compacts the list in place, dropping entries that match the predicate
    public final void removeMatching(Function1 predicate) {
        // i counts the entries kept so far; each kept entry is moved down to slot i, so survivors
        // keep their order. Example: with [A, B, C] and B matching, the pass leaves [A, C, C] with
        // i = 2.
        int i = 0;
        // For an empty list the last index is -1, so the range is empty and nothing runs.
        IntIterator it = new IntRange(0, CollectionsKt.getLastIndex(this.listeners)).iterator();
        while (it.hasNext()) {
            int nextInt = it.nextInt();
            PlaybackListener obj = this.listeners.get(nextInt);
            if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (i != nextInt) {
                    this.listeners.set(i, obj);
                }
                i++;
            }
        }
        // Removes the leftover slots from the end backwards, down to index i. In the example only
        // index 2 is removed, leaving [A, C].
        if (i < this.listeners.size()) {
            int n2 = CollectionsKt.getLastIndex(this.listeners);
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

    /** Releases the player of every page that holds one, then forgets all listeners. */
    public final void release() {
        for (PlaybackListener listener : new ArrayList<>(this.listeners)) {
            // Listeners that are not PlayerViewHolder are just dropped by the clear below.
            if (listener instanceof PlayerViewHolder) {
                ((PlayerViewHolder) listener).release();
            }
        }
        this.listeners.clear();
    }
}
