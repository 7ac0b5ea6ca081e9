package app.pool;

/**
 * The pool state of a FactoryPools.Poolable instance.
 */
public abstract class PoolableState {

    public static final class DefaultState extends PoolableState {
        /**
         * True while the instance sits in its pool; acquire clears it and release sets it.
         */
        public volatile boolean inPool;
    }
}
