/*
 * Lets the user pick a name, a subscale and, optionally, a second name to compare against, then
 * opens Results with those choices. Clicks are routed by view id. The compare checkbox switches
 * the shared compare field between 1 (single) and 2 (two users). Both start buttons go through
 * start, which checks the spinners and then calls saveAndValidate. In compare mode that method
 * asks the database whether the second name has completed the selected subscale, and records the
 * outcome in six flags. Results is launched only when none of those flags is set.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Form for picking a user, a subscale and optionally a second name to compare against, then
 * opening Results with those choices. The fields compareCheckBox, compare and the spinners are read here but
 * not declared in this class.
 */
public class ResultsForm extends BaseResults implements
        View.OnClickListener {

    public void onClick(View v) {
        // The superclass handler runs first; this class then adds handling for its own button ids.
        super.onClick(v);
        int id = v.getId();
        // Both start buttons do the same thing: they run validation and then launch Results.
        if (id == R.id.btnStartTab) {
            start();
        } else if (id == R.id.btnStart) {
            start();
        } else if (id == R.id.compare) {
            // Checking the box selects mode 2 and shows the second-name row. Unchecking it selects
            // mode 1, hides the row and rebuilds the subscale choices. Checking it rebuilds
            // nothing.
            if (compareCheckBox.isChecked()) {
                compare = 2;
                findViewById(R.id.name2).setVisibility(View.VISIBLE);

            } else {
                compare = 1;
                findViewById(R.id.name2).setVisibility(View.GONE);
                setupSubscaleSpinner();
            }
        } else if (id == R.id.btnFAQ) {
            Intent faqIntent = new Intent(this, AboutList.class);
            startActivity(faqIntent);
        } else if (id == R.id.btnHelp) {
            openDialog("GETTING RESULTS", R.string.gettingresults, null);
        } else if (id == R.id.btnSendBar) {
            Intent sendGetScoresIntent = new Intent(this, SendGetScores.class);
            startActivity(sendGetScoresIntent);
        } else if (id == R.id.btnDeleteBar) {
            Intent deleteIntent = new Intent(this, Delete.class);
            startActivity(deleteIntent);
        }
    }

    // start button
    private void start() {
        // Both selections are checked for null before saveAndValidate runs, because that method
        // calls toString on them without its own null check.
        if (fromSpinnerName.getSelectedItem() == null) {
            Utilities.showToastText(this, "NO USER DATA AVAILABLE");
        } else if (fromSpinnerSubscale.getSelectedItem() == null) {
            Utilities.showToastText(this, "NO DATA AVAILABLE");
        } else if (saveAndValidate()) // method for selecting and checking all
        // determinates
        {

            // A rewards preference is committed before any launch, so it is recorded even if
            // compare matches neither launch branch.
            Utilities.commitPrefs("rewards", "health_read", this);

            Intent start = new Intent(this, Results.class);
            // Only compare values 1 and 2 start Results. Any other value builds the intent but
            // never starts it.
            if (compare == 1) {
                start.putExtra("username", fromSpinnerName.getSelectedItem().toString());
                start.putExtra("test", fromSpinnerSubscale.getSelectedItem().toString());
                start.putExtra("compare", compare);
                startActivity(start);
            }
            if (compare == 2) {
                // The comparename extra is added only in mode 2, so Results receives it only when
                // comparing.
                start.putExtra("comparename", fromSpinnerNameCompare.getSelectedItem().toString());
                start.putExtra("username", fromSpinnerName.getSelectedItem().toString());
                start.putExtra("test", fromSpinnerSubscale.getSelectedItem().toString());
                start.putExtra("compare", compare);
                startActivity(start);
            }

        }
    }

    private boolean saveAndValidate() {
        // All six flags are reset on every call. Without this, a failure from an earlier attempt
        // would keep blocking later valid choices.
        boolean valid = false;
        nullUser = false;
        nullTest = false;
        idealNullUser = false;
        idealNullTest = false;
        friendNullUser = false;
        friendNullTest = false;
        // An empty name adapter means no user has data yet, so nothing else is checked.
        if (nameAdapter.getCount() == 0) {
            Utilities.showToastText(this, "NO DATA AVAILABLE\nTake Tests First");
        } else {
            String name;
            String subscaleSelected;
            subscaleSelected = fromSpinnerSubscale.getSelectedItem().toString();
            String nameCompare = null;

            // The compare name is read only while its spinner is on screen; otherwise it stays
            // null. With a null compare name, equalsIgnoreCase below returns false, so mode 1
            // never triggers the same-user message.
            if (fromSpinnerNameCompare.isShown()) {
                nameCompare = fromSpinnerNameCompare.getSelectedItem().toString();
            }

            name = fromSpinnerName.getSelectedItem().toString();
            // Case is ignored here, so "Ann" compared with "ann" counts as the same user and is
            // rejected.
            if (compare == 2 && name.equalsIgnoreCase(nameCompare)) {
                Utilities.showToastText(this, "COMPARING SAME USER\nSelect Different User\nOr Uncheck \"Compare Scores\"");
            } else if (subscaleSelected.equalsIgnoreCase("No Completed Tests For User")) {
                Utilities.showToastText(this, "NO DATA AVAILABLE\nSelect Different User");
            } else {
                if (compare == 2) {
                    DataInterface dataBase = DataBase.getDataBase();
                    // The ID lookup and the fetch of completed tests run while holding the
                    // database object's lock. Other code that synchronizes on that object cannot
                    // run in between.
                    synchronized (dataBase) {
                        testNameListAll = null;
                        // Compare entries come in three forms: "<name> Ideal Self", "<name> by
                        // <other>" and a plain name. For example, "Ann Ideal Self" is stripped to
                        // "Ann" before the ID lookup.
                        if (nameCompare.contains(" Ideal Self")) {
                            String name2extract = nameCompare.toString().replace(" Ideal Self", "");
                            userID = dataBase.getUserID(name2extract);
                            ArrayList<String> testNameList = dataBase.fetchIdealCompletedTests(userID, this);
                            if (!testNameList.isEmpty()) {
                                this.testNameList = testNameList;
                                // The flag is set true for each non-matching entry and cleared,
                                // with a break, on an exact case-sensitive match. It ends true
                                // only if no entry equals the subscale. Example: list [A, B] with
                                // B selected gives true after A, then false at B.
                                for (String testNames : this.testNameList) {
                                    if (testNames.compareTo(subscaleSelected) == 0) {
                                        idealNullTest = false;
                                        break;
                                    } else {
                                        idealNullTest = true;
                                    }
                                }
                            } else {
                                idealNullUser = true;
                            }
                        } else if (nameCompare.contains(" by ")) {
                            // Example: "Ann by Bob" splits into names[0] "Ann" and names[1] "Bob".
                            // The tests are then fetched for that pair of user IDs.
                            String names[] = nameCompare.split(" by ");
                            userID = dataBase.getUserID(names[0].toString());
                            String userNameBy = names[1].toString();
                            int userIDBy = dataBase.getUserID(userNameBy);
                            ArrayList<String> testNameList = dataBase.fetchFriendCompletedTests(userID, userIDBy, this);
                            if (!testNameList.isEmpty()) {
                                this.testNameList = testNameList;
                                for (String testNames : this.testNameList) {
                                    if (testNames.compareTo(subscaleSelected) == 0) {
                                        friendNullTest = false;
                                        break;
                                    } else {
                                        friendNullTest = true;
                                    }
                                }
                            } else {
                                friendNullUser = true;
                            }

                        } else {

                            // A plain name uses the full completed-test list for that user. The
                            // result also stays in testNameListAll.
                            testNameListAll = null;
                            userID = dataBase.getUserID(nameCompare.toString());
                            testNameListAll = dataBase.fetchCompletedTests(userID, this);
                            if (!testNameListAll.isEmpty()) {
                                testNameList = testNameListAll;
                                for (String testNames : testNameList) {
                                    if (testNames.compareTo(subscaleSelected) == 0) {
                                        nullTest = false;
                                        break;
                                    } else {
                                        nullTest = true;
                                    }
                                }
                            } else {
                                nullUser = true;
                            }
                        }
                    }
                }
                // The flags are tested in a fixed order, so only the first failure produces a
                // message. In mode 1 no flag is ever set, so the result is valid once the earlier
                // checks pass.
                if (idealNullUser) {
                    Utilities.showToastText(this, "NO COMPARE DATA AVAILABLE\nSelect Different User");
                } else if (idealNullTest) {
                    Utilities.showToastText(this, "NO COMPARE DATA AVAILABLE\nSelect Different Test");
                } else if (friendNullUser) {
                    Utilities.showToastText(this, "NO COMPARE DATA AVAILABLE\nSelect Different User");
                } else if (friendNullTest) {
                    Utilities.showToastText(this, "NO COMPARE DATA AVAILABLE\nSelect Different Test");
                } else if (nullUser) {
                    Utilities.showToastText(this, "NO COMPARE DATA AVAILABLE\nSelect Different User");
                } else if (nullTest) {
                    Utilities.showToastText(this, "NO COMPARE DATA AVAILABLE\nSelect Different Test");
                } else {
                    valid = true;
                }
            }
        }

        return valid;
    }

    /**
     * Spinner selection changes do nothing in this form; all checking happens when start is
     * pressed.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Returns the layout resource this screen uses.
     */
    @Override
    protected int setContent() {
        return R.layout.resultsform;
    }

    @Override
    protected int setImage() {
        return R.drawable.penguinsresults;
    }

    /**
     * Returns the same articles page address that the other score screens return.
     */
    @Override
    String getWebAddress() {
        return "http://www.tests-publisher.example/articles_all.htm";
    }

}
