/*
 * Keeps the login session and a few loose values (auth token, comment id, layout number) in one
 * private SharedPreferences file named by PREF_NAME. The instance methods share the preferences
 * and editor opened in the constructor: createLoginSeassion writes the login flag and profile
 * fields, getUserDetails reads them back, and logoutUser clears them. The static helpers take a
 * Context and open the same file on each call, so they need no instance. logoutUser resets only
 * the flag and profile keys; the token, comment id and layout survive it.
 */
package com.brarenia.tomorrow.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class AppSessionManager {

    // Shared Preferences reference
    SharedPreferences sharedPreferences;
    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Shared pref file name
    private static final String PREF_NAME = "PREF_OF_CAUSELIST";
    // All Shared Preferences Keys
    private static final String Token = "authToken";
    private static final String Comment = "comment";
    public static final String KEY_LAYOUT = "price";
    private static final String USER_IS_LOGIN = "IsLoggedIn";
    public static final String KEY_PASSWORD = "UserPass";
    public static final String KEY_USERNAME = "UserName";
    public static final String KEY_USERID = "userid";
    public static final String KEY_USER_EMAIL = "UserEmail";
    public static final String KEY_INSTITUTENAME = "institute_name";
    public static final String KEY_PHONENUMBER = "userPhoneNumber";
    public static final String KEY_USERFULLNAME = "userFullName";
    public static final String KEY_PROFILEIMAGEURL = "profileImageURL";
    public static final String KEY_ITEM = "item";
    // Constructor
    public AppSessionManager(Context context) {
        this._context = context;
        // The editor is made once here and reused by every later createLoginSeassion call on this
        // instance.
        sharedPreferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }

    /**
     * All puts and the removal go into one batch, and commit writes it to disk synchronously
     * before returning. Its boolean result is ignored, so a failed write goes unnoticed here.
     */
    public void createLoginSeassion(String name, String email, String password, String userid, String fullname, String phoneNumber, String profileImageURL) {
        editor.putBoolean(USER_IS_LOGIN, true);
        editor.putString(KEY_USERNAME, name);
        editor.putString(KEY_USER_EMAIL, email);
        // The password is not kept on the device.
        editor.remove(KEY_PASSWORD);
        editor.putString(KEY_USERID, userid);
        editor.putString(KEY_USERFULLNAME, fullname);
        editor.putString(KEY_PHONENUMBER, phoneNumber);
        editor.putString(KEY_PROFILEIMAGEURL, profileImageURL);
        editor.commit();
    }

    /**
     * The map always holds the same seven keys, and a key never written maps to null. Because
     * createLoginSeassion removes KEY_PASSWORD, that entry is null right after a login through
     * this class.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> data = new HashMap<>();
        data.put(KEY_USERNAME, sharedPreferences.getString(KEY_USERNAME, null));
        data.put(KEY_PASSWORD, sharedPreferences.getString(KEY_PASSWORD, null));
        data.put(KEY_USERID, sharedPreferences.getString(KEY_USERID, null));
        data.put(KEY_USER_EMAIL, sharedPreferences.getString(KEY_USER_EMAIL, null));
        data.put(KEY_USERFULLNAME, sharedPreferences.getString(KEY_USERFULLNAME, null));
        data.put(KEY_PHONENUMBER, sharedPreferences.getString(KEY_PHONENUMBER, null));
        data.put(KEY_PROFILEIMAGEURL, sharedPreferences.getString(KEY_PROFILEIMAGEURL, null));
        return data;
    }

    public void logoutUser() {
        // This reopens the file and then applies each change in its own editor. apply is
        // asynchronous, so a read straight after logout still sees the in-memory result, but the
        // disk write may lag.
        sharedPreferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        sharedPreferences.edit().putBoolean(USER_IS_LOGIN, false).apply();
        sharedPreferences.edit().remove(KEY_USERNAME).apply();
        sharedPreferences.edit().remove(KEY_USER_EMAIL).apply();
        sharedPreferences.edit().remove(KEY_PASSWORD).apply();
        sharedPreferences.edit().remove(KEY_USERID).apply();
        sharedPreferences.edit().remove(KEY_USERFULLNAME).apply();
        sharedPreferences.edit().remove(KEY_PHONENUMBER).apply();
        sharedPreferences.edit().remove(KEY_PROFILEIMAGEURL).apply();
    }

    public boolean isLoggedIn() {
        // The default is false, so a device that never logged in counts as logged out.
        return sharedPreferences.getBoolean(USER_IS_LOGIN, false);
    }

    public static String GetToken(Context context) {
        SharedPreferences saveToken = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
        // When no token has been stored, the string "no token " with its trailing space comes back
        // instead of null.
        return saveToken.getString(Token, "no token ");
    }

    public static void setToken(Context context, String token) {
        SharedPreferences settoken = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor edittoken = settoken.edit();
        // commit blocks until the value is written, so a GetToken call made right after sees the
        // new token.
        edittoken.putString(Token, token);
        edittoken.commit();
    }

    public static String GetCommentID(Context context) {
        SharedPreferences savecomment = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
        // When no id has been saved, the fixed text "no comment" is returned instead of null.
        return savecomment.getString(Comment, "no comment");
    }

    public static void setCommentID(Context context, String id) {
        SharedPreferences setcomment = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editcomment = setcomment.edit();
        editcomment.putString(Comment, id);
        editcomment.commit();
    }

    //Get Layout
    public static Integer getLayout(Context context) {
        // This returns 0 when setLayout was never called. The stored int is boxed to Integer, so
        // the result is never null.
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
        return prefs.getInt(KEY_LAYOUT, 0);
    }

    //For Layout
    public static void setLayout(Context context, int layout_id) {
        SharedPreferences setLayout = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editLayout = setLayout.edit();
        // This uses the same KEY_LAYOUT key that getLayout reads, and stores an int there.
        editLayout.putInt(KEY_LAYOUT, layout_id);
        editLayout.commit();
    }

}
