package updates;

import data.UpdateInfo;
import model.ScreenModel;

/** The update screen's model: the one update it shows. */
public class UpdateModel extends ScreenModel {
    public final UpdateInfo update;

    public UpdateModel(UpdateInfo update) {
        super(1);
        this.update = update;
    }
}
