package app.state;

/**
 * The exiting side of ScreenStateResolver, with the same data as the entering side.
 */
public class SecondScreenSource {

    private final FirstScreenSource.Data data;

    public SecondScreenSource(FirstScreenSource.Data data) {
        this.data = data;
    }

    public FirstScreenSource.Data state() {
        return data;
    }
}
