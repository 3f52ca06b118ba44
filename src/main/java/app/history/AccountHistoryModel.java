package app.history;

import app.ui.ObservableModel;

import service.SumService;

/**
 * The history of the session's selected account (field 326 when its entries change).
 */
public class AccountHistoryModel extends ObservableModel {
    public SumService sessionController;
}
