package v4;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A saved payment method. paymentCategory is 1 for bank accounts and 2 for cards.
 */
public class WalletItem implements Serializable, Parcelable {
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

    /** The wallet's default method; the wallet routes mark none, so it stays false. */
    public boolean isDefault;

    /** A one-time payment method that the wallet does not list. */
    public boolean isHidden;

    /** 1 for a bank account, 2 for a card (the payment category). */
    public int getAccountType() {
        return paymentCategory;
    }

    /** The processor's account type code of the method (14: a card that carries a surcharge). */
    public int getKind() {
        return accountTypeCode;
    }

    /** An expired method cannot pay. */
    public boolean isBlocked() {
        return isExpired;
    }

    public boolean isEnabled() {
        return !isExpired;
    }

    public String walletId() {
        return walletItemId;
    }

    public WalletItem() {
    }

    protected WalletItem(Parcel in) {
        walletItemId = in.readString();
        nickname = in.readString();
        bankCode = in.readString();
        bankName = in.readString();
        maskedNumber = in.readString();
        brandCode = in.readInt();
        programCode = in.readInt();
        accountTypeCode = in.readInt();
        paymentCategory = in.readInt();
        isExpired = in.readInt() != 0;
        isCommercialDebit = in.readInt() != 0;
        isNewAccount = in.readInt() != 0;
        isHidden = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(walletItemId);
        out.writeString(nickname);
        out.writeString(bankCode);
        out.writeString(bankName);
        out.writeString(maskedNumber);
        out.writeInt(brandCode);
        out.writeInt(programCode);
        out.writeInt(accountTypeCode);
        out.writeInt(paymentCategory);
        out.writeInt(isExpired ? 1 : 0);
        out.writeInt(isCommercialDebit ? 1 : 0);
        out.writeInt(isNewAccount ? 1 : 0);
        out.writeInt(isHidden ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WalletItem> CREATOR = new Creator<WalletItem>() {
        @Override
        public WalletItem createFromParcel(Parcel in) {
            return new WalletItem(in);
        }

        @Override
        public WalletItem[] newArray(int size) {
            return new WalletItem[size];
        }
    };
}
