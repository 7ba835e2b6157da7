/*
 * Shows a splash screen for 3.5 seconds, then opens HomeActivity, putting an interstitial ad in
 * between for free or new users if one has loaded by then. The delayed runnable is the single
 * decision point: it shows the loaded ad or goes straight to the home screen, and the ad callbacks
 * open the home screen once the ad closes or fails to show. Pressing back clears isMoveToNext and
 * cancels the runnable, so the splash screen never forwards after the user leaves. The SDK setup
 * and the user-type check in BillingHelper run alongside without blocking the timer.
 */
package com.evvalia.resumebuilder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.Utility.BillingHelper;
import com.evvalia.resumebuilder.Utility.Const;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

public class SplashScreenActivity extends AppCompatActivity {

    Handler mHandler;
    Runnable mRunable;

    InterstitialAd mInterstitialAd;
    /**
     * Cleared only by a back press, so the runnable does nothing even if it runs anyway.
     */
    boolean isMoveToNext=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        overridePendingTransition(0, 0);

//        hiding actionbar in the splash screen
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mHandler = new Handler();

        mRunable = new Runnable() {
            @Override
            public void run() {
                if (isMoveToNext) {
                    // An ad that finishes loading after the 3.5 seconds is stored but never shown,
                    // because this check runs only once.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(SplashScreenActivity.this);

                    } else {
                        startActivity(new Intent(SplashScreenActivity.this.getBaseContext(), HomeActivity.class));
                        finish();
                    }
                }
            }
        };

        SharedPrefs prefs = new SharedPrefs(this);
        // Other user types never load an ad, so mInterstitialAd stays null and the runnable goes
        // straight to the home screen.
        if(prefs.getAppUserType() == Const.FreeUser || prefs.getAppUserType() == Const.NewUser)
      loadInterstitialAd();
        mHandler.postDelayed(mRunable, 3500);
        // Runs after the ad decision above, so any user type it stores only takes effect the next
        // time this screen opens.
        new BillingHelper(this).checkAndUpdateAppUserType();
    }

    @Override
    public void onBackPressed() {
        isMoveToNext = false;
        mHandler.removeCallbacks(mRunable);
        super.onBackPressed();
    }


    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startActivity(new Intent(SplashScreenActivity.this.getBaseContext(), HomeActivity.class));
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once the ad is on screen so this ad object is not shown a second
                        // time.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        // Falls back to the dismiss path so the user still reaches the home screen
                        // when the ad cannot be shown.
                        onAdDismissedFullScreenContent();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // With no ad, the runnable takes its else branch and opens the home screen.
                mInterstitialAd = null;
            }
        });

    }
}
