/*
 * Bindable holder pairing a token string with a TransferService reference.
 */
package app.registration;

import app.ui.ObservableModel;
import service.TransferService;

public final class SessionState extends ObservableModel {
    public String token;
    public TransferService session;
}
