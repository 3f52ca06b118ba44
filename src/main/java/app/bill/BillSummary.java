/*
 * Holds one bill's paging state (page size, current index, page count) together with its items,
 * account formatter and bill service. currencyFormat is a single static US-locale currency
 * formatter shared by all instances.
 */
package app.bill;

import app.ui.ObservableModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import service.Formatter;
import service.SumService;

public final class BillSummary extends ObservableModel {

    public static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

    public Formatter account;
    public SumService bill;
    public ArrayList items;
    public int totalPages;
    public int pageSize;
    public int pageIndex;
}
