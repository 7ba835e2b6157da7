/*
 * Sells one in-app product that removes ads and records the buyer as a paid user. onCreate
 * connects a Play Billing client. Once setup succeeds, loadAllSKUs asks for that single product's
 * details, shows its price and wires the buy button to launch the purchase flow. Play then reports
 * the outcome to onPurchasesUpdated, which acknowledges each purchase. The acknowledgement
 * callback saves the paid user type and shows a dialog that returns to HomeActivity. The buy
 * button gets its click handler only after product details arrive, so taps made before then start
 * no purchase from this code.
 */
package com.evvalia.resumebuilder.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.Utility.Const;
import com.evvalia.resumebuilder.Utility.Utility;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing PurchasesUpdatedListener lets the client built with setListener(this) deliver
 * purchase results to onPurchasesUpdated.
 */
public class RemoveAdActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Created in setupBillingClient and shared by the product query, the buy button and
     * acknowledgePurchase, so it must be built before any of them run.
     */
    BillingClient billingClient;
    /**
     * Written from the purchase callbacks to mark the user as paid.
     */
    SharedPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ad);
        // Prefs must exist before billing starts, because the purchase callbacks write to it.
        prefs = new SharedPrefs(this);

        setupBillingClient();

        // Cancel only closes the screen and leaves the billing client and prefs untouched.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The connection is asynchronous, so the product query starts only from the OK branch of the
     * setup callback and never before the client is ready.
     */
    void setupBillingClient() {
        //initializing billing client library for google play
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        //Start the connection with Google Play
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready, load the available products

                    loadAllSKUs();

                } else {
                    // On any non-OK setup code this is the only action, so the progress bar stays
                    // visible and no price is shown.
                    Utility.logCatMsg("onBillingSetupFinished with Error : Response " + billingResult.getResponseCode() + " message " + billingResult.getDebugMessage());
                }

            }


            @Override
            public void onBillingServiceDisconnected() {
                // Only logged; the client is not reconnected from here.
                Utility.logCatMsg("onBillingServiceDisconnected");

            }
        });

    }

    /**
     * Queries one-time (INAPP) details for the single product ID in Const.Item_SKU_Product,
     * guarded by isReady so a query is never sent on an unconnected client.
     */
    void loadAllSKUs() {

        List<String> skuList = new ArrayList<>();
        skuList.add(Const.Item_SKU_Product);


        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                                                   @Override
                                                   public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                                                       // The details listener may run off the main thread,
                                                       // and the block below changes views, so it is posted
                                                       // to the UI thread.
                                                       runOnUiThread(new Runnable() {
                                                           @Override
                                                           public void run() {


                                                               //Process the result.
                                                               Utility.logCatMsg("onSkuDetailsResponse result " + skuDetailsList.size() + " billingResult " + billingResult.getResponseCode());
                                                               String sku;

                                                               // The price and button are set up only for an OK
                                                               // code with at least one result; otherwise the
                                                               // screen keeps its loading state.
                                                               if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !skuDetailsList.isEmpty()) {

                                                                   for (SkuDetails sk : skuDetailsList) {
//                            this response be multiple full version product details
                                                                       Utility.logCatMsg("title " + sk.getTitle() + " product " + sk.getSku());
                                                                       sku = sk.getSku();

                                                                       // Only the product whose ID matches is used. For
                                                                       // example, a single matching result hides the
                                                                       // progress bar, sets the text to "just in " plus the
                                                                       // store-formatted price, and gives the button a
                                                                       // listener that captures that SkuDetails. A later
                                                                       // duplicate match would replace that listener.
                                                                       if (sku.equals(Const.Item_SKU_Product)) {
                                                                           findViewById(R.id.progressBar).setVisibility(View.GONE);
                                                                           ((TextView) findViewById(R.id.priceTv)).setText("just in " + sk.getPrice());

                                                                           findViewById(R.id.btnRemoveAd).setOnClickListener(new View.OnClickListener() {
                                                                               @Override
                                                                               public void onClick(View view) {
                                                                                   // The flow is built from the captured details. Its
                                                                                   // result arrives through onPurchasesUpdated, not
                                                                                   // from this call.
                                                                                   BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                                                           .setSkuDetails(sk)
                                                                                           .build();
                                                                                   billingClient.launchBillingFlow(RemoveAdActivity.this, billingFlowParams);
                                                                               }
                                                                           });
                                                                       }


                                                                   }
                                                               }
                                                           }
                                                       });

                                                   }
                                               }
            );
        } else Utility.logCatMsg("Billing Client is not ready");

    }

    /**
     * Codes 0, 1 and 7 are the library's OK, USER_CANCELED and ITEM_ALREADY_OWNED values. Only OK
     * with a non-null list leads to acknowledgement; the other codes log, or show a toast and save
     * the paid status.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {


        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && list != null) {
            // Each returned purchase is acknowledged by its token. The paid flag for a new
            // purchase is set only when the acknowledgement answers.
            for (Purchase purchase : list) {

                Utility.logCatMsg("purchase detail..  getPurchaseState : " + purchase.getPurchaseState() + " purchase " + purchase.toString());
                acknowledgePurchase(purchase.getPurchaseToken());

            }
        } else if (responseCode == 1) {
            Utility.logCatMsg("user cancel the purchase flow");
        } else if (responseCode == 7) {
            Utility.Toast(RemoveAdActivity.this,"You are already premium member ");
            // An already-owned item marks the user as paid at once, with no acknowledgement and no
            // dialog.
            prefs.setAppUserType(Const.PaidUser);
        } else {
            Utility.logCatMsg("Error onPurchasesUpdated :  Response Code " + billingResult.getResponseCode() + " Debug Message " + billingResult.getDebugMessage());

        }

    }

    /**
     * Acknowledges the purchase identified by the token; the response listener then does all of
     * the paid-user handling.
     */
    void acknowledgePurchase(String purchaseToken) {

        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                // The dialog's OK button leads back to HomeActivity. The paid flag itself is saved
                // below without waiting for the tap.
                new AlertDialog.Builder(RemoveAdActivity.this)
                        .setTitle("Congratulations")
                        .setMessage("Now you are a premium member and can enjoy ad-free app.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                // CLEAR_TOP, together with finishing the affinity, leaves the new
                                // HomeActivity on top instead of this screen and the ones below
                                // it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // Activity.finishAffinity exists from API 16 (JELLY_BEAN). Older
                                // devices go through the ActivityCompat version.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    finishAffinity();
                                } else {
                                    ActivityCompat.finishAffinity(RemoveAdActivity.this);
                                }
                            }
                        }).create()
                        .show();

                // The paid type is saved as soon as the acknowledgement responds, even if the user
                // never taps OK.
                prefs.setAppUserType(Const.PaidUser);
            }
        });

    }
}
