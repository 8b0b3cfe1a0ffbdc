/*
 * Login screen that checks a user name and password, builds a device identity and posts the
 * credentials to the login endpoint through Volley. On a login tap, the click handler reads the
 * device ID and SIM serial, or the secure Android ID with Utils.failedkash if that throws. It
 * hashes them, saves both in the "Data" preferences and in a pair of files on external or internal
 * storage, then calls Login. Login sends username, password, deviceid, the network address found
 * in onCreate and the hash; a JSON object reply fills the user fields, which are saved before
 * MainActivity is started. MyFMSP, DeviceID and Hash are shared by onCreate, the click handler and
 * Login, and one shared editor is committed by whichever step runs last. The screen also shows or
 * hides a horizontal colour strip and steps a counter kept under the "text" preference.
 */
package com.jalmeto.mersal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.jalmeto.mersal.control.ScrollRecyclerAdapter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LoginActivity extends AppCompatActivity {
    Button login, plus, color, minus;
    EditText user_name, Password;
    TextView textView;
    TextView ErrorTV;
    RecyclerView data_recycler;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    /**
     * Number of chars taken by each read from the internal files; a value longer than this is read
     * in several blocks, so a 250-char value takes reads of 100, 100 and 50.
     */
    static final int READ_BLOCK_SIZE = 100;
    ProgressDialog progressDialog;
    /**
     * MyFMSP holds the Wi-Fi BSSID or, failing that, the mobile IP address and is sent as the mac
     * parameter; Kash holds the SIM serial or Utils.failedkash; the lower-case fields receive the
     * login reply before it is saved.
     */
    String UserName, Kash, Hash, MyFMSP, DeviceID, user_id, Photo, accessToken, role, username, email;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Records which storage the identity files went to; set by the click handler and by
     * createFileInternal, then saved as isinternal.
     */
    Boolean IsInternal;
    /**
     * Set in onCreate and used as the source Context of the intent that opens MainActivity after a
     * successful login.
     */
    public static Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        init();
        context = this;
       // Gives the BSSID of the connected Wi-Fi access point, or null when Wi-Fi is not connected.
       MyFMSP = getCurrentBSSID(this);

        // Initial value that lasts until a login tap computes the real hash.
        Hash = "Hash";
        if (MyFMSP==null){
            MyFMSP =Utils.getMobileIPAddress();
        }

        // Android reports this fixed address when it withholds the real hardware identifier, so it
        // is replaced with the mobile IP address too.
        if (MyFMSP.equals("02:00:00:00:00:00")){
            MyFMSP =Utils.getMobileIPAddress();
        }
        // Default that stays in place until the click handler reads the SIM serial.
        Kash =Utils.failedkash;

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Spaces are removed before the character check and before sending, so "ab c"
                    // is sent as "abc".
                    UserName=user_name.getText().toString().replaceAll(" ","");
                if (TextUtils.isEmpty(user_name.getText().toString())) {
                    user_name.setError("برجاء ادخال اسم المستخدم ");
                }else if(TextUtils.isEmpty(Password.getText().toString())){
                    Password.setError("من فضلك ادخل الرقم السري ");
                }else if(containsIllegals(UserName)){   user_name.setError("يجب ان يحتوي الإسم عل حروف وارقام فقط");
                }else{
                    progressDialog.show();
                    try {
                        // Any exception from here down, such as a refused phone permission on
                        // getDeviceId, sends control to the fallback block, which uses the secure
                        // Android ID instead.
                        TelephonyManager telephonyManager =((TelephonyManager)getSystemService(TELEPHONY_SERVICE));
                        DeviceID=telephonyManager.getDeviceId();
                        // Appending "" turns a null serial into the text "null", so the hash input
                        // is never null on this path.
                        Kash=telephonyManager.getSimSerialNumber()+"";
                        // The hash input is the device ID followed directly by the serial, with no
                        // separator between them.
                        Hash=Utils.makeSHA1Hash(DeviceID+Kash);
                        editor.putString("deviceid",DeviceID);
                        editor.putString("hashid",Hash);
                        editor.commit();

                        // MEDIA_MOUNTED means mounted with write access, so external storage is
                        // chosen only when writable; createFileExternal can still fall back to
                        // internal storage and set IsInternal to true.
                        if(isExternalStorageAvailable() && !isExternalStorageReadOnly()){
                            IsInternal=false;
                            //StoreOnExternal
                            createFileExternal(DeviceID,Hash);
                        }else {
                            IsInternal=true;
                            createFileInternal(DeviceID,Hash);
                        }
                        // Reached only after the file step succeeds, so an exception while writing
                        // the files skips this call and the fallback writes the files and logs in
                        // again.
                        Login(UserName, Password.getText().toString(),DeviceID, MyFMSP,Hash);
                    }catch (Exception e) {
                        // Fallback identity: the secure Android ID paired with Utils.failedkash
                        // instead of a SIM serial.
                        DeviceID= Settings.Secure.getString(
                                getContentResolver(), Settings.Secure.ANDROID_ID);

                        //story failed simcard number
                        Kash = Utils.failedkash;
                        try {
                            // If hashing fails here, Hash keeps whatever it held before: the
                            // initial text, a hash computed earlier in this tap, or one from an
                            // earlier tap.
                            Hash = Utils.makeSHA1Hash(DeviceID+Kash);
                        } catch (NoSuchAlgorithmException e1) {
                            e1.printStackTrace();
                            Log.e("DDD1", "Problem SS " + e1.getMessage());
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                            Log.e("DDD2", "Problem SS " + e1.getMessage());
                        }
                        // These two entries are committed only by the commit that follows the
                        // fallback block.
                        editor.putString("deviceid",DeviceID);
                        editor.putString("hashid",Hash);
                        try {
                            if(isExternalStorageAvailable() && !isExternalStorageReadOnly()){
                                IsInternal=false;
                                //StoreOnExternal
                                createFileExternal(DeviceID,Hash);
                            }else {
                                IsInternal=true;
                                createFileInternal(DeviceID,Hash);
                            }
                            Login(UserName, Password.getText().toString(), DeviceID, MyFMSP, Hash);
                        }catch (Exception e1) {
                            e1.printStackTrace();
                            Log.e("DDD", "Problem SS " + e1.getMessage());
                            Toast.makeText(LoginActivity.this, "ther is problem", Toast.LENGTH_LONG).show();
                        }


                    }
                    // Runs after either path, so it also saves the deviceid and hashid put in the
                    // fallback block.
                    editor.putBoolean("isinternal",IsInternal);
                    editor.commit();

                }
            }
        });

        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data_recycler.getVisibility() == View.VISIBLE)
                    data_recycler.setVisibility(View.GONE);
                else
                    data_recycler.setVisibility(View.VISIBLE);
            }
        });
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter text must parse as an int; "7" becomes 8 and the new text is saved
                // under "text" in the same "Data" preferences.
                int p = Integer.valueOf(textView.getText().toString()).intValue();
                p = p + 1;
                textView.setText(String.valueOf(p));
                SharedPreferences sp =getSharedPreferences("Data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("text",textView.getText().toString()).commit();
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the plus handler: "7" becomes 6, and the counter may go below zero.
                int p = Integer.valueOf(textView.getText().toString()).intValue();
                p = p - 1;
                textView.setText(String.valueOf(p));
                SharedPreferences sp =getSharedPreferences("Data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("text",textView.getText().toString()).commit();


            }
        });



    }

    /**
     * Looks up the views and builds the preferences editor shared by the click handler and Login;
     * onCreate calls it before attaching the listeners, which rely on these fields.
     */
    private void init() {
        login = (Button) findViewById(R.id.login);
        user_name = (EditText) findViewById(R.id.user_name);
        Password = (EditText) findViewById(R.id.password);
        color = (Button) findViewById(R.id.color);
        data_recycler = (RecyclerView) findViewById(R.id.data_recycler);
        plus = (Button) findViewById(R.id.plus);
        minus = (Button) findViewById(R.id.minus);
        textView = (TextView) findViewById(R.id.textView1);
        ErrorTV = (TextView) findViewById(R.id.tvError);

        data_recycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        data_recycler.setLayoutManager(layoutManager);
        // The strip shows the integer colours of the rainbow array resource, one item per entry.
        adapter = new ScrollRecyclerAdapter(this, this.getResources().getIntArray(R.array.rainbow));
        data_recycler.setAdapter(adapter);
        progressDialog=new ProgressDialog(this);
        // The user cannot cancel it; the Volley callbacks in Login dismiss it.
        progressDialog.setCancelable(false);
        sharedPreferences=getSharedPreferences("Data", Context.MODE_PRIVATE);
        // One editor serves every save in this class, so entries put on it wait until the next
        // commit on any path.
        editor=sharedPreferences.edit();
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Arabic_Fonts_Dec_2014.ttf");
        user_name.setTypeface(tf);
        Password.setTypeface(tf);
        login.setTypeface(tf);
        color.setTypeface(tf);
}

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Email is sent under the username key and mac carries MyFMSP; the request joins the app-wide
     * Volley queue, whose callbacks run later on the main thread.
     */
    private void Login(final String Email, final String password, final String deviceid, final String mac, final String hash) {

        Log.e("EEE:Register", hash);
        Log.e("EEE:Register:Mac", MyFMSP);
        StringRequest request = new StringRequest(Request.Method.POST, Utils.LoginUrl,new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                //patter user_id , username, email, role_id,photo,access_token
                try {
                    // The reply is parsed first to tell an object, meaning success, from anything
                    // else, meaning failure; a reply that is not JSON throws, and result is
                    // cleared.
                    Object json = new JSONTokener(result).nextValue();
                    if (json instanceof JSONObject){
                        try {
                            // A missing key throws at its getString, leaving that field and the
                            // ones after it with their previous values while result stays
                            // non-empty.
                            JSONObject obj = new JSONObject(result);
                            user_id = obj.getString("user_id");
                            username = obj.getString("username");
                            email = obj.getString("email");
                            role = obj.getString("role_id");
                            Photo = obj.getString("photo");
                            accessToken = obj.getString("access_token");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else {
                        // A JSON array, string or number reply counts as a failure.
                        result = "";
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    result = "";
                }

                // Any reply that is still not empty counts as success here and stores whatever
                // the fields hold.
                if (!result.isEmpty()) {
                    editor.putString("user_id",user_id);
                    editor.putString("username",username);
                    editor.putString("email",email);
                    editor.putString("role_id",role);
                    editor.putString("photo",Photo);

                    // Both options are switched on again at every successful login.
                    editor.putString("privateMessanging","enabled");
                    editor.putString("playmusic", "enabled");
                    editor.putString("accesstoken",accessToken);
                    editor.commit();
                    // Passes the stored registration_id, or null if none was ever saved.
                    SplashActivity.MakeOnline(user_id, "1",getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id",null));
                    Utils.SendSystemNotification(LoginActivity.this,"تم الإتصال مع مرسال المحبة");
                    // Built as a copy of an intent aimed at MainActivity, with the static context
                    // set in onCreate as its source.
                    Intent intent=new Intent(new Intent(LoginActivity.context,MainActivity.class));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);

                }else {
                    Utils.ToastCustom(getApplicationContext(),getResources().getString(R.string.error));

                }


                // Dismissed on success and failure alike, because it was shown before the request
                // was sent.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("bd", "Verify Error: " + volleyError.getMessage());
                progressDialog.dismiss();
                ErrorTV.setTextColor(getResources().getColor(R.color.white));
                // Appending "" shows "null" when the error carries no message.
                ErrorTV.setText(volleyError.getMessage() + "");
                Toast.makeText(LoginActivity.this, "قم بفحص اتصالك بالإنترنت", Toast.LENGTH_LONG).show();  }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("username", Email);
                map.put("password", password);
                map.put("deviceid", deviceid);
                map.put("mac", mac);
                map.put("hash", hash);
                return map;
            }
        };
        // 60 second timeout with one retry; Volley adds timeout times the multiplier of 1.0 for
        // the retry, so the second attempt may wait 120 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }


    //Store OnExternalStorage
    public Boolean createFileExternal(String myData,String HashData) throws IOException{

        // Both files must already hold more than one character to count as present; then nothing
        // is written and true is returned, so the first stored IDs are kept. Otherwise both files
        // are written and null is returned.
        if(readFile().length() > 1 && readHashFile().length() >1)
            return(true);

        else {
            try{
                // Each value is written with println, so the file ends with a line separator that
                // readFile drops again.
                FileOutputStream fOut = new FileOutputStream(Utils.getFilename());
                PrintWriter pWriter = new PrintWriter(fOut);
                pWriter.println(myData); //DeviceID
                pWriter.flush();
                pWriter.close();
                fOut.close();

                FileOutputStream fOuthash = new FileOutputStream(Utils.getHashFileName());
                PrintWriter pWriterhash = new PrintWriter(fOuthash);
                pWriterhash.println(HashData); //Hash
                pWriterhash.flush();
                pWriterhash.close();
                fOuthash.close();

            } catch (FileNotFoundException e){
                // When the external write fails, the same values go to internal storage instead,
                // which also sets IsInternal to true.
                e.printStackTrace();
                Log.i("DDDD", "******* File not found. Did you" +
                        " add a WRITE_EXTERNAL_STORAGE permission to the   manifest?");
                //Store OnInternalStorage
                createFileInternal(myData,HashData);

            } catch (IOException e) {
                e.printStackTrace();
                //Store OnInternalStorage
                createFileInternal(myData,HashData);
            }
        }

        return null;
    }

    //Read File from ExternalStorage
    public String readFile() {
        String line = null;
        try {
            // Joins every line with no separator; any error, such as a missing file, yields an
            // empty string, which createFileExternal treats as absent.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(Utils.getFilename()));
            StringBuilder stringBuilder = new StringBuilder();
            while((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            line = stringBuilder.toString();
            Log.e("MyRerurn", "MyRerurn : " + line);
        }
        catch(Exception ex) {
            ex.printStackTrace();
            Log.e("MyRerurn", ""+ex.getMessage());

            line  ="";
        }
        return line;
    }

    //Read File from ExternalStorage
    public String readHashFile() {
        String line = null;
        try {
            // Same reading rule as readFile, applied to the hash file.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(Utils.getHashFileName()));
            StringBuilder stringBuilder = new StringBuilder();
            while((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            line = stringBuilder.toString();
            Log.e("MyRerurn:Hash", "MyRerurn : " + line);
        }
        catch(Exception ex) {
            ex.printStackTrace();
            Log.e("MyRerurn", ""+ex.getMessage());

            line  ="";
        }
        return line;
    }

    /* Checks if external storage is available for read and write */

    private static boolean isExternalStorageReadOnly() {
        // True only for media mounted read-only; any other state gives false.
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        // MEDIA_MOUNTED means readable and writable, so read-only, removed or unmounted media all
        // give false.
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            return true;
        }
        return false;
    }


    //Store OnInternalStorage
    private Boolean createFileInternal(String myData,String Hash){
        // Set before the check so that a call from the fallback in createFileExternal also marks
        // internal storage.
        IsInternal=true;
        // Same rule as the external version: a value of one character or less counts as missing
        // and both files are rewritten.
        if(readFileInternal().length() > 1 && readHashFileInternal().length() >1)
            return(true);

        else {
            String FILENAME = "newtextfile.txt";
            String HASHFILENAME = "veryimportanfile.txt";
            String DATA = myData; // DeviceID
            // Hash here is the parameter, which shadows the field of the same name.
            String HASH = Hash; // Hash
            try {
                FileOutputStream fos = openFileOutput(FILENAME, MODE_PRIVATE);
                OutputStreamWriter outWriter = new OutputStreamWriter(fos);
                // Written without a line separator, unlike the external files.
                outWriter.write(DATA);
                outWriter.close();

                FileOutputStream fosHash = openFileOutput(HASHFILENAME, MODE_PRIVATE);
                OutputStreamWriter outWriterhash = new OutputStreamWriter(fosHash);
                outWriterhash.write(HASH);
                outWriterhash.close();

            } catch (Exception e) {
                // A failed write is only logged, and the method still returns null.
                e.printStackTrace();
            }
        }

        return null;

    }

    //Read File from InternalStorage
    private String readHashFileInternal() {
        String ret = "";
        String HASHFILENAME = "veryimportanfile.txt";
        try {
            // A missing file throws here and leaves ret as the empty string.
            FileInputStream inputStream = openFileInput(HASHFILENAME);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            String s = "";
            int charRead;

            // Appends each block until read returns -1 at end of stream.
            while ((charRead = inputStreamReader.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                s += readString;
            }
            inputStreamReader.close();

            ret = s;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    //Read File from InternalStorage
    private String readFileInternal() {
        // Same block-by-block read as readHashFileInternal, applied to the device ID file.
        String ret = "";
        String FILENAME = "newtextfile.txt";
        try {
            FileInputStream inputStream = openFileInput(FILENAME);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            String s = "";
            int charRead;

            while ((charRead = inputStreamReader.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                s += readString;
            }
            inputStreamReader.close();

            ret = s;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    //Check if username contains illegals
    private static boolean containsIllegals(String toExamine) {
        // Returns true at the first listed symbol and false for an empty name; any character not
        // in the list, such as '@', '.' or letters of any script, passes.
        for (int i = 0; i < toExamine.length(); i++) {
            char c = toExamine.charAt(i);
            if (c == '%') return true;if (c == '£') return true;
            if (c == '$')return true;if (c == '&')return true;
            if (c == '¤')return true;if (c == '~')return true;
            if (c == '?')return true;if (c == '€')return true;
            if (c == '¥')return true;if (c == '!')return true;
            if (c == '#')return true;if (c == '*')return true;
            if (c == '(')return true;if (c == ')')return true;
            if (c == '《')return true;if (c == '》')return true;
            if (c == '}')return true;if (c == '{')return true;
            if (c == '♡')return true;if (c == '₩')return true;
            if (c == '<')return true;if (c == '>')return true;

        }
        return false;
    }

    //get bssid address

    public String getCurrentBSSID(Context context) {
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only a connected Wi-Fi network is used; otherwise, or when the BSSID is empty, null is
        // returned and onCreate falls back to the mobile IP address.
        if (networkInfo.isConnected()) {
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null && !connectionInfo.getBSSID().equals("")) {
                String BSSID= connectionInfo.getBSSID();
                Log.v("Address : ", "name: " + BSSID);
                return BSSID;
            }
        }
        return null;
    }

}
