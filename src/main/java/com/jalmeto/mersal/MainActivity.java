/*
 * Hosts the main screen: a toolbar whose navigation icon toggles a start-side drawer, a
 * MenuFragment in the drawer's list area and a RoomFragment in the content area. It reports the
 * user's online status through SplashActivity.MakeOnline on resume, on back and when the app
 * leaves the screen. The user_id and registration_id it sends come from the "Data" preferences.
 * Back opens an exit dialog. Confirming it stops music, clears a room flag, cancels the
 * notification, posts a sign-out request and empties both local databases, and the activity
 * finishes only when the server answers.
 */
package com.jalmeto.mersal;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.Widget.PrivateDatabaseAdapter;
import com.jalmeto.mersal.Widget.ProgressDialog;
import com.jalmeto.mersal.control.SongsAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity{
    /**
     * Static, so it refers to the drawer of the most recently created instance, and it stays set
     * after that instance's views are gone.
     */
    public static DrawerLayout drawerLayout;
    BasemDatabaseAdapter basemHelper;
    PrivateDatabaseAdapter privateDatabaseAdapter;
    private Toolbar toolbar;
    /**
     * Editor on the "MyFilee" preferences, created in onCreate and used by the exit dialog to
     * reset the room flag.
     */
    SharedPreferences.Editor editor;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        toolbar.setNavigationIcon(R.drawable.menu);
        basemHelper = new BasemDatabaseAdapter(this);
        privateDatabaseAdapter = new PrivateDatabaseAdapter(this);
        // Posts a system notification every time this activity is created, including recreations.
        Utils.SendSystemNotification2(MainActivity.this,"تم الإتصال مع مرسال المحبة");
        SharedPreferences mSharedPreferences = getSharedPreferences("MyFilee", 0);
        editor = mSharedPreferences.edit();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer: opens it when it is closed and closes it otherwise.
                if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.openDrawer(Gravity.START);
                } else {
                    drawerLayout.closeDrawer(Gravity.START);
                }
            }
        });
        // Hides the action bar title, so the title set on the toolbar above is not displayed.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Two separate transactions fill the drawer list and the content area, and each replace
        // swaps out any fragment already in that container.
        getSupportFragmentManager().beginTransaction().replace(R.id.RecyclerView, new MenuFragment()).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new RoomFragment()).commit();

    }



    public  void openExitDialog(){
        View openAlert = LayoutInflater.from(this).inflate(R.layout.outdialog,null);
        final AlertDialog.Builder deletealert = new AlertDialog.Builder(this);
        final  AlertDialog deleteDialog = deletealert.create();
        deleteDialog.setView(openAlert);
        // Color 0 is fully transparent, so only the inflated layout is drawn and no default dialog
        // frame shows.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View yes = openAlert.findViewById(R.id.yes);
        View no = openAlert.findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new SongsAdapter is created here just to call MuteMusic. The dialog then
                // closes before the sign-out request is queued, and the databases are cleared
                // right after, without waiting for the server's reply.
                SongsAdapter songsAdapter  = new SongsAdapter();
                songsAdapter.MuteMusic();
                deleteDialog.dismiss();
                // Writes "0" under the roomsss key in MyFilee.
                editor.putString("roomsss", "0").apply();
                Utils.CancelSystemNotification(getApplicationContext());
                // Sends the stored user_id. Finishing the activity is left to the request's
                // success callback.
                SignOut(getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                basemHelper.deleteAll();
                privateDatabaseAdapter.deleteAll();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();

    }



    /**
     * Marks the user offline only when the app leaves the screen (Home, or another app on top),
     * not when moving between this app's own screens.
     */
    public void onPause() {
        if (isApplicationSentToBackground(this)){
            // Status "0" with a blank registration value is the offline report.
            SplashActivity.MakeOnline(getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),"0"," ");
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the user is reported online ("1") together with the stored
        // registration_id.
        SplashActivity.MakeOnline(getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),"1",getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));


    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly. It shows the exit dialog and reports offline at
        // once, whether or not the user then confirms.
        openExitDialog();
        SplashActivity.MakeOnline(getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null),"0"," ");
    }

    /**
     * Returns true when the top activity of the most recent task belongs to another package, or is
     * still this activity while it pauses: from Lollipop on only this app's own tasks are listed,
     * and Home leaves this activity on top, while another of the app's screens takes its place.
     * An empty task list counts as foreground.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())
                    || topActivity.getClassName().equals(context.getClass().getName())) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy, so its font handling applies to views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Shows a progress dialog, then POSTs user_id to Utils.signout. On success it logs the reply,
     * closes the dialog and finishes with a slide transition. On failure it only logs and closes
     * the dialog, so the activity stays open.
     */
    private void SignOut( final String user_id) { ;

        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, Utils.signout, new Response.Listener<String>() {
            @Override

            public void onResponse(String ServerResponse) {
                Log.d("SignOutResponse",ServerResponse);
                progressDialog.dismiss();
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("bd","Verify Error: "+volleyError.getMessage());
                progressDialog.dismiss();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                // Creating Map String Params.
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", user_id);

                return params;
            }

        };

        // 60-second timeout and one retry, with backoff multiplier 1.0 so the retry keeps the same
        // timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,  1.0f));

        // Adding the StringRequest object into requestQueue.
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result straight to whatever fragment currently fills the content
        // container, instead of using the default dispatch.
        getSupportFragmentManager().findFragmentById(R.id.content).onActivityResult(requestCode,resultCode,data);
    }

}
