/*
 * Builds object pools that create instances on demand: acquire reuses a pooled instance or asks
 * the Factory for a new one, and release resets the instance before handing it back. For Poolable
 * instances, both calls also set an inPool flag on the instance's state.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

    /**
     * Stateless resetter that leaves objects unchanged, so one instance can serve every element
     * type.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<T>(size);
        // The raw cast is unchecked but harmless, because this resetter never touches its
        // argument.
        Resetter<T> resetter = (Resetter) NO_OP_RESETTER;
        return new FactoryPool<T>(pool, factory, resetter);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // The underlying pool returns null when empty, so a new instance is built; three
            // acquires on a fresh pool of size 2 make three factory calls.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The cast requires the state to be a PoolableState.DefaultState; any other state type
            // throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolableState.DefaultState) ((Poolable) result).getPoolableState()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolableState.DefaultState) ((Poolable) instance).getPoolableState()).inPool = true;
            }
            resetter.reset(instance);
            // Returns false and drops the instance when the pool already holds size instances.
            return pool.release(instance);
        }
    }

    public interface Poolable {
        PoolableState getPoolableState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }
}
