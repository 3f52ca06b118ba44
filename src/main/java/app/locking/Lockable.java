package app.locking;

/**
 * Something that can be held exclusively: lock() waits for it, unlock() releases it.
 */
public interface Lockable {
    void lock();

    void unlock();
}
