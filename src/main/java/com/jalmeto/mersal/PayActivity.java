/*
 * Shows the user's point balance and sells point packages through in-app billing, then reports
 * each completed purchase to a server that credits the points. onCreate reads the saved access
 * token, starts billing setup (which sets canPurchase), requests the balance, and wires each
 * package view to launch a purchase for a fixed SKU stored in CurrentSKU. A successful purchase
 * leads to an inventory query, then consumption of the purchase for CurrentSKU, then a POST
 * through BuyPoints whose reply replaces the balance text. When a SKU comes back as already owned,
 * the purchase listener steps CurrentSKU to the next SKU in a per-package chain and launches
 * again. CurrentSKU is the single shared field every later step reads, so only one purchase can be
 * tracked at a time.
 */
package com.jalmeto.mersal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.ProgressDialog;
import com.jalmeto.mersal.newutils.IabHelper;
import com.jalmeto.mersal.newutils.IabResult;
import com.jalmeto.mersal.newutils.Inventory;
import com.jalmeto.mersal.newutils.Purchase;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the billing helper, the shared SKU state and the three chained listeners. The listeners
 * are field initializers, so they exist before onCreate runs and can be referenced by the click
 * handlers it installs.
 */
public class PayActivity extends AppCompatActivity {

   /**
    * Billing helper created in onCreate and disposed and set to null in onDestroy. Every purchase
    * launch, inventory query and consumption goes through it, and onActivityResult hands purchase
    * results back to it.
    */
   IabHelper mHelper;
    RelativeLayout PronzePackage,SilverPackage,GoldPackage,KingsPackage,
            SilverPackage2,SilverPackage3,SilverPackage4,PrincePackage;
    /**
     * Log tag for the billing setup and inventory messages below.
     */
    private static final String TAG =
            "com.example.billing";
    static final String TEST_ITEM_SKU = "android.test.purchased";
    /**
     * Read from the "Data" preferences in onCreate and sent as access_token with every server
     * request on this screen. Holds "notFound" when nothing was saved under "accesstoken".
     */
    String AcessToken;
    TextView MyPoints;
    TextView GetFreePrizes;
   ProgressDialog progressDialog;

   /**
    * SecureRandom created in onCreate. Each launch draws nextInt(1000), a value from 0 to 999, to
    * build a key such as "purchasetoen417", which is passed as the last argument of
    * launchPurchaseFlow.
    */
   Random nom ;
   /**
    * SKU of the purchase in progress. Set by each click and by each fallback step; read by the
    * inventory listener to pick which purchase to consume and by the consume listener as the
    * "points" value sent to the server. A new click overwrites it, so a click during an unfinished
    * flow changes what later steps act on.
    */
   String CurrentSKU = "";

    /**
     * Version name of the installed package, sent as "appversion" by BuyPoints; set to "5.4" when
     * the lookup fails.
     */
    String AppVersion;
    Boolean IsAdShown = false;
    /**
     * Starts false and is changed only by the billing setup callback. While it is false, the click
     * handlers show a wait-or-reload toast instead of launching a purchase.
     */
    Boolean canPurchase = false;

    /**
     * Sets up the screen in a fixed order: toolbar, stored token, progress dialog, version name,
     * views, billing setup, balance request, then click handlers. Setup finishes asynchronously,
     * so a click that arrives before its callback still sees canPurchase as false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Arabic title meaning "your points".
        toolbar.setTitle("نقاطك");
        setSupportActionBar(toolbar);
        // The up arrow is handled by onSupportNavigateUp, which behaves like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Mode 0 is a private preferences file; this screen only reads the token from it and never
        // writes it.
        SharedPreferences prefuser = getSharedPreferences("Data", 0);
        AcessToken = prefuser.getString("accesstoken", "notFound");

         progressDialog = new ProgressDialog(PayActivity.this);
         progressDialog.setTitle("برجاء الإنتظار");

        PackageManager manager = getPackageManager();

        // Looks up this app's own package; the exception is only printed before the fallback
        // version is used.
        try {
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
            AppVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            AppVersion = "5.4";
        }

        nom = new SecureRandom();
        MyPoints = (TextView) findViewById(R.id.myPointsTV);
        GetFreePrizes = (TextView) findViewById(R.id.get_free_prize);


        PronzePackage = (RelativeLayout) findViewById(R.id.pronze);
        SilverPackage = (RelativeLayout) findViewById(R.id.silver);
        SilverPackage2 = (RelativeLayout) findViewById(R.id.silver2);
        SilverPackage3 = (RelativeLayout) findViewById(R.id.silver3);
        SilverPackage4 = (RelativeLayout) findViewById(R.id.silver4);
        GoldPackage = (RelativeLayout) findViewById(R.id.gold);
        PrincePackage = (RelativeLayout) findViewById(R.id.prince);
        KingsPackage = (RelativeLayout) findViewById(R.id.kings);

        String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjMJi+Z7RNTt/F+aysLtVPuxTih1mE/fybqbbFhqGgboAO5haKYcOmAwf8X9zl0RLWl0355/1yeW0W3GZB98ALgBZpa1DHT24Gkk1M2cCcIHGAncViL/jyDG5IclHAIoXdEDwKz6dl6uptFzBNaXrVtebJi70o3r88iDexXOEYA34EYdwr/uPWM9BwUhQEvIzQE43WhZmgKsOWv089luOBasZWIUWUHoiyuz/vZ2FtFYm4866s31spbz6wbzc99gIo4C6PIEA37o+KtRf6JQllvH7Jn/PewyAyKsdM2whEs+qSwlHyjY0gVzbD1SdzvdmTzxA3/zdgQVVetd81+ejGQIDAQAB";
        // The helper receives the activity and the Base64 public key; setup must finish before any
        // purchase call can go through it.
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // Since startSetup is called only here, a failed setup leaves every package view on the
        // toast path for the lifetime of this activity instance. Both outcomes are logged at error
        // level under TAG.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result)
            {
                if (!result.isSuccess()) {
                    // Setup failed, purchases stay disabled.
                    Log.e(TAG, "in-app billing setup failed");
                    canPurchase = false;
                } else {
                    Log.e(TAG, "in-app billing setup ok");
                    canPurchase = true;
                }
            }
        });

        // Requests the balance while billing setup runs; the two steps do not depend on each
        // other.
        getUserData();
       // Every package view follows this pattern: draw a new key, store the SKU in CurrentSKU,
       // then launch with request code 10001 and mPurchaseFinishedListener if setup succeeded.
       // CurrentSKU has to be set before the launch, because the result listener reads it to
       // choose a fallback SKU and the inventory listener reads it to choose the purchase to
       // consume.
       PronzePackage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               String key = "purchasetoen" + nom.nextInt(1000);
               CurrentSKU = "com.mersal.pack1";
               try {

                   // The toast asks the user to wait or reload the page.
                   if (canPurchase){
                       mHelper.launchPurchaseFlow(PayActivity.this, CurrentSKU,
                               10001, mPurchaseFinishedListener, key);
                   }else {
                        Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                   }

               } catch (IabHelper.IabAsyncInProgressException e) {
                   e.printStackTrace();
               }
           }
       });

       // Launches pack2; its already-owned chain runs pack22, pack222, pack2222, pack22222.
       SilverPackage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               String key = "purchasetoen" + nom.nextInt(1000);
               CurrentSKU = "com.mersal.pack2";

               try {
                   if (canPurchase){
                       mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack2",
                               10001, mPurchaseFinishedListener , key);
                   }else {
                       Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                   }
               } catch (IabHelper.IabAsyncInProgressException e) {
                   e.printStackTrace();
               }
           }
       });

        // pack2_2, pack2_3 and pack2_4 have no branch in mPurchaseFinishedListener, so an
        // already-owned result for any of them shows only the notice toast and launches nothing
        // further.
        SilverPackage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String key = "purchasetoen" + nom.nextInt(1000);
                CurrentSKU = "com.mersal.pack2_2";

                try {
                    if (canPurchase){
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack2_2",
                                10001, mPurchaseFinishedListener , key);
                    }else {
                        Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                    }
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                }
            }
        });

        // Same pattern for pack2_3.
        SilverPackage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String key = "purchasetoen" + nom.nextInt(1000);
                CurrentSKU = "com.mersal.pack2_3";

                try {
                    if (canPurchase){
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack2_3",
                                10001, mPurchaseFinishedListener , key);
                    }else {
                        Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                    }
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                }
            }
        });

        // Same pattern for pack2_4.
        SilverPackage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String key = "purchasetoen" + nom.nextInt(1000);
                CurrentSKU = "com.mersal.pack2_4";

                try {
                    if (canPurchase){
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack2_4",
                                10001, mPurchaseFinishedListener , key);

                    }else {
                        Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                    }
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                }
            }
        });

       // Launches pack3; its already-owned chain runs pack33, pack333, pack3333.
       GoldPackage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               String key = "purchasetoen" + nom.nextInt(1000);
               CurrentSKU = "com.mersal.pack3";

               try {
                   if (canPurchase){
                       mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack3",
                               10001, mPurchaseFinishedListener , key);
                   }else {
                       Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                   }
               } catch (IabHelper.IabAsyncInProgressException e) {
                   e.printStackTrace();
               }
           }
       });

       // Launches pack4; its already-owned chain runs pack44, pack444.
       PrincePackage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               String key = "purchasetoen" + nom.nextInt(1000);
               CurrentSKU = "com.mersal.pack4";

             try {
                 if (canPurchase){
                     mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack4",
                               10001, mPurchaseFinishedListener , key);
                   }else {
                       Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                   }
               } catch (IabHelper.IabAsyncInProgressException e) {
                   e.printStackTrace();
               }
           }
       });

       // Launches pack5; its already-owned chain runs pack55, pack555.
       KingsPackage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               String key = "purchasetoen" + nom.nextInt(1000);
               CurrentSKU = "com.mersal.pack5";

               try {
                   if (canPurchase){
                       mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack5",
                               10001, mPurchaseFinishedListener , key);
                   }else {
                       Toast.makeText(PayActivity.this , "برجاء الانتظار او تحميل الصفحة من جديد" ,Toast.LENGTH_SHORT).show();

                   }
               } catch (IabHelper.IabAsyncInProgressException e) {
                   e.printStackTrace();
               }
           }
       });

   }

    /**
     * Posts the token to Utils.FreePoints with the dialog shown. On status 1 it replaces the
     * balance with "all_points" and toasts the "free_points" amount; any other status gives a
     * toast saying no gift is available today. The dialog is dismissed on every path: reply
     * handled, parse error, or network error.
     */
    private void addCoins(){

        progressDialog.show();

            StringRequest sr = new StringRequest(Request.Method.POST,
                    Utils.FreePoints, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    Log.d("free_points", s);
                    try {
                        // org.json's getString throws JSONException for a missing key, so a
                        // status-1 reply without all_points or free_points reaches the catch and
                        // its connection-problem toast rather than the null checks.
                        final JSONObject response = new JSONObject(s);
                        int status = response.getInt("status");
                        if (status == 1) {
                            String allPoints = response.getString("all_points");
                            String freePoints = response.getString("free_points");
                            if (allPoints != null) {
                                MyPoints.setText("" + allPoints);
                            }
                            if (freePoints != null){
                                Toast.makeText(PayActivity.this, "تم الحصول على  " + freePoints + " نقاط مجانية",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PayActivity.this,
                                    "لا يوجد هدايا متوفرة لك اليوم " +
                                            ", حاول مرة اخري غدا", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(PayActivity.this, "حدث مشكلة في الاتصال بالإنترنت",
                                Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError vError) {
                    Log.e("Paramsss : 3", vError.getMessage() + "");
                    progressDialog.dismiss();

                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                        params.put("access_token", AcessToken);

                    return params;
                }
            };
            // 60000 ms timeout, one retry, multiplier 1.0. Volley adds timeout × multiplier to the
            // timeout before retrying, so the retry waits up to 120000 ms; worst case is about
            // three minutes before the error listener runs. getUserData and BuyPoints use the same
            // policy.
            sr.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    (float) 1.0));
            AppController.getInstance().addToRequestQueue(sr);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase flow launched with request code 10001 reports back through here; handing
        // the result to the helper is what leads to mPurchaseFinishedListener. Only results the
        // helper does not take go to the superclass.
        if (!mHelper.handleActivityResult(requestCode,
                resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Posts the token to Utils.getUserData and shows the reply's "points" value as the balance. A
     * reply without "points" or a network error is only logged, leaving the balance text
     * unchanged. Unlike the other requests it shows no progress dialog.
     */
    private void getUserData(){
        StringRequest sr = new StringRequest(Request.Method.POST,
                Utils.getUserData, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("dataaa", s);

                try {
                    final JSONObject response = new JSONObject(s);
                    String allPoints = response.getString("points");
                    MyPoints.setText(allPoints);


                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError vError) {
                Log.e("bd", "Verify Error: " + vError.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", AcessToken);

                return params;
            }
        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                (float) 1.0));
        AppController.getInstance().addToRequestQueue(sr);
    }

    /**
     * Reports a consumed purchase to Utils.BuyPoints. ProductId is the SKU and goes out under
     * "points", together with the token, version name, billing result text, purchase text, result
     * message and purchase state. The reply's "all_points" replaces the balance. The dialog and a
     * long toast asking the user to wait and not leave are shown before the request is queued, and
     * the dialog is dismissed on every path.
     */
    private void BuyPoints(final String ProductId , final String Result
        , final String Purchase , final String Mmessage ,  final String PurchaseState ){
        progressDialog.show();
        Toast.makeText(this, "برجاء الإنتظار وعدم الخروج", Toast.LENGTH_LONG).show();
        StringRequest sr = new StringRequest(Request.Method.POST,
                Utils.BuyPoints, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("buying", s);

                try {
                    // A reply without "all_points" throws here and shows the purchase-problem
                    // toast from the catch, not the else branch.
                    final JSONObject response = new JSONObject(s);
                    String allPoints = response.getString("all_points");
                    if (allPoints != null) {
                        MyPoints.setText("" + allPoints);
                    }else {
                        Toast.makeText(PayActivity.this, "حدث مشكلة في عملية الشراء",
                                Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(PayActivity.this, "حدث مشكلة في عملية الشراء",
                            Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError vError) {
                Log.e("bd", "Verify Error: " + vError.getMessage());
                progressDialog.dismiss();


            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", AcessToken);
                params.put("points", ProductId);
                params.put("appversion", AppVersion);
                params.put("result", Result);
                params.put("purchase", Purchase);
                params.put("resultmess", Mmessage);
                params.put("state", PurchaseState);


                return params;
            }
        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                (float) 1.0));
        AppController.getInstance().addToRequestQueue(sr);
    }

    /**
     * Only existence matters: any returned PackageInfo means installed, and NameNotFoundException
     * means not installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager pm)
    {
        try {
            pm.getPackageInfo(packagename, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks five fixed package names in order and returns true at the first one found; returns
     * false only when none is installed. The consume listener calls it after consumption and
     * before BuyPoints.
     */
    private boolean checkLuckyPatcher() {
        PackageManager pm = getPackageManager();


        if (isPackageInstalled("com.dimonvideo.luckypatcher", pm)) {
            return true;
        }

        if (isPackageInstalled("com.chelpus.lackypatch", pm)) {
            return true;
        }

        if (isPackageInstalled("com.android.vending.billing.InAppBillingService.LACK",pm)) {
            return true;
        }

        if (isPackageInstalled("com.android.vending.billing.InAppBillingService.CO",pm)) {
            return true;
        }

        if (isPackageInstalled("com.android.vending.InAppBillingScrvice.COIN",pm)) {
            return true;
        }
        return false;
    }

    /**
     * Starts the inventory query that leads to consumption; the purchase listener calls it after a
     * result that is neither a failure nor code 7. If the helper is busy the exception is only
     * printed and the chain stops with no toast.
     */
    public void consumeItem() {
        try {
            mHelper.queryInventoryAsync(mReceivedInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after every launch, including fallback launches made from inside it, so repeated
     * already-owned results walk a whole chain. Example: pack1 owned → CurrentSKU becomes pack11
     * and is launched; owned again → pack111 → pack1111 → pack11111, after which a toast says this
     * offer can't be bought more now and to pick another. Any path that ends in return skips
     * consumption.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
            = new IabHelper.OnIabPurchaseFinishedListener() {

        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            // Every failure returns at the end of this block; failures with a code other than 7
            // return with no toast.
            if (result.isFailure()) {
                // Item already owned: fall back to the next alternative SKU of the same package
                if (result.getResponse() == 7) {

                    Toast.makeText(PayActivity.this, "تم شراء هذا العرض من قبل سوف نقوم بجلب عرض بديل",
                            Toast.LENGTH_LONG).show();
                    // In this block only the pack1 and pack11 steps check canPurchase; the later
                    // steps launch directly.
                    if (CurrentSKU.equals("com.mersal.pack1")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack11";
                        try {

                            if (canPurchase) {
                                mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack11",
                                        10001, mPurchaseFinishedListener, key);
                            } else {
                                Toast.makeText(PayActivity.this, "برجاء الانتظار او تحميل الصفحة من جديد", Toast.LENGTH_SHORT).show();

                            }
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }

                    } else if (CurrentSKU.equals("com.mersal.pack11")) {

                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack111";

                        try {

                            if (canPurchase) {
                                mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack111",
                                        10001, mPurchaseFinishedListener, key);
                            } else {
                                Toast.makeText(PayActivity.this, "برجاء الانتظار او تحميل الصفحة من جديد", Toast.LENGTH_SHORT).show();

                            }
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }

                    } else if (CurrentSKU.equals("com.mersal.pack111")) {

                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack1111";
                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack1111",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack1111")) {

                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack11111";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack11111",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack11111")) {

                        // End of the pack1 chain: CurrentSKU stays pack11111 and nothing is
                        // launched.
                        Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                                "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();
                        String key = "purchasetoen" + nom.nextInt(1000);

                    } else if (CurrentSKU.equals("com.mersal.pack2")) {

                        // pack2 chain: pack22 → pack222 → pack2222 → pack22222, which ends with
                        // the same can't-buy-more toast.
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack22";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack22",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack22")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack222";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack222",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack222")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack2222";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack2222",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack2222")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack22222";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack22222",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack22222")) {
                        Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                                "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();

                    } else if (CurrentSKU.equals("com.mersal.pack3")) {
                        // pack3 chain: pack33 → pack333 → pack3333, which ends with the
                        // can't-buy-more toast.
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack33";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack33",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack33")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack333";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack333",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack333")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack3333";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack3333",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack3333")) {
                        Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                                "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();

                    } else if (CurrentSKU.equals("com.mersal.pack4")) {
                        // pack4 chain: pack44 → pack444, which ends with the can't-buy-more toast.
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack44";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack44",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack44")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack444";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack444",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack444")) {
                        Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                                "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();

                    } else if (CurrentSKU.equals("com.mersal.pack5")) {
                        // pack5 chain: pack55 → pack555, which ends with the can't-buy-more toast.
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack55";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack55",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    } else if (CurrentSKU.equals("com.mersal.pack55")) {
                        String key = "purchasetoen" + nom.nextInt(1000);
                        CurrentSKU = "com.mersal.pack555";

                        try {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack555",
                                    10001, mPurchaseFinishedListener, key);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }

                    } else if (CurrentSKU.equals("com.mersal.pack555")) {
                        Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                                "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();
                    }
                }
                // Keeps any failed result out of consumeItem.
                return;
            }

            // Runs the same chains for a non-failure result that carries code 7; here only the
            // pack1 step checks canPurchase. It also ends in return, so these results skip
            // consumption too.
            if (result.getResponse() == 7) {


                Toast.makeText(PayActivity.this, "تم شراء هذا العرض من قبل سوف نقوم بجلب عرض بديل",
                        Toast.LENGTH_LONG).show();
                if (CurrentSKU.equals("com.mersal.pack1")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack11";
                    try {

                        if (canPurchase) {
                            mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack11",
                                    10001, mPurchaseFinishedListener, key);
                        } else {
                            Toast.makeText(PayActivity.this, "برجاء الانتظار او تحميل الصفحة من جديد", Toast.LENGTH_SHORT).show();

                        }
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }

                } else if (CurrentSKU.equals("com.mersal.pack11")) {

                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack111";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack111",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }

                } else if (CurrentSKU.equals("com.mersal.pack111")) {

                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack1111";
                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack1111",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack1111")) {

                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack11111";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack11111",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack11111")) {

                    Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                            "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();
                    String key = "purchasetoen" + nom.nextInt(1000);

                } else if (CurrentSKU.equals("com.mersal.pack2")) {

                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack22";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack22",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack22")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack222";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack222",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack222")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack2222";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack2222",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack2222")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack22222";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack22222",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack22222")) {
                    Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                            "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();

                } else if (CurrentSKU.equals("com.mersal.pack3")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack33";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack33",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack33")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack333";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack333",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack333")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack3333";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack3333",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack3333")) {
                    Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                            "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();

                } else if (CurrentSKU.equals("com.mersal.pack4")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack44";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack44",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack44")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack444";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack444",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack444")) {
                    Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                            "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();

                } else if (CurrentSKU.equals("com.mersal.pack5")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack55";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack55",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                } else if (CurrentSKU.equals("com.mersal.pack55")) {
                    String key = "purchasetoen" + nom.nextInt(1000);
                    CurrentSKU = "com.mersal.pack555";

                    try {
                        mHelper.launchPurchaseFlow(PayActivity.this, "com.mersal.pack555",
                                10001, mPurchaseFinishedListener, key);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }

                } else if (CurrentSKU.equals("com.mersal.pack555")) {
                    Toast.makeText(PayActivity.this, "لا يمكن شراء هذا العرض اكتر  " +
                            "في ذلك الوقت اختر عرض آخر", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Reached only by a non-failure result other than 7: starts the inventory query, then
            // consumption, then the server report.
            consumeItem();
        }
    };

    /**
     * On a successful query it consumes the inventory's purchase for CurrentSKU; on failure it
     * does nothing, so no points are reported. CurrentSKU must still hold the SKU that was bought,
     * since a click between purchase and query would change which purchase is requested.
     */
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener
            = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {
            if (!result.isFailure()) {

                try {
                    // Logs the SKU about to be consumed.
                    Log.e(TAG, " Is :"+CurrentSKU + " "  );

                    mHelper.consumeAsync(inventory.getPurchase(CurrentSKU),
                            mConsumeFinishedListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener
            = new IabHelper.OnConsumeFinishedListener() {
        // Builds the strings for the server report before checking the result. On success it shows
        // a payment-success toast and then, unless checkLuckyPatcher finds one of its packages,
        // calls BuyPoints with CurrentSKU. Consumption has already happened when that check runs,
        // so a true result leaves the purchase consumed and no points credited. On failure it
        // shows only an error toast.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            String Result = result.toString();
            String Purchase = purchase.toString();
            String Mmessage = result.getMessage();
            int pur = purchase.getPurchaseState();
            // The state is sent as its decimal text, e.g. 0 becomes "0".
            String PurchaseState = String.valueOf(pur);

            if (result.isSuccess()) {
                // give item
                Toast.makeText(PayActivity.this, "تمت عملية الدفع بنجاح",
                        Toast.LENGTH_SHORT).show();

                if (checkLuckyPatcher()) {
                    Toast.makeText(PayActivity.this, "لا يمكنك شراء نقاط وهمية", Toast.LENGTH_SHORT).show();
                }else
                    BuyPoints(CurrentSKU, Result, Purchase, Mmessage, PurchaseState);
            } else {
                // some error
                Toast.makeText(PayActivity.this, "حدث مشكلة ي عملية شراء العنصر",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null) try {
            mHelper.dispose();
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
        mHelper = null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
