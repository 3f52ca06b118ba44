package app.state;

import options.ReviewOptions;

/**
 * The target of ScreenStateResolver's third query: the chosen options (null when neither source has a client)
 * and the two sources.
 */
public final class ThirdQueryState {

    public final ReviewOptions options;
    public final FirstScreenSource first;
    public final SecondScreenSource second;

    public ThirdQueryState(ReviewOptions options, FirstScreenSource first, SecondScreenSource second) {
        this.options = options;
        this.first = first;
        this.second = second;
    }
}
