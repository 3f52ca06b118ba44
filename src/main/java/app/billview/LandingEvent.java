package app.billview;

import app.ui.ObservableModel;

import v4.MoveAccount;

/**
 * The bill view's bill state, bound to its layout as billState: the account details the bill
 * belongs to (copied from the model when its details load) and whether bill assistance is off for
 * the account (set by the maintenance check).
 */
public class LandingEvent extends ObservableModel {
    public MoveAccount moveAccount;
    public boolean billAssistanceFlag;

    public void setMoveAccount(MoveAccount moveAccount) {
        this.moveAccount = moveAccount;
        notifyPropertyChanged();
    }

    public void setBillAssistanceFlag(boolean billAssistanceFlag) {
        this.billAssistanceFlag = billAssistanceFlag;
        notifyPropertyChanged();
    }
}
