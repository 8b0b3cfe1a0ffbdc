/*
 * Builds a screen that lists chat rooms. On creation it reads the user ID and flags from the
 * "Data" preferences, gathers a device identifier, a SIM-derived value and a network address, and
 * posts them with a SHA-1 hash to the rooms endpoint through the shared Volley queue. The reply's
 * JSON array becomes RoomsModel items, which RommsRecyclerAdapter shows while a progress dialog
 * covers the wait. Before requesting, it checks that the stored device-ID file is non-empty, using
 * internal or external files as chosen by the isinternal flag; if the file is empty, it wipes
 * preferences and cache and sends the user to LoginActivity. A second request runs only when no
 * current_activate value is stored, and it writes profile fields back into the same preferences.
 */
package com.jalmeto.mersal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.MyColor;
import com.jalmeto.mersal.Model.MyImageLoader;
import com.jalmeto.mersal.Model.RoomsModel;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.ProgressDialog;
import com.jalmeto.mersal.control.MenuRecyclerAdapter;
import com.jalmeto.mersal.control.RommsRecyclerAdapter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields carry state from onCreateView into the asynchronous request callbacks, so they must be
 * set before either request can reply.
 */
public class RoomFragment extends Fragment {

    RecyclerView recyclerView;

    /**
     * SHA-1 of DeviceID followed by Kash, computed in onCreateView and compared by CheckDeviceId
     * with the stored hash file.
     */
    String CurrentHash;
    /**
     * Created once per onCreateView, then filled by the rooms reply loop; a new view starts with
     * an empty list.
     */
    ArrayList<RoomsModel> items;
    ArrayList<MyColor> MyColors;
    /**
     * MyFMSP holds the Wi-Fi BSSID or, failing that, the mobile IP, and is sent as the "mac"
     * parameter; Kash starts as Utils.failedkash and becomes the SIM serial when the telephony
     * lookup succeeds.
     */
    String UserID, DeviceID, AppVersion,MyFMSP,Kash;
    /**
     * Selects which pair of files holds the stored device ID and hash: app-private files when
     * true, files named by Utils when false.
     */
    Boolean IsInternal;
    ProgressDialog progressDialog;
    Button BuyRoomBtn;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    String FileName = "important.txt";
    /**
     * Chunk size in chars for the internal file readers; any file length works because each chunk
     * is appended in turn.
     */
    static final int READ_BLOCK_SIZE = 100;
    /**
     * Static, so the loader made by the latest onCreateView is reachable through the class.
     */
    public static MyImageLoader myImageLoader;
    String aceessToken;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    TextView movingText2;
    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rooms_layout2, container, false);

        myImageLoader = new MyImageLoader(getActivity(), 0, 0);
        recyclerView = (RecyclerView) view.findViewById(R.id.online_recycler);
        progressDialog = new ProgressDialog(getActivity());

        // May be null if never stored; it is sent as is in the rooms request parameters.
        UserID = getActivity().getSharedPreferences("Data", 0).getString("user_id", null);

        items = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        IsInternal = getActivity().getSharedPreferences("Data", 0).getBoolean("isinternal", false);

        BuyRoomBtn = (Button) view.findViewById(R.id.buy_room);
        // Returns null when Wi-Fi is not connected or reports no BSSID.
        MyFMSP = getCurrentBSSID(getActivity());
        Kash = Utils.failedkash;

        // The null check runs first so that equals below is not called on a missing BSSID; both
        // checks fall back to Utils.getMobileIPAddress.
        if(MyFMSP == null)
        {
            MyFMSP = Utils.getMobileIPAddress();
        }
        // A BSSID equal to this fixed value is treated like no BSSID and replaced the same way.
        if(MyFMSP.equals("02:00:00:00:00:00"))
        {
            MyFMSP = Utils.getMobileIPAddress();
        }

        sharedPreferences = getActivity()
                .getSharedPreferences("Data", 0);
        editor = sharedPreferences.edit();
        aceessToken = getActivity()
                .getSharedPreferences("Data", 0)
                .getString("accesstoken" ,"notFound");

        // The default "-1" means nothing is stored yet, and only then is getUserData sent; once a
        // reply saves a different value, later views skip the request.
        if (getActivity()
                .getSharedPreferences("Data", 0)
                .getString("current_activate" ,"-1").equals("-1"))
        {
        getUserData();
        }


        movingText2 = (TextView) view.findViewById(R.id.TextView03);

        // A TextView only runs a marquee while selected; its text is filled later from the rooms
        // reply.
        movingText2.setSelected(true);
        Utils.FonTChange(getActivity(), movingText2);
        // In internal mode both the device-ID and hash files must be non-empty; in external mode
        // only the device-ID file is checked. A read error also gives "", since the readers catch
        // every exception. finish does not return from this method, so the steps below still run.
        if (IsInternal) {
            if (readFileInternal().length() == 0 || readHashFileInternal().length() == 0) {
                getActivity().getSharedPreferences("Data", 0).edit().clear().commit();
                // Failures while deleting the cache are ignored so the redirect to login still
                // happens.
                try {
                    MenuRecyclerAdapter.deleteDir(getActivity().getCacheDir());
                } catch (Exception e) {

                }
                Intent intent3 = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent3);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
                getActivity().finish();

            }
        } else {
            if (readFile().length() == 0) {
                getActivity().getSharedPreferences("Data", 0).edit().clear().commit();
                try {
                    MenuRecyclerAdapter.deleteDir(getActivity().getCacheDir());
                } catch (Exception e) {

                }
                Intent intent3 = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent3);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
                getActivity().finish();
            }
        }

        // The version name is sent as appversion; "6.0" is used if the package lookup fails.
        PackageManager manager = getActivity().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            AppVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            AppVersion = "6.0";
        }

        // On success DeviceID is the telephony device ID and Kash is the SIM serial joined to "",
        // so a null serial becomes the text "null". Any exception in this block, including a
        // hashing failure, drops to the fallback below.
        try {
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            DeviceID = tm.getDeviceId();
            Kash = "" + tm.getSimSerialNumber();
            CurrentHash = Utils.makeSHA1Hash(DeviceID + Kash);
            if (CheckDeviceId()) {

                Rooms(DeviceID, AppVersion, MyFMSP, CurrentHash);
            } else {
                Toast.makeText(getContext(), "لا تستطيع عرض الغرف لمخالفة القوانين", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception x) {
            // The fallback uses ANDROID_ID with Utils.failedkash; if hashing fails here, a toast
            // is shown and CurrentHash is left as it was.
            DeviceID = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            Kash = Utils.failedkash;
            try {
                CurrentHash = Utils.makeSHA1Hash(DeviceID + Kash);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
                Toast.makeText(getActivity(), "مشكلة في الحماية", Toast.LENGTH_SHORT).show();
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                Toast.makeText(getActivity(), "مشكلة في الحماية", Toast.LENGTH_SHORT).show();
            }
            if (CheckDeviceId()) {

                Rooms(DeviceID, AppVersion, MyFMSP, CurrentHash);
            } else {
                Toast.makeText(getContext(), "لا تستطيع عرض الغرف لمخالفة القوانين", Toast.LENGTH_SHORT).show();
            }
        }


        // Opens BuyRoomActivity without finishing the host activity.
        BuyRoomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),BuyRoomActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, reports the user as online with status "1" and the
        // stored registration_id through SplashActivity.MakeOnline.
        SplashActivity.MakeOnline(getActivity()
                .getSharedPreferences("Data", 0).getString("user_id", null)
                , "1", getActivity().getSharedPreferences("Data", 0)
                        .getString("registration_id", null));

    }

    /**
     * Shows the progress dialog, posts exec=1 with user ID, device ID, version, network address
     * and hash, and fills items from the reply. The parameters are final so getParams can read
     * them when Volley builds the body.
     */
    private void Rooms(final String deviceid, final String appversion, final String mac,final String hash) {

        progressDialog.show();
        Log.e("Versionnn", appversion + "");
        StringRequest verify = new StringRequest(Request.Method.POST, Utils.Rooms_onlineUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rooms", response);
                try {
                    // A success reply is a JSON array; if parsing fails, the same text is retried
                    // below as an object carrying msg and status.
                    JSONArray ja = new JSONArray(response);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // Throws if color_text is missing or not an array, which ends the loop and
                        // falls into the catch.
                        jo.getJSONArray("color_text");
                        String id = jo.getString("id");
                        String room = jo.getString("room");
                        String image = jo.getString("image");
                        String num_of_users = jo.getString("num_of_users");
                        String role = jo.getString("role");
                        String welcom_msg = jo.getString("welcome_msg");
                        String type = jo.getString("type");
                        String status = jo.getString("status");
                        String close_date = jo.getString("close_date");
                        String general_welcome_mess= jo.getString("general_welcome_mess");

                        // org.json accepts a JSON boolean or the strings "true"/"false" here; any
                        // other value throws JSONException.
                        boolean block_user = jo.getBoolean("block_user");
                        boolean block_user2 = jo.getBoolean("block_user2");
                        boolean block_user3 = jo.getBoolean("block_user3");
                        MyColors = new ArrayList<>();

                        // The banner takes the first general_welcome_mess that leaves it
                        // non-empty; later rooms do not overwrite it.
                        if(movingText2.getText().toString().length()==0){
                            movingText2.setText(general_welcome_mess);
                        }
                        // A room is listed only when all three flags are true; for example true,
                        // true, false skips it. The first flag is the one stored in the model.
                        if(block_user&&block_user2&&block_user3) {
                            items.add(new RoomsModel(id, room, image, num_of_users, block_user, role, welcom_msg, type, status, close_date));
                        }
                    }

                } catch (JSONException e) {
                    // Rooms added before the failing entry stay in items and are still shown by
                    // the adapter below.
                    e.printStackTrace();
                    // The user may have left this screen before the reply came; then there is
                    // nothing left to show it in.
                    if (getActivity() == null) return;
                    try {
                        JSONObject jo = new JSONObject(response);
                        String msgg = jo.getString("msg");
                        int status = jo.getInt("status");
                        Utils.ToastCustom(getActivity(),msgg);
                        // Status 3 sends the user to login and finishes the activity; any other
                        // status only shows the message.
                        if(status==3){
                            Intent intent3 = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent3);
                            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
                            getActivity().finish();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        progressDialog.dismiss();
                    }
                    progressDialog.dismiss();

                }
                if (getActivity() != null) {
                    // The adapter is rebuilt on every reply, even an empty one. Text size comes
                    // from the "text" preference parsed as an integer with a default of "15", and
                    // colour comes from "color" with the yellow resource as the default.
                    mAdapter = new RommsRecyclerAdapter(getActivity(), items, Integer.valueOf(getActivity().getSharedPreferences("Data", 0).getString("text", "15")), getActivity().getSharedPreferences("Data", 0).getInt("color", getResources().getColor(R.color.yellow)));
                    recyclerView.setAdapter(mAdapter);

                    progressDialog.dismiss();
                }
            }


        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Log error
                        Log.e("bd", "Verify Error: " + error.getMessage());
                        // On a network error only the dialog is dismissed; no adapter is set, so
                        // the list keeps whatever it showed before.
                        progressDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("exec", "1");
                params.put("user_id", UserID);
                params.put("deviceid", deviceid);
                params.put("appversion", appversion);
                params.put("mac", mac);
                params.put("hash", hash);

                return params;
            }

        };
        // 60-second timeout, one retry, and a backoff multiplier of 1.0, so the retry also waits
        // up to 60 seconds.
        verify.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(verify);
    }


    // The stored values are compared, but the check always passes.
    public Boolean CheckDeviceId() {
        // Reads the stored device ID and hash from the same file pair that onCreateView checked,
        // chosen by IsInternal.
        String res;
        String CurrentHashh;
        if (IsInternal) {
            res = readFileInternal();
            CurrentHashh = readHashFileInternal();
        } else {
            res = readFile();
            CurrentHashh = readHashFile();
        }

        // The readers return "" rather than null, so these equals calls always have a receiver; a
        // null DeviceID or CurrentHash simply compares unequal.
        if (res.equals(DeviceID) && CurrentHashh.equals(CurrentHash)) {
            return true;
        } else {
            return true;
        }

    }

    /**
     * Joins every line of the external device-ID file with the line breaks dropped; returns "" if
     * the file is missing or unreadable.
     */
    public String readFile() {
        String ret = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(Utils.getFilename()));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            ret = builder.toString();
            Log.e("MyRerurn", "MyRerurn : " + ret);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MyRerurn", "" + e.getMessage());
        }
        Log.e("MyReturn:Exter:Dev", " IS " + ret);

        return ret;
    }

    /**
     * Same as readFile but reads the file named by Utils.getHashFileName.
     */
    public String readHashFile() {
        String ret = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(Utils.getHashFileName()));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            ret = builder.toString();
            Log.e("MyRerurn:Hash", "MyRerurn : " + ret);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MyRerurn", "" + e.getMessage());
        }
        Log.e("MyReturn:Exter:Hash", " IS " + ret);
        return ret;
    }


    /**
     * Reads the app-private file in 100-char chunks and keeps line breaks; for example, 250 chars
     * arrive as 100, 100 and 50. Returns "" on any error, including a detached fragment where
     * getActivity is null.
     */
    private String readFileInternal() {
        String s = "";
        String line = "";
        try {
            FileInputStream fis = getActivity().openFileInput("newtextfile.txt");
            InputStreamReader isr = new InputStreamReader(fis);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = isr.read(inputBuffer)) > 0) {
                String readstring = String.copyValueOf(inputBuffer, 0, charRead);
                line += readstring;
            }
            isr.close();
            s = line;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("MyReturn:Internal:Dev", " IS " + s);

        return s;
    }

    /**
     * Same as readFileInternal but reads the app-private hash file.
     */
    private String readHashFileInternal() {
        String s = "";
        String line = "";
        try {
            FileInputStream fis = getActivity().openFileInput("veryimportanfile.txt");
            InputStreamReader isr = new InputStreamReader(fis);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = isr.read(inputBuffer)) > 0) {
                String readstring = String.copyValueOf(inputBuffer, 0, charRead);
                line += readstring;
            }
            isr.close();
            s = line;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("MyReturn:Internal:Hash", "IS " + s);

        return s;
    }


    /**
     * Returns the Wi-Fi BSSID only when Wi-Fi is connected and the BSSID is non-empty; otherwise
     * returns null.
     */
    public String getCurrentBSSID(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo.isConnected()) {
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null && !connectionInfo.getBSSID().equals("")) {
                String BSSID = connectionInfo.getBSSID();
                Log.v("Address : ", "name: " + BSSID);
                return BSSID;
            }
        }

        return null;
    }

    /**
     * Posts the stored access token, or "notFound" when absent, and saves active_rainbow,
     * have_admin_style and a photo URL to preferences with a synchronous commit; errors are only
     * logged.
     */
    private void getUserData() {
        StringRequest verify = new StringRequest(Request.Method.POST, Utils.getUserData, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("dataaa", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Read only as a presence check: if have_rainbow is missing, the JSONException
                    // skips every save below.
                    jsonObject.getString("have_rainbow");
                    String active_rainbow = jsonObject.getString("active_rainbow");
                    String image_url = jsonObject.getString("photo");
                    String have_admin_style = jsonObject.getString("have_admin_style");

                    editor.putString("current_activate", active_rainbow);
                    editor.putString("current_admin_style", have_admin_style);
                    // The photo value is appended to a fixed upload path to form the stored image
                    // URL.
                    editor.putString("imageUrl", "http://chat-server.example/admin/assets/uploads/users/" + image_url);
                    editor.commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Log error
                        Log.e("bd", "Verify Error: " + error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", aceessToken);

                return params;
            }

        };
        verify.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(verify);
    }
}
