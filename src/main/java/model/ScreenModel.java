package model;

/**
 * The base of every screen model that ActivityHolder and BaseFragment2 attach. kind tells merged
 * model kinds apart; every plain screen passes 1.
 */
public class ScreenModel {
    public final int kind;

    public ScreenModel(int kind) {
        this.kind = kind;
    }
}
