package app.ui.listeners;

import app.ui.BaseFragment2;

/**
 * The outage map card's fragment; refresh loads its statuses again.
 */
public class OutageMapFragment extends BaseFragment2<OutageReportViewModel> {
    @Override
    public OutageReportViewModel createViewModel() {
        return new OutageReportViewModel();
    }

    public void refresh() {
        viewModel.load(false);
    }
}
