package v4;

import java.io.Serializable;
import java.util.List;

/**
 * A premise of an account, with its service points and open service ticket.
 */
public class MoveRecord implements Serializable {
    public String id;
    /** The open move of the premise, when there is one. */
    public String moveId;
    public MoveDetails details;

    public static class MoveDetails implements Serializable {
        public String id;
        public List<String> ids;
        public Ticket ticket;
        /** The premise's service address. */
        public AddressInfo address;

        public static class Ticket implements Serializable {
            public String status;
            public String type;
            public String reason;
        }
    }
}
