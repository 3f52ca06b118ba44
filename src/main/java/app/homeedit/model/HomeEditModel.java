package app.homeedit.model;

import android.content.SharedPreferences;

import com.draratix.mobile.DraratixMobileApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.homeedit.defaults.HomeEditDefaults;
import model.ScreenModel;

/**
 * The cards that the home shows, in order (keys of HomeEditDefaults), as stored in the settings;
 * refresh() redraws the edit screen's list.
 */
public class HomeEditModel extends ScreenModel {
    private static final String KEY_HOME_CARDS = "homeCards";

    public List<Object> items;
    public Runnable onRefresh;

    public HomeEditModel() {
        super(1);
        items = new ArrayList<>(stored());
    }

    /** The stored cards, or the defaults when the user never saved a choice. */
    public static List<Object> stored() {
        String saved = DraratixMobileApplication.settings().preferences().getString(KEY_HOME_CARDS, null);
        return saved == null ? Arrays.asList(HomeEditDefaults.defaults()) : new ArrayList<>(Arrays.asList((Object[]) saved.split(",", -1)));
    }

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }

    public void save() {
        StringBuilder keys = new StringBuilder();
        for (Object item : items) {
            keys.append(keys.length() == 0 ? "" : ",").append(item);
        }
        SharedPreferences.Editor editor = DraratixMobileApplication.settings().preferences().edit();
        editor.putString(KEY_HOME_CARDS, keys.toString()).apply();
    }
}
