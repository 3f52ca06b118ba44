package app.outage.storm;

import app.ui.ObservableModel;
import v4.UpdateInfo;

/**
 * The storm-mode outage home's model (OutageFragment): the operating company's storm update that
 * the update banner opens, and whether an outage report was just sent.
 */
public class StormViewModel extends ObservableModel {
    /** The company's latest storm update; null when there is none, and the banner does nothing. */
    public UpdateInfo opcoUpdate;

    /** Set after a report is sent (field 465), cleared on a pull to refresh or another account. */
    public boolean reportSubmitted;
}
