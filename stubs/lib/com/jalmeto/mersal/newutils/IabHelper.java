/*
 * Stand-in for Google Play in-app billing: the IabHelper of the in-app billing v3 sample, which
 * binds to the Play Store's billing service. Neither that service nor the helper's supporting
 * classes can be had here, so this class is not Google's code and charges nobody.
 *
 * What it answers:
 * - startSetup: success (response 0).
 * - launchPurchaseFlow: "user canceled" (response 1) with a null Purchase, i.e. nothing is ever
 *   paid; "item already owned" (response 7) when that sku was bought and not consumed yet. Only a
 *   test can make it answer paid, by calling setTestPurchase first; nothing in the app calls it.
 * - queryInventoryAsync: success with an Inventory of the purchases made and not consumed.
 * - consumeAsync: success when the purchase is owned (it is then removed), "item not owned"
 *   (response 8) otherwise.
 * Answers are posted on the main thread, as the real helper's are, and each operation counts as
 * in progress until its listener is called.
 */
package com.jalmeto.mersal.newutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class IabHelper {

    // Billing response codes, as Google Play numbers them.
    private static final int BILLING_RESPONSE_RESULT_OK = 0;
    private static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    private static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    private static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    private static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    /**
     * Thrown when an operation is started while another one has not answered yet.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * Purchase the next launchPurchaseFlow answers with; set only by tests, used once.
     */
    private static Purchase sTestPurchase;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mSetupDone = false;
    private boolean mDisposed = false;

    private boolean mAsyncInProgress = false;
    private String mAsyncOperation = "";

    /**
     * Purchases made through this helper and not consumed yet, by sku.
     */
    private final Map<String, Purchase> mOwned = new LinkedHashMap<>();

    /**
     * The key would check the signature of Play's purchase data; the stand-in receives no signed
     * data, so neither argument is kept.
     */
    public IabHelper(Context ctx, String base64PublicKey) {
    }

    /**
     * Test hook: the next launchPurchaseFlow (of any helper) answers success with p instead of
     * "user canceled". p's sku should be the sku the screen asks for, because the app then
     * looks the purchase up in the inventory by that sku. Null cancels a pending one.
     */
    public static void setTestPurchase(Purchase p) {
        sTestPurchase = p;
    }

    /**
     * Calling this a second time goes ahead in this stub, while the sample helper throws
     * IllegalStateException once it is already set up.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        if (mDisposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDisposed) {
                    return;
                }
                mSetupDone = true;
                if (listener != null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK,
                            "Setup successful."));
                }
            }
        });
    }

    /**
     * Answers listener with the outcome for sku; no billing screen is shown. requestCode and
     * extraData (developer payload) are accepted but not used.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        flagStartAsync("launchPurchaseFlow");

        final IabResult result;
        final Purchase purchase;
        // A helper that is not set up or is disposed answers response 6 through the listener here,
        // and so do queryInventoryAsync and consumeAsync; the sample helper throws
        // IllegalStateException instead.
        if (!mSetupDone || mDisposed) {
            result = new IabResult(BILLING_RESPONSE_RESULT_ERROR, "IAB helper is not set up.");
            purchase = null;
        } else if (sku != null && mOwned.containsKey(sku)) {
            result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED,
                    "Item already owned: " + sku);
            purchase = null;
        } else if (sTestPurchase != null) {
            purchase = sTestPurchase;
            sTestPurchase = null;
            mOwned.put(purchase.getSku(), purchase);
            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
        } else {
            result = new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled.");
            purchase = null;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDisposed) {
                    return;
                }
                // The operation ends before the listener runs, so the listener may start another.
                flagEndAsync();
                if (listener != null) {
                    listener.onIabPurchaseFinished(result, purchase);
                }
            }
        });
    }

    /**
     * The stand-in never starts the billing screen, so no activity result is ever its own: always
     * false, and the caller handles the result itself.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        flagStartAsync("refresh inventory");

        final IabResult result;
        final Inventory inventory;
        if (!mSetupDone || mDisposed) {
            result = new IabResult(BILLING_RESPONSE_RESULT_ERROR, "IAB helper is not set up.");
            inventory = null;
        } else {
            inventory = new Inventory();
            for (Purchase p : mOwned.values()) {
                inventory.addPurchase(p);
            }
            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDisposed) {
                    return;
                }
                flagEndAsync();
                if (listener != null) {
                    listener.onQueryInventoryFinished(result, inventory);
                }
            }
        });
    }

    /**
     * Consumes an owned purchase, so its sku can be bought again. A null or unowned purchase
     * answers "item not owned" with the purchase as given.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
            throws IabAsyncInProgressException {
        flagStartAsync("consume");

        final IabResult result;
        if (!mSetupDone || mDisposed) {
            result = new IabResult(BILLING_RESPONSE_RESULT_ERROR, "IAB helper is not set up.");
        } else if (purchase == null || !mOwned.containsKey(purchase.getSku())) {
            result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED,
                    "Item not owned: " + (purchase == null ? null : purchase.getSku()));
        } else {
            mOwned.remove(purchase.getSku());
            result = new IabResult(BILLING_RESPONSE_RESULT_OK,
                    "Successful consume of sku " + purchase.getSku());
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDisposed) {
                    return;
                }
                flagEndAsync();
                if (listener != null) {
                    listener.onConsumeFinished(purchase, result);
                }
            }
        });
    }

    /**
     * Releases the helper: answers not delivered yet are dropped and the purchases it holds are
     * forgotten. It never actually throws; an operation still in progress is dropped too.
     */
    public void dispose() throws IabAsyncInProgressException {
        // The sample helper's dispose throws IabAsyncInProgressException while an operation is in
        // progress, which this one never does.
        mDisposed = true;
        mSetupDone = false;
        mHandler.removeCallbacksAndMessages(null);
        mAsyncInProgress = false;
        mAsyncOperation = "";
        mOwned.clear();
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (mAsyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + mAsyncOperation
                    + ") is in progress.");
        }
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    private void flagEndAsync() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }
}
