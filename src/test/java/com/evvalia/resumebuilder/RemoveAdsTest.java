/*
 * Checks how billing outcomes set the user type kept in SharedPrefs: NewUser, FreeUser or
 * PaidUser. The listener methods of RemoveAdActivity and BillingHelper are called directly with
 * built BillingResult values, so no store connection is needed.
 */
package com.evvalia.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evvalia.resumebuilder.Utility.BillingHelper;
import com.evvalia.resumebuilder.Utility.Const;
import com.evvalia.resumebuilder.activity.RemoveAdActivity;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefs prefs = new SharedPrefs(context);

    /**
     * This builds a result that carries only a response code, which is all these checks depend on.
     */
    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    @Test
    public void removeAdWaitsForBillingAndCancelCloses() {
        HomeScreen home = new HomeScreen();
        shadowOf(home.activity).clickMenuItem(R.id.action_remove_ads);
        Intent open = shadowOf(home.activity).getNextStartedActivity();
        RemoveAdActivity activity = Robolectric.buildActivity(RemoveAdActivity.class, open).setup().get();
        HomeScreen.idle();
        // After idling, the bar is still visible because billing has not connected in this
        // environment.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

        // ITEM_ALREADY_OWNED with a null purchase list must still mark the user as paid.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertEquals(Const.PaidUser, prefs.getAppUserType());

        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unavailableBillingLeavesTheUserType() {
        new BillingHelper(context).checkAndUpdateAppUserType();
        HomeScreen.idle();
        // With billing unavailable, the type must stay at NewUser, its starting value.
        assertEquals(Const.NewUser, prefs.getAppUserType());
    }

    @Test
    public void purchasesDecideTheUserType() throws Exception {
        BillingHelper helper = new BillingHelper(context);
        // An OK query with no purchases makes the user free.
        helper.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), List.of());
        assertEquals(Const.FreeUser, prefs.getAppUserType());

        // The purchase JSON names the remove-ads product and has purchaseState 1, so it counts as
        // a purchase of that product.
        Purchase removeAds = new Purchase("{\"productId\":\"" + Const.Item_SKU_Product
                + "\",\"purchaseToken\":\"token\",\"purchaseState\":1}", "signature");
        helper.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), List.of(removeAds));
        assertEquals(Const.PaidUser, prefs.getAppUserType());

        // A failed query must leave the stored type as it was, so a disconnect does not demote a
        // paid user.
        helper.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), null);
        assertEquals(Const.PaidUser, prefs.getAppUserType());
    }
}
