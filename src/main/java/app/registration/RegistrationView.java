package app.registration;

/** The registration's account-check step, as its listeners reach it. */
public interface RegistrationView {
    void submit();

    void showHelpModal();
}
