package app.vision.recognition.api.bean;

import java.io.Serializable;

/**
 * A bank card as Baidu OCR's bankcard answer gives it (result).
 */
public class BankCardInfo implements Serializable {

    /** bank_card_type: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private String holderName;
    private BankCardType bankCardType;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }
}
