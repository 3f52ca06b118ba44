package refresh;

/** A screen that reloads its content on pull to refresh; setRefreshing(true) starts the reload. */
public interface RefreshableView {
    void setRefreshing(boolean refreshing);
}
