package com.jalmeto.mersal.newutils;

/**
 * A purchase of one product (sku) and its state (0 purchased).
 */
public class Purchase {
    String mSku;
    int mPurchaseState;

    /**
     * State 0 means purchased; nothing here checks or interprets any other value.
     */
    public Purchase(String sku, int purchaseState) {
        mSku = sku;
        mPurchaseState = purchaseState;
    }

    public String getSku() {
        return mSku;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public String toString() {
        return "Purchase: sku " + mSku + ", state " + mPurchaseState;
    }
}
