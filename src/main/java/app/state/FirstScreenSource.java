package app.state;

/**
 * The entering side of ScreenStateResolver: its data, whose client (null when it has none) holds an origin.
 */
public class FirstScreenSource {

    private final Data data;

    public FirstScreenSource(Data data) {
        this.data = data;
    }

    public Data state() {
        return data;
    }

    public static final class Data {
        public final Client client;

        public Data(Client client) {
            this.client = client;
        }
    }

    public static final class Client {
        public final long baseUrl;

        public Client(long baseUrl) {
            this.baseUrl = baseUrl;
        }
    }
}
