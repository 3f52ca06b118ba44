package app.state;

/**
 * One of the specs or targets that ScreenStateResolver observes, over its two sources.
 */
public final class LandingEventEffect {

    public final FirstScreenSource first;
    public final SecondScreenSource second;

    public LandingEventEffect(FirstScreenSource first, SecondScreenSource second) {
        this.first = first;
        this.second = second;
    }
}
