package app.moving;

import model.ScreenModel;

/** The moving screen's model: the screen has no state of its own. */
public class MovingViewModel extends ScreenModel {
    public MovingViewModel() {
        super(1);
    }
}
