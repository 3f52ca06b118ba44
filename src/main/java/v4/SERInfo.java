/*
 * Pairs one status string with a list of SEREvent entries.
 */
package v4;

import java.io.Serializable;
import java.util.List;

/**
 * The account's energy-saving programs.
 */
public class SERInfo implements Serializable {
    public String status;
    public List<SEREvent> events;
}
