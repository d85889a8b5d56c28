/*
 * Stores configuration and the user's identity in shared preferences and talks to a server through
 * Network.HttpPostTask. init picks an image size suffix, stores the app key and chooses the base
 * URL; when a user key exists, it also refreshes settings from the server. submitAction posts an
 * action when a user key exists and sending is enabled; without a key it routes into the sign-up
 * flow via onReminder. processSignUp posts to the ID endpoint and stores the returned key. Results
 * reach the public on* callbacks, which subclasses can override to replace the default toast,
 * notification and sign-up screens.
 */
package com.melratia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK entry point. Settings and user state live in the "MelraTia" SharedPreferences file and
 * are shared by every instance. base_url, last_points and imgSuffix are per instance and not
 * persisted, so init must run on this instance before any request is built; until then base_url is
 * null.
 */
public class MelraTia {
    private String base_url = null;
   
    /**
     * Holds the points from the latest successful submit response. init resets it to 0, and it is
     * never persisted, unlike total_points.
     */
    private int last_points = 0;
    
    /**
     * Holds the density bucket name chosen by init.
     */
    private String imgSuffix = null;
    
   private static final String PREF_FILE_NAME = "MelraTia";
   
  
    /**
     * Read from preferences on each call, so a value pushed by get_config takes effect for the
     * next request. Defaults to 1500 when never set.
     */
    public final int getConnection_timeout(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt("connection_timeout", 1500);
    }

    /**
     * commit writes synchronously, blocking the calling thread until the preferences are saved.
     */
    public final void setConnection_timeout(int value, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("connection_timeout", value);
        editor.commit();
    }

    /**
     * Defaults to 2000 when never set.
     */
    public final int getSocket_timeout(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt("socket_timeout", 2000);
    }

    public final void setSocket_timeout(int value, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("socket_timeout", value);
        editor.commit();
    }

    /**
     * Defaults to true. Only a get_config response changes it, and while it is false, submitAction
     * drops actions for signed-up users without any callback.
     */
    private boolean isSend_data(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("send_data", true);
    }

    private void setSend_data(boolean value, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("send_data", value);
        editor.commit();
    }

    /**
     * Stored by init, possibly replaced by get_config, and sent as the app_key parameter when a
     * user ID is requested.
     */
    private String getApp_key(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString("app_key", null);
    }

    private void setApp_key(String value, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("app_key", value);
        editor.commit();
    }
    
    /**
     * Saved by getUserID when an email is given, and read back by _getUserID for the sign-up
     * screen.
     */
    private String getEmail(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString("email", null);
    }

    private void setEmail(String value, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("email", value);
        editor.commit();
    }
    
    /**
     * Opens the sign-up flow with is_reminder true. _getUserID makes this do nothing once a user
     * key is stored.
     */
    public void onReminder(Context context, Action action, Map<String, String> extra) {
        _getUserID(context, null, true, extra);
    }

  
    public int getTotalPoints(Context context) {
        return getTotal_points(context);
    }

   
    private int getLast_points() {
        return last_points;
    }

    private void setLast_points(int last_points) {
        this.last_points = last_points;
    }
    
    /**
     * Last available_points value reported by a submit response, or 0 before any response carried
     * it.
     */
    private int getTotal_points(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt("total_points", 0);
    }

    private void setTotal_points(int value, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("total_points", value);
        editor.commit();
    }
    
    
    /**
     * A non-null key marks the user as signed up. It is set by get_id and can be replaced by
     * get_config or by an "update" object in a submit response.
     */
    public String getUser_key(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString("user_key", null);
    }

    
    /**
     * Storing null removes the entry from SharedPreferences, which is how resetUserID clears the
     * sign-up state.
     */
    public void setUser_key(String value, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user_key", value);
        editor.commit();
    }

    protected String getBase_url() {
        return base_url;
    }

    protected void setBase_url(String base_url) {
        this.base_url = base_url;
    }

  
    /**
     * Passes a fresh map because the five-argument overload writes email and user_info into extra.
     */
    public void processSignUp(Context context, String email, Map<String, String> user_info, boolean is_reminder) {
        processSignUp(context, email, user_info, is_reminder, new HashMap<String, String>());
    }

   
    /**
     * Uses the "api" environment, so the default base URL is built from that subdomain unless the
     * system property overrides it.
     */
    final public void init(Context context, String app_key) {
        init(context, app_key, "api");
    }

  
    final public boolean hasSignedUp(Context context) {
        return this.getUser_key(context) != null;
    }

    public final boolean isRegistered(Context context) {
        return hasSignedUp(context);
    }

  
    final public void init(final Context context, String app_key, String environment) {
    	
    	DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    	int dens = metrics.densityDpi;
    	// The density constants act as inclusive upper bounds: densityDpi 160 gives "normal", 240
    	// gives "large" and 320 gives "xlarge".
    	if (dens <= DisplayMetrics.DENSITY_LOW){
    		setImgSuffix("small");
    	}
    	else if (dens <= DisplayMetrics.DENSITY_MEDIUM){
    		setImgSuffix("normal");
    	}
    	else if (dens <= DisplayMetrics.DENSITY_HIGH){
    		setImgSuffix("large");
    	}
    	else {
    		setImgSuffix("xlarge");
    	}
    	    	    	
        this.setApp_key(app_key, context);
        // The two test names map to fixed hosts. Any other name becomes the subdomain of the
        // default host, and the melratia.base_url system property takes precedence over that
        // default.
        if ("test_emulator".equals(environment)) {
            this.setBase_url("http://10.0.2.2:4444");
        }
        else if ("test_https".equals(environment)) {
            this.setBase_url("https://dev.rewards.example:21042");
        }
        else {
            this.setBase_url(System.getProperty("melratia.base_url", "https://" + environment + ".rewards.example"));
        }

        this.setLast_points(0);
        

        // Settings are refreshed only for a known user, and the request carries just the user key.
        if (this.getUser_key(context) != null){
            // Laid out as the URL followed by key/value pairs; here there is a single pair.
            String[] string_params = new String[3];
            string_params[0] = this.getBase_url() + "/1.0/user/get_config";
            string_params[1] = "user_key";
            string_params[2] = this.getUser_key(context);

            Network.HttpPostTask task = new Network.HttpPostTask(this.getConnection_timeout(context), this.getSocket_timeout(context))
            {
                @Override
                public void onPostExecute(Network.HttpBufferedResponse result) {
                    // A null result and non-200 replies are ignored. Each key present in a 200
                    // reply overwrites the stored preference, so the server can replace keys or
                    // adjust timeouts.
                    if (result != null) {
                        try {
                            StatusLine status_line = result.getStatusLine();
                            String result_string = new String(result.getBytes(), "UTF-8");
                            if (status_line.getStatusCode() == HttpStatus.SC_OK) {
                                JSONObject json_data = new JSONObject(result_string);

                                if (json_data.has("send_data")) {
                                    MelraTia.this.setSend_data(json_data.getBoolean("send_data"), context);
                                }
                                if (json_data.has("user_key")) {
                                    MelraTia.this.setUser_key(json_data.getString("user_key"), context);
                                }
                                if (json_data.has("app_key")) {
                                    MelraTia.this.setApp_key(json_data.getString("app_key"), context);
                                }
                                if (json_data.has("connection_timeout")) {
                                    MelraTia.this.setConnection_timeout(json_data.getInt("connection_timeout"), context);
                                }
                                if (json_data.has("socket_timeout")) {
                                    MelraTia.this.setSocket_timeout(json_data.getInt("socket_timeout"), context);
                                }

                            }
                        }
                        catch(JSONException e) {e.printStackTrace();}
                        catch(UnsupportedEncodingException e) {e.printStackTrace();}
                        catch (IOException e) {e.printStackTrace();}
                    }
                }
            };
            task.execute(string_params);
        }
    }

    // Get user id

    
    final public void getUserID(Context context) {
        getUserID(context, null, null);
    }

    final public void getUserID(Context context, String email) {
        getUserID(context, email, null);
    }

    final public void getUserID(Context context, Map<String, String> user_info) {
        getUserID(context, null, user_info);
    }

   
    /**
     * Stores the email first so _getUserID can read it back from preferences.
     */
    final public void getUserID(Context context, String email, Map<String, String> user_info) {
        if (email != null)
            this.setEmail(email, context);
        this._getUserID(context, user_info, false, null);
    }

   
    final public void resetUserID(Context context) {
        this.setUser_key(null, context);
    }

    /**
     * Like the three-argument form, but lets the caller seed extra; _getUserID then adds device
     * and app_key to it.
     */
    final public void getUserID(Context context, String email, Map<String, String> user_info, Map<String, String> extra){
        if (email != null)
            this.setEmail(email, context);
        this._getUserID(context, user_info, false, extra);
    }

    /**
     * Does nothing when a user key is stored, so repeated calls do not show the sign-up screen
     * again. A caller's extra map is modified in place.
     */
    private void _getUserID(Context context, Map<String, String> user_info, boolean is_reminder, Map<String, String> extra){
        if (this.getUser_key(context) == null) {
            if (extra == null) extra = new HashMap<String, String>();
            // Device and app key overwrite any same-named entries supplied by the caller.
            extra.put("device", Utils.hashedUUID(context));
            extra.put("app_key", this.getApp_key(context));

            this.onGetUserID(context, this.getEmail(context), user_info, is_reminder, extra);
        }
    }
    
   

    // Submit action

    
    public void submitAction(Context context, String action_type) {
        // Uses value 1, unit "*", unverified and the current time.
        submitAction(context, action_type, 1, "*", false);
    }

   
    public void submitAction(Context context, String action_type, double action_value, String measurement_unit, boolean verified) {
        this._submitAction(context, new Action(action_type, action_value, measurement_unit, verified), null);
    }

    
    public void submitAction(Context context, Action action) {
        this._submitAction(context, action, null);
    }

   

    public void submitAction(Context context, Action action, Map<String, String> extra) {
        this._submitAction(context, action, extra);
    }

    private void _submitAction(final Context context, final Action action, final Map<String, String> extra) {
        final String user_key = this.getUser_key(context);

        if (user_key == null){
            this.onReminder(context, action, extra);
        }
        else if (this.isSend_data(context)) {
            // The merge order sets precedence: action fields overwrite extra, and the stored user
            // key overwrites both.
            Map<String, String> tmp = new HashMap<String, String>();
            if (extra != null) tmp.putAll(extra);
            tmp.putAll(action.asMap());
            tmp.put("user_key", user_key);
            // URL followed by key/value pairs
            String[] string_params = new String[tmp.size() * 2 + 1];

            string_params[0] = this.getBase_url() + "/1.0/action/submit";

            // Example: with extra empty, the 5 action fields plus user_key make 6 entries, so the
            // array has 13 slots and the loop fills slots 1 to 12.
            int i = 1;
            for (Map.Entry<String, String> entry: tmp.entrySet()) {
                string_params[i] = entry.getKey();
                string_params[i + 1] = entry.getValue();
                i += 2;
            }

            Network.HttpPostTask task = new Network.HttpPostTask(this.getConnection_timeout(context), this.getSocket_timeout(context)) {
                @Override
                public void onPostExecute(Network.HttpBufferedResponse result) {
                    // No response at all is reported as code 404 with a generic text, not a real
                    // HTTP status.
                    if (result == null) {
                        MelraTia.this.onActionSubmitDidFail(context, 404, "Generic Error", action, extra);
                    } else {
                        try {
                            StatusLine status_line = result.getStatusLine();
                            String result_string = new String(result.getBytes(), "UTF-8");
                            if (status_line.getStatusCode() == HttpStatus.SC_OK) {
                                JSONObject json_data = new JSONObject(result_string);
                                
                                // "points" and "message" are required. If either is missing, the
                                // JSONException is caught and the failure callback gets the HTTP
                                // status.
                                String str_last_points = json_data.getString("points");
                                MelraTia.this.setLast_points(Integer.parseInt(str_last_points));

                                // Without available_points, the stored total is reused for the
                                // callback.
                                if (json_data.has("available_points")){
                                    String str_total_points = json_data.getString("available_points");
                                    MelraTia.this.setTotal_points(Integer.parseInt(str_total_points), context);
                                }
                                // An update object replaces the stored user key. If it lacks
                                // user_key, the JSONException path reports a failure after the
                                // points were already saved.
                                if (json_data.has("update")){
                                    JSONObject json_update = json_data.getJSONObject("update");
                                    MelraTia.this.setUser_key(json_update.getString("user_key"), context);
                                }

                                String sponsor_icon_url = null;
                                if (json_data.has("sponsor_icon"))
                                    sponsor_icon_url = json_data.getString("sponsor_icon");
                                
                                String message = json_data.getString("message");

                                // The notification screen is shown unless the server sends false.
                                boolean show_notification = true;
                                if (json_data.has("show_notification")){
                                    show_notification = json_data.getBoolean("show_notification");
                                }
                                    
                                MelraTia.this.onActionDidSubmit(context, MelraTia.this.getLast_points(), MelraTia.this.getTotal_points(context),
                                        message, sponsor_icon_url, show_notification);
                            }
                            else {
                                // Error bodies are read as {"error":{"code":...,"text":...}}. A
                                // body without that shape falls through to the JSONException
                                // handler, which reports the HTTP status and reason phrase.
                                JSONObject json_err_data = new JSONObject(result_string);
                                JSONObject json_data = json_err_data.getJSONObject("error");
                                MelraTia.this.onActionSubmitDidFail(context, Integer.parseInt(json_data.getString("code")), json_data.getString("text"), action, extra);
                            }
                        }
                        catch(JSONException e) {
                            e.printStackTrace();
                            MelraTia.this.onActionSubmitDidFail(context, result.getStatusLine().getStatusCode(), result.getStatusLine().getReasonPhrase(), action, extra);
                        }
                        catch(UnsupportedEncodingException e) {
                            // Encoding and read errors are only logged, with no callback.
                            e.printStackTrace();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            task.execute(string_params);
        }
    }

    // API

    public void onActionDidSubmit(Context context, int points_earned, int points_accumulated, String message, String sponsor_icon_url, boolean show_notification) {
    	// By default the result screen is shown only when the server asked for it.
    	if (show_notification){
    		UI.showActionNotificationScreen(this, context, points_earned, points_accumulated, message, sponsor_icon_url);    		
    	}
    }
    
    /**
     * Ensures UI.showSignupScreen receives a non-null map, unlike the four-argument overload,
     * which passes null.
     */
    public void onGetUserID(Context context, String email, Map<String, String> user_info, boolean is_reminder, Map<String, String> extra) {
        if (extra == null) extra = new HashMap<String, String>();
        UI.showSignupScreen(this, context, email, user_info, is_reminder, extra);
    }

    public void onGetUserID(Context context, String email, Map<String, String> user_info, boolean is_reminder) {
        UI.showSignupScreen(this, context, email, user_info, is_reminder, null);
    }

    /**
     * Feedback appears only for Activity contexts; any other context gets nothing.
     */
    public void onHTTPError(Context context, int http_error_code, String message){
        if (context != null && context instanceof Activity) {
            int duration = Toast.LENGTH_SHORT;
            CharSequence text = "ERROR. HTTP code: " + http_error_code + "\nMessage: " + message;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();
        }
    }

    /**
     * The default only shows the toast; overrides receive the failed action and its extra.
     */
    public void onActionSubmitDidFail(Context context, int error_code, String error_text, Action action, Map<String, String> extra) {
        this.onHTTPError(context, error_code, error_text);
    }

    public void onGetUserIDDidFail(Context context, int error_code, String error_text, String email, Map<String, String> user_info, boolean is_reminder, Map<String, String> extra) {
        this.onHTTPError(context, error_code, error_text);
    }

    // Do whatever with new user id, like storing it in the database.
    public void onGetUserIDDidSucceed(Context context, String email, Map<String, String> user_info, boolean is_reminder, Map<String, String> extra) {
        ;
    }

  
    public void onNotificationDidShow(Context context){
        ;
    }

    public void onNotificationDidFullscreen(Context context){
       ;
    }

   

    // This is the default implementation
    public void processSignUp(final Context context, final String email, final Map<String, String> user_info, final boolean is_reminder, final Map<String, String> extra) {
        // user_info is flattened into one JSON string field, so {name: A} becomes
        // extra["user_info"] = "{\"name\":\"A\"}".
        if (user_info != null){
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, String> entry: user_info.entrySet()) {
                try {
                    obj.put(entry.getKey(), entry.getValue());
                }
                catch(JSONException e) {e.printStackTrace();}
            }
            extra.put("user_info", obj.toString());
        }
        // Put after user_info, so the argument always wins over any email already in extra.
        extra.put("email", email);

        // Same layout as in _submitAction: the URL and then one pair per entry, so 2 * size + 1
        // slots.
        String[] string_params = new String[extra.size() * 2 + 1];

        string_params[0] = this.getBase_url() + "/1.0/user/get_id";

        int i = 1;
        for (Map.Entry<String, String> entry : extra.entrySet()) {
            string_params[i] = entry.getKey();
            string_params[i + 1] = entry.getValue();
            i += 2;
        }

        Network.HttpPostTask task = new Network.HttpPostTask(this.getConnection_timeout(context), this.getSocket_timeout(context)){
            @Override
            public void onPostExecute(Network.HttpBufferedResponse result) {
                // A missing response is reported as code 404 with a generic text.
                if (result == null) {
                    MelraTia.this.onGetUserIDDidFail(context, 404, "Generic Error", email, user_info, is_reminder, extra);
                } else {
                    try {
                        StatusLine status_line = result.getStatusLine();
                        String result_string = new String(result.getBytes(), "UTF-8");
                        if (status_line.getStatusCode() == HttpStatus.SC_OK) {
                            JSONObject json_data = new JSONObject(result_string);
                            
                            // getString throws when user_key is absent, so a 200 reply without it
                            // is reported as a failure by the JSONException handler.
                            MelraTia.this.setUser_key(json_data.getString("user_key"), context);
                            
                            // An optional url is opened in the browser before the success callback
                            // runs.
                            if (json_data.has("url")){
                                String registration_url = json_data.getString("url");
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(registration_url));
                                context.startActivity(browserIntent);
                            }
                            MelraTia.this.onGetUserIDDidSucceed(context, email, user_info, is_reminder, extra);
                        }
                        else {
                            JSONObject json_err_data = new JSONObject(result_string);
                            JSONObject json_data = json_err_data.getJSONObject("error");
                            MelraTia.this.onGetUserIDDidFail(context, Integer.parseInt(json_data.getString("code")), json_data.getString("text"), email, user_info, is_reminder, extra);
                        }
                    }
                    catch(JSONException e) {e.printStackTrace(); MelraTia.this.onGetUserIDDidFail(context, result.getStatusLine().getStatusCode(), result.getStatusLine().getReasonPhrase(), email, user_info, is_reminder, extra);}
                    catch(UnsupportedEncodingException e) {e.printStackTrace();}
                    catch (IOException e) {e.printStackTrace();}
                }
            }
        };
        task.execute(string_params);
    }

	/**
	 * Null until init has run on this instance.
	 */
	public String getImgSuffix() {
		return imgSuffix;
	}

	public void setImgSuffix(String imgSuffix) {
		this.imgSuffix = imgSuffix;
	}
}
