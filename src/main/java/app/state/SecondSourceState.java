package app.state;

/**
 * One of the specs or targets that ScreenStateResolver observes, over its two sources.
 */
public final class SecondSourceState {

    public final FirstScreenSource first;
    public final SecondScreenSource second;

    public SecondSourceState(FirstScreenSource first, SecondScreenSource second) {
        this.first = first;
        this.second = second;
    }
}
