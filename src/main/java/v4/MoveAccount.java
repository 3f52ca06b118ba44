package v4;

import java.io.Serializable;
import java.util.List;

/**
 * The details of an account: customer, billing, programs, premises and service state.
 */
public class MoveAccount implements Serializable {
    /** The account is under an active severance (disconnection) order; the payment review shows it. */
    public boolean activeSeverance;
    /** What the account lets the utility release to suppliers (NOINFO, ALLINFO, ALLINFOEXUSG), if chosen. */
    public String releaseInfo;
    public String name;
    public String address;
    public String phone;
    public boolean isAmi;
    public boolean isAutoPay;
    public boolean isEligible;
    public boolean isEnrolled;
    public boolean isPaperless;
    public String district;
    public boolean isBudgetBilling;
    public boolean isGalbeRel;
    public double balance;
    public boolean isDueDateExtension;
    public boolean isMoveIn;
    public boolean isSelfService;
    public boolean isOutage;
    public boolean isRegistered;
    public String meterNumber;
    public String serviceStatus;
    public String billingCycle;
    public String lastPayment;
    public String nextBill;
    public boolean hasSmartMeter;
    public String planName;
    public String planType;
    public String planId;
    public String premiseId;
    public String accountType;
    public String cycle;
    public String phoneAlt;
    public boolean isResidential;
    public String disconnectDate;
    public String reconnectDate;
    public boolean isInvited;
    public String billedThrough;
    public String accountId;
    public String accountNumber;
    public boolean isAmiEligible;
    public String vendor;
    public AccountBalance accountBalance;
    public boolean lowIncome;
    public String serviceType;
    public boolean ddeExcluded;
    public boolean ddeIneligible;
    public BillingHistory history;
    public String route;
    public String tier;
    public boolean hasActiveService;
    public int statusCode;
    public String customerId;
    public String serviceId;
    public String premiseCode;
    public CustomerInfo customer;
    public SERInfo ser;
    public BillingInfo billing;
    public List<MoveRecord> premises;
    public String servicePointId;
    public String secondaryServicePointId;
    public Account account;
    /** The account pays in cash only (no bank or card payments); null when unknown. */
    public Boolean cashOnly;
    /** The account is final-billed (its service ended); the account details do not carry it yet. */
    public boolean finaled;

    /** The account is active (it has service). */
    public boolean isActive() {
        return hasActiveService;
    }

    /** The service status ("Active", "Inactive", "Closed", ...). */
    public String getStatus() {
        return serviceStatus;
    }

    /** The account these details belong to. */
    public Account getInfo() {
        return account;
    }

    /** True while the account's program service is under the utility's control. */
    public boolean isServiceActive() {
        return ser != null && "Control".equalsIgnoreCase(ser.status);
    }

    /**
     * The amounts a payment can cover, from the account's balance: the net amount due (the plain
     * balance when the account has no balance details) and its past-due part.
     */
    public Balances getBalances() {
        Balances balances = new Balances();
        AccountBalance details = accountBalance;
        balances.totalAmountDue = details != null && details.netAmountDue != null ? details.netAmountDue : balance;
        balances.pastDueAmount = details != null ? details.pastDueAmount : 0.0;
        balances.dueDate = billing != null ? billing.dueDate : null;
        balances.finalBalance = finaled ? balances.totalAmountDue : 0.0;
        return balances;
    }

    /** The service is disconnected (status "DISCONNECTED" or a disconnect date on file). */
    public boolean isDisconnected() {
        return "DISCONNECTED".equalsIgnoreCase(serviceStatus) || (disconnectDate != null && !disconnectDate.isEmpty());
    }

    /** The account may enrol in AutoPay: eligible and not enrolled yet. */
    public boolean isAutoPayEligible() {
        return isEligible && !isAutoPay;
    }

    /** Card payments of this account carry the processor's surcharge (residential accounts). */
    public boolean getSurchargeApplies() {
        return isResidential;
    }

    /** The guest move lookup: the account's move can be requested in the app (otherwise on the web). */
    public boolean isRequested;
    /** The stop date step may offer a single day. */
    public boolean allowSingleDate;
    /** The stop date step may offer a range of days. */
    public boolean allowRange;
}
