package options;

/**
 * The origin that app.state.ScreenStateResolver picks from its two sources.
 */
public final class ReviewOptions {

    public final long baseUrl;

    public ReviewOptions(long baseUrl) {
        this.baseUrl = baseUrl;
    }
}
