// Stand-in for a shrunk Glide (FactoryPools) internal that app/network/TaggedHolder.java uses.
package pools;

import creators.InstanceCreator;

import java.util.ArrayDeque;

import pool.Pool;

/** d(size, creator): a synchronized pool of at most size instances, made by creator when empty. */
public final class PoolFactory {
    private PoolFactory() {
    }

    public static Pool d(int size, InstanceCreator creator) {
        return new Pool() {
            private final ArrayDeque<Object> items = new ArrayDeque<>();

            @Override
            public synchronized Object g() {
                Object item = items.poll();
                return item != null ? item : creator.create();
            }

            @Override
            public synchronized boolean b(Object instance) {
                if (items.size() >= size) {
                    return false;
                }
                items.push(instance);
                return true;
            }
        };
    }
}
