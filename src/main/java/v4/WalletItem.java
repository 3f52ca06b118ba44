package v4;

import java.io.Serializable;

/**
 * A saved payment method. paymentCategory is 1 for bank accounts and 2 for cards.
 */
public class WalletItem implements Serializable {
    public String walletItemId;
    public String nickname;
    public String bankCode;
    public String bankName;
    public String maskedNumber;
    public int brandCode;
    public int programCode;
    public int accountTypeCode;
    public int paymentCategory;
    public boolean isExpired;
    public boolean isCommercialDebit;
    public boolean isNewAccount;

    /** The masked account number (e.g. "****1234"). */
    public String maskedAccountNumber() {
        return maskedNumber;
    }
}
