/*
 * Runs the home screen: on first creation it opens the shared database in the background behind a
 * progress dialog. On every resume it checks the stored agreement flag, bumps two launch counters
 * that decide which one-time dialogs appear, and rebuilds the screen. The preferences read and
 * written through Utilities ("pagree", "count", "count2", "removeads", "navigation_reminder") are
 * the state linking the dialogs across launches. Button taps go to the web page, a backup-and-lock
 * step, the drawer, or a form, unless the app is locked behind a stored password, in which case
 * the password screen opens instead.
 */
package com.lanmenix.librarytests;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created with the activity, so it posts to the thread that built the activity;
     * setLoadingMessage uses it to reach the progress dialog from any thread.
     */
    private final Handler handler = new Handler();
    /**
     * Reads the agreement flag off the UI thread, then uses the handler passed to execute to show
     * the terms dialog when it is not set.
     */
    private class CheckAcceptTask extends AsyncTask<Handler, Void, Handler> {

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
         * write visible to the UI-thread read.
         */
        private boolean accepted;

        @Override
        protected void onPostExecute(Handler result) {
            // Agreeing stores "pagree", so later resumes skip this; declining or cancelling
            // finishes the activity.
            if(!accepted) {
                result.post(new Runnable() {
                    public void run() {
                        openDialog(HomeActivity.this);
                    }
                });
            }
            super.onPostExecute(result);
        }

        @Override
        protected Handler doInBackground(Handler... params) {
            accepted = Utilities.getBooleanPrefs("pagree", HomeActivity.this);
            // Hands the handler from execute on to onPostExecute, which has no other way to get
            // it.
            return params[0];
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new task runs on every resume, so the terms dialog keeps returning until the user
        // agrees.
        new CheckAcceptTask().execute(new Handler());
        dialogMessages();
        // Sets "knowyourselfpref" to true when knowyourself() returns true; nothing here sets it
        // back to false.
        if (knowyourself()) {
            Utilities.commitPrefs("knowyourselfpref", true, this);
        }
        initAll();
    }

    /**
     * Both counters grow by one on each resume, so the dialogs it opens depend on how many times
     * the screen has come to the front.
     */
    private void dialogMessages(){
        int counter = Utilities.getIntPrefs("count", this);
        int counter2 = Utilities.getIntPrefs("count2", this);
        counter++;
        counter2++;
        Utilities.commitPrefs("count", counter, this);
        Utilities.commitPrefs("count2", counter2, this);
        // "count2" is never reset here, so the new-features dialog shows only on the resume that
        // brings it to exactly 2.
        if (counter2==2){
            openDialog("COMPARING SCORES", R.string.newfeatures, null);
        }
        boolean removeAds = Utilities.getBooleanPrefs("removeads", this);
        // "Not now" in that dialog sets "count" back to 0, so it appears again 20 resumes later;
        // "Don't Remind" sets "removeads" and stops it.
        if (!removeAds && counter==20){
            openRemoveAdsDialog();
        }

        boolean navReminder = Utilities.getBooleanPrefs("navigation_reminder", this);
        // Shown on every resume until the user picks "Don't Remind".
        if (!navReminder){
            openNavigationDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation adds the fragment; after recreation the fragment manager restores
        // the existing one, so no second one is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment()).commit();
        }
        InsertDataTask idTask = new InsertDataTask();
        idTask.setLoadingMessage("Loading Question Database ... The First Time May Take A Minute ...");
        idTask.execute();
    }

    /**
     * The progress dialog is built with the activity as its context when the task is constructed,
     * so the task must be created while the activity exists.
     */
    public class InsertDataTask extends AsyncTask<Void, Void, Void> {
        private final ProgressDialog dialog = new ProgressDialog(
                HomeActivity.this);
        /**
         * Used when setLoadingMessage is not called before execute.
         */
        private String loadingMessage = "Loading...";

        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the message set before execute is
            // the one first shown.
            dialog.setMessage(loadingMessage);
            dialog.show();
        }

        protected void onPostExecute(final Void unused) {
            // Any exception from dismissing is printed and swallowed, so finishing the task never
            // crashes the screen.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected Void doInBackground(final Void... unused) {
            DataInterface dataBase = DataBase.getDataBase();
            // Holding the shared database object's lock serializes this with other code that locks
            // the same object; the result is thrown away and the call is made only for its side
            // effects.
            synchronized (dataBase) {
                dataBase.getReadableDatabase();
                return null;
            }
        }

        /**
         * Updates both the field, for onPreExecute, and the dialog, through the handler so the
         * change runs on the UI thread, so it works before or during execution.
         */
        public void setLoadingMessage(final String loadingMessage) {
            handler.post(new Runnable() {
                public void run() {
                    dialog.setMessage(loadingMessage);
                }
            });
            this.loadingMessage = loadingMessage;
        }
    }

    protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
        // Takes the base configuration and only swaps in the home layout.
        NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
        navDrawerActivityConfiguration.setMainLayout(R.layout.home);
        return navDrawerActivityConfiguration;
    }

    /**
     * Terms dialog: agreeing stores "pagree"; declining or dismissing finishes the activity, so
     * the screen cannot be used without agreeing.
     */
    private void openDialog(Context context){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.melratia_dialog, null);
        TextView text = (TextView)layout.findViewById(R.id.terms);
        text.setText(context.getString(R.string.terms));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);
        builder.setTitle(R.string.dialogterms);
        builder.setPositiveButton("I understand\nand agree.", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Utilities.commitPrefs("pagree", true, HomeActivity.this);

            }
        })
                .setNegativeButton("I don't agree,\nexit.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        HomeActivity.this.finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        HomeActivity.this.finish();
                    }
                })
                .show();

    }

    /**
     * Both buttons open the drawer; only "Don't Remind" stores the flag that stops dialogMessages
     * from showing this again.
     */
    protected void openNavigationDialog() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_terms, null);
        TextView text = (TextView)layout.findViewById(R.id.terms);
        text.setText(getString(R.string.navigationreminderchange));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setTitle("NAVIGATION");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mDrawerLayout.openDrawer(mDrawerList);
            }
        })
                .setNeutralButton("Don't Remind", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Utilities.commitPrefs("navigation_reminder", true, HomeActivity.this);
                        mDrawerLayout.openDrawer(mDrawerList);
                    }
                })
                .show();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, with repeat count 0, locks the app and sends the task to the
        // background; the event is still passed to the superclass and its result returned.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            lockApp();
            moveTaskToBack(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void openRemoveAdsDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_terms, null);
        TextView text = (TextView)layout.findViewById(R.id.terms);
        text.setText(getString(R.string.removeadsdialog));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setTitle("THANK YOU FOR YOUR SUPPORT");
        builder.setPositiveButton("Go to market.", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                goToMarket();

            }
        })
                .setNegativeButton("Not now.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        int counter = Utilities.getIntPrefs("count", HomeActivity.this);
                        // Whatever was read, "count" is stored as 0, which restarts the count
                        // toward the next reminder at 20.
                        counter = 0;
                        Utilities.commitPrefs("count", counter, HomeActivity.this);
                        dialog.cancel();

                    }
                })
                .setNeutralButton("Don't Remind", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Utilities.commitPrefs("removeads", true, HomeActivity.this);
                    }
                })
                .show();


    }

    /**
     * Page that the web button opens in onClick.
     */
    String getWebAddress() {
        return "http://www.publisher.example/articles_all.htm";
    }

    public void onClick(View v) {
        String password = Utilities.getPrefs("password", this);
        // A missing password, or one under six characters, counts as none, so the lock is ignored;
        // for example, locked with "12345", the buttons work as normal.
        if (isLocked() && (password != null) && (password.length() >= 6)) {
            passwordActivity();
        }else {
            int viewId = v.getId();
            if (viewId == R.id.btnWeb) {
                if (isOnline()) {
                    Intent intentWebLaunch =
                            new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getWebAddress()));
                    startActivity(intentWebLaunch);
                } else {
                    Utilities.showToastText(this, "No Internet Access!");
                }
            } else if (viewId == R.id.btnBack) {
                // Saves a backup and locks, then starts a fresh home screen before moving the task
                // back, so that screen is on top when the user returns.
                backupManager.saveToBackup(this);
                lockApp();
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                moveTaskToBack(true);
            } else if (viewId == R.id.btnHomeBar) {
                mDrawerLayout.openDrawer(mDrawerList);
            } else if (viewId == R.id.btnFriend) {
                // Each form button stores its own flag before starting; btnFriend and btnIdeal
                // start the same Form class and differ only in that flag.
                Utilities.commitPrefs("FriendForm", true, this);
                Intent intent = new Intent(this, Form.class);
                startActivity(intent);
            } else if (viewId == R.id.btnCompare) {
                Utilities.commitPrefs("CompareResultsForm", true, this);
                Intent intent = new Intent(this, ResultsForm.class);
                startActivity(intent);
            } else if (viewId == R.id.btnIdeal) {
                Utilities.commitPrefs("IdealForm", true, this);
                Intent intent = new Intent(this, Form.class); startActivity(intent);
            }
        }
    }
}
