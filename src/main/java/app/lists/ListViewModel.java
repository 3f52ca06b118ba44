package app.lists;

import java.util.ArrayList;
import java.util.List;

import app.ui.ObservableModel;

/**
 * The model of a screen that shows a list loaded from a service (ResponseRouter's list kind fills
 * it): the rows, whether the load brought data, and whether it is still loading.
 */
public class ListViewModel extends ObservableModel {
    public List items = new ArrayList<>();
    public boolean hasData;
    public boolean isLoading = true;

    public void setItems(List items) {
        this.items = items;
    }
}
