package app.registration;

/** The account field's help icon: opens the account-check step's help. */
public final class TouchActionListener implements Runnable {
    public final RegistrationView view;

    public TouchActionListener(RegistrationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showHelpModal();
    }
}
