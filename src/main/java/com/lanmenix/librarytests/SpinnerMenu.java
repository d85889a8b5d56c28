/*
 * Builds the drop-down menu behind an activity's btnMenu spinner and acts on two of its labels.
 * SETTINGS opens Settings, going through password entry when the app is locked and the stored
 * password is at least six characters long. LOG OUT saves a backup, locks the app, shows
 * HomeActivity and sends the task to the background. The lock flag lives on the application
 * object, cast to AppLock, so all menus share it.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

public class SpinnerMenu {

    private Activity activity;
    /**
     * Created in the constructor with this menu, and used on LOG OUT to save the activity's data
     * before anything else happens.
     */
    protected BackupManager backupManager;

    public SpinnerMenu(Activity activity) {
        backupManager = new BackupManager(this);
        setActivity(activity);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Create spinner menu and select options. Referenced in individual activities
     * that use the menu
     */
    protected void spinnerMenu() {
        // Null when the current layout has no btnMenu, and then no adapter or listener is set.
        Spinner spinner = (Spinner) activity.findViewById(R.id.btnMenu);
        if (spinner != null) {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(
                    activity, R.layout.spinner_transparent, R.id.spinnertext);
            adapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
            spinner.setAdapter(adapter);
            String[] menuItems = activity.getResources().getStringArray(R.array.menuArray);
            ArrayList<String> values = Utilities.createArrayFromStringList(menuItems);
            int size = values.size();
            for (int i = 0; i < size; i++) {
                adapter.add(values.get(i));
            }
            spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {
                    // Labels are compared exactly, case included, with the menuArray entries, and
                    // any other label does nothing. Android also reports the initial selection, so
                    // a first entry equal to either label would run its action as soon as the
                    // spinner is shown.
                    if (arg0.getSelectedItem().equals("SETTINGS")) {
                        checkPassword(Settings.class);
                    } else if (arg0.getSelectedItem().equals("LOG OUT")) {
                        backupManager.saveToBackup(activity);
                        lockApp();
                        Intent intent = new Intent(activity,
                                HomeActivity.class);
                        activity.startActivity(intent);
                        activity.moveTaskToBack(true);
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
    }

    //lock the application
    public void lockApp() {
        ((AppLock) activity.getApplicationContext()).setLocked(true);
    }

    private void checkPassword(Class<?> classToGoTo) {
        String password = Utilities.getPrefs("password", activity);
        if (isLocked()) {
            // When the app is locked but the password is missing or short (for example five
            // characters), the code falls through and opens the target directly.
            if (password != null && password.length() >= 6) {
                passwordActivity();
            } else {
                Intent intent = new Intent(activity, classToGoTo);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, classToGoTo);
            activity.startActivity(intent);
        }
    }

    protected void passwordActivity() {
        Intent intent = new Intent(activity, PasswordValidation.class);
        activity.startActivityForResult(intent, 1);
    }

    public boolean isLocked() {
        return ((AppLock) activity.getApplicationContext()).isLocked();
    }



}
