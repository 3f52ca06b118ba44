/*
 * Holds one history row and moves it between screens by writing every field to a Parcel in a fixed
 * order, then reading them back in that same order in the Parcel constructor, which CREATOR calls.
 * paymentCategory maps the free-text status to a small category number.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

/**
 * One bill or payment of an account's billing history. It travels between screens as a
 * Parcelable extra.
 */
public class BillingHistoryItem implements Parcelable {
    public Date date;
    public float amount;
    public float chargeAmount;
    public float feeAmount;
    public float creditAmount;
    public float balanceAmount;
    public String confirmationNumber;
    public String status;
    public int state;
    public String paymentId;
    public String label = "Payment";
    public String transactionId;
    public String walletItemId;
    public String paymentAccount;
    public String paymentNickname;
    public String scheduledPaymentId;
    public boolean canEdit;
    public boolean canCancel;
    /** 1 Amex, 2 Visa, 3 Discover, 4 Mastercard, 5 bank account, 6/7 commercial cards, 0 other. */
    public int paymentMethodType;
    /** 1 scheduled payment, 2 FFD, 0 other. */
    public int transactionType;

    public BillingHistoryItem() {
    }

    /**
     * The payment's place in the history, from its status: 1 scheduled, 2 pending, 3 processing,
     * 4 accepted, 7 done (posted, cancelled, failed or returned), 0 other.
     */
    public int paymentCategory() {
        // Lower-casing with the root locale makes the match case-insensitive and independent of
        // the device language; a null status becomes empty and so falls through to 0.
        String s = status == null ? "" : status.toLowerCase(Locale.ROOT);
        switch (s) {
            case "scheduled":
                return 1;
            case "pending":
                return 2;
            case "processing":
                return 3;
            case "accepted":
                return 4;
            case "posted":
            case "cancelled":
            // Both spellings of cancelled map to 7, as do posted, failed and returned; for example
            // "Returned" lower-cases to "returned" and yields 7.
            case "canceled":
            case "failed":
            case "returned":
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side without the other misreads every later value.
     */
    protected BillingHistoryItem(Parcel in) {
        long time = in.readLong();
        // -1 is the marker writeToParcel uses for a null date, so an item with no date comes back
        // with a null date.
        date = time == -1L ? null : new Date(time);
        amount = in.readFloat();
        chargeAmount = in.readFloat();
        feeAmount = in.readFloat();
        creditAmount = in.readFloat();
        balanceAmount = in.readFloat();
        confirmationNumber = in.readString();
        status = in.readString();
        state = in.readInt();
        paymentId = in.readString();
        label = in.readString();
        transactionId = in.readString();
        walletItemId = in.readString();
        paymentAccount = in.readString();
        paymentNickname = in.readString();
        scheduledPaymentId = in.readString();
        // Booleans travel as ints, 1 for true and 0 for false, and only a nonzero value reads back
        // as true.
        canEdit = in.readInt() != 0;
        canCancel = in.readInt() != 0;
        paymentMethodType = in.readInt();
        transactionType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(date == null ? -1L : date.getTime());
        out.writeFloat(amount);
        out.writeFloat(chargeAmount);
        out.writeFloat(feeAmount);
        out.writeFloat(creditAmount);
        out.writeFloat(balanceAmount);
        out.writeString(confirmationNumber);
        out.writeString(status);
        out.writeInt(state);
        out.writeString(paymentId);
        out.writeString(label);
        out.writeString(transactionId);
        out.writeString(walletItemId);
        out.writeString(paymentAccount);
        out.writeString(paymentNickname);
        out.writeString(scheduledPaymentId);
        out.writeInt(canEdit ? 1 : 0);
        out.writeInt(canCancel ? 1 : 0);
        out.writeInt(paymentMethodType);
        out.writeInt(transactionType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The Parcelable framework uses CREATOR to rebuild single items and arrays of items when the
     * extra is read.
     */
    public static final Creator<BillingHistoryItem> CREATOR = new Creator<BillingHistoryItem>() {
        @Override
        public BillingHistoryItem createFromParcel(Parcel in) {
            return new BillingHistoryItem(in);
        }

        @Override
        public BillingHistoryItem[] newArray(int size) {
            return new BillingHistoryItem[size];
        }
    };
}
