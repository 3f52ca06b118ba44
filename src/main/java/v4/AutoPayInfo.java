package v4;

import java.io.Serializable;

/**
 * An account's AutoPay enrollment; amount is the up-to threshold, days the days before the due date.
 */
public class AutoPayInfo implements Serializable {
    public String accountNumber;
    public String paymentAccountNumber;
    public String nickname;
    public String label;
    public Double amount;
    public String status;
    public int days;
    public AmountType amountType = AmountType.amountDue;
    public DueType dueType = DueType.dueDate;
    public BankAccount bankAccount;
    public String walletItemId;
    public String confirmationNumber;

    public enum AmountType {
        amountDue,
        uptoAmount
    }

    public enum DueType {
        dueDate,
        beforeDueDate
    }
}
