package signup;

/** A step of the registration form that its host's continue button submits. */
public interface RegistrationStep {
    void submit();
}
