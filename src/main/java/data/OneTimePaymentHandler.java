package data;

import java.io.Serializable;
import java.util.ArrayList;

import v4.AccountLookupItem;

/** A registration account check's reply: the account it confirmed, or the accounts to pick from. */
public class OneTimePaymentHandler implements Serializable {
    public String accountNumber;
    public String address;
    public boolean isMultipleAccount;
    public ArrayList<AccountLookupItem> accounts = new ArrayList<>();
}
