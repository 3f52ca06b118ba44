package billing;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.BillPeriod;

/** The usage chart's bars (one per billing period) and the formats of their spoken labels. */
public final class BillChartData {
    /** The bar's own label: the period's end day ("Mar 3"). */
    public static final DateTimeFormatter dayFormat = DateTimeFormatter.ofPattern("MMM d", Locale.US);
    /** The period's first and last days ("March 3, 2025"). */
    public static final DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
    /** US dollars: 1234.5 gives $1,234.50. */
    public static final NumberFormat amountFormat = NumberFormat.getCurrencyInstance(Locale.US);

    /** The bars in chart order. */
    public final List<BillPeriod> items;

    public BillChartData(List<BillPeriod> items) {
        this.items = items != null ? items : new ArrayList<>();
    }
}
