/*
 * Refreshes the stored user type from Google Play Billing. checkAndUpdateAppUserType opens a
 * connection, and once setup succeeds it queries in-app purchases, with this object receiving the
 * answer in onQueryPurchasesResponse. That response stores PaidUser if any purchase includes the
 * remove-ads product and FreeUser otherwise. The connection is closed after the answer or after a
 * failed setup, and a failed query leaves the stored type as it was.
 */
package com.evvalia.resumebuilder.Utility;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

import java.util.List;

/** Keeps the saved app user type in step with the purchases Google Play knows of. */
public class BillingHelper implements PurchasesUpdatedListener, PurchasesResponseListener {

    private final SharedPrefs prefs;
    private final BillingClient billingClient;

    public BillingHelper(Context context) {
        prefs = new SharedPrefs(context);
        // This object is registered as the purchases-updated listener the builder needs, and
        // pending purchases are enabled.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
    }

    public void checkAndUpdateAppUserType() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, BillingHelper.this);
                } else {
                    // billing unavailable: the saved user type stays as it is
                    Utility.logCatMsg("BillingHelper setup finished with response " + billingResult.getResponseCode());
                    billingClient.endConnection();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.logCatMsg("BillingHelper: billing service disconnected");
            }
        });
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            boolean paid = false;
            // Any one matching purchase is enough: with two purchases, one holding the product,
            // paid ends true; an empty list leaves it false and stores FreeUser.
            for (Purchase purchase : purchases) {
                paid |= purchase.getSkus().contains(Const.Item_SKU_Product);
            }
            prefs.setAppUserType(paid ? Const.PaidUser : Const.FreeUser);
        }
        // Closed on every response, OK or not, so each check opens its own connection.
        billingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // purchases are made and acknowledged in RemoveAdActivity
    }
}
