package app.widgets;

/**
 * A usage widget of the energy-usage web pages: id is what the page is asked for (the
 * opowerWidgetId header).
 */
public final class OpowerWidget {
    public final String id;

    public OpowerWidget(String id) {
        this.id = id;
    }
}
