package v4;

import java.io.Serializable;
import java.util.List;

/**
 * A premise of an account, with its service points and open service ticket.
 */
public class MoveRecord implements Serializable {
    public String id;
    public MoveDetails details;

    public static class MoveDetails implements Serializable {
        public String id;
        public List<String> ids;
        public Ticket ticket;

        public static class Ticket implements Serializable {
            public String status;
            public String type;
            public String reason;
        }
    }
}
