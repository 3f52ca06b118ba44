package app.chart;

import java.util.ArrayList;
import java.util.List;

import service.Formatter;

/**
 * The bars of an outage chart: each bar's start label, duration (Integer.MIN_VALUE when it has none)
 * and its details text (a string resource and its arguments).
 */
public class OutageChartState {
    public Formatter resources;
    public final List<String> startLabels = new ArrayList<>();
    public final List<Integer> durations = new ArrayList<>();
    public final List<Integer> resIds = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();

    public String getStartLabel(int i) {
        return startLabels.get(i);
    }

    public int getDuration(int i) {
        return durations.get(i);
    }

    public int getResId(int i) {
        return resIds.get(i);
    }

    public Object[] formatArgs(int i) {
        return args.get(i);
    }
}
