package app.prefetch;

import java.util.List;

import app.model.AccountItem;

/**
 * A prefetch of account items: its work saves each item of the source to the store.
 */
public final class PrefetchTask {

    public interface Source {
        List<AccountItem> getItems();
    }

    public interface Store {
        void save(AccountItem item, int flag);
    }

    public final Source source;
    public final Store store;

    public PrefetchTask(Source source, Store store) {
        this.source = source;
        this.store = store;
    }
}
