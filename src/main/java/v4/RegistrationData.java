package v4;

import java.io.Serializable;

/**
 * What a registration sends: the account and two security questions with their answers.
 */
public class RegistrationData implements Serializable {
    public AccountInfo account = new AccountInfo();
    public String question1;
    public String answer1;
    public String question2;
    public String answer2;

    public static class AccountInfo implements Serializable {
        public String accountNumber;
        public String identifier;
        public String phone;
    }
}
