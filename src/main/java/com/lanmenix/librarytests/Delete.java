/*
 * Results screen for removing a whole user or one completed test, driven by the name and subscale
 * spinners from BaseResults. Each deletion goes through two chained dialogs before the database is
 * touched, and the database is reached through the shared DataBase holder and locked with
 * synchronized. After a delete, the results are saved to backup and the affected spinner is
 * rebuilt so the removed entry disappears. The text of the selected name decides whether a
 * friend's test, an ideal-self test or the user's own test is deleted.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

public class Delete extends BaseResults implements View.OnClickListener {
	
	@Override
	public void onClick(View v) {
		// Lets BaseResults handle the click first, then checks this screen's own button ids.
		super.onClick(v);
		int	id = v.getId();
		if (id == R.id.btnDeleteUser) {
			// check populated from name
			if (fromSpinnerName.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
				openDeleteUserDialog(R.string.deleteresults, "DELETE USER?", null, Delete.this);
			} else {setupNameSpinner();
			}

		} else if (id == R.id.btnDeleteTest) {
			// check populated from name
			if (fromSpinnerName.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
				String test = fromSpinnerSubscale.getSelectedItem().toString();
				// This placeholder text in the subscale spinner, compared without regard to case,
				// means the user has no tests, so only a toast is shown.
				if (test.equalsIgnoreCase("No Completed Tests For User")){
		        	Toast toast = Toast.makeText(this, "No Tests To Delete", Toast.LENGTH_SHORT);
		        	toast.show();
				} else {
					Delete.this.openDeleteTestDialog();
				}
			} else {setupNameSpinner();
			}

		} else if (id == R.id.btnFAQ) {
			Intent faqIntent = new Intent(this, AboutList.class);
			this.startActivity(faqIntent);

		} else if (id == R.id.btnHelp) {
			openDialog("DELETING RESULTS", R.string.deletingresults, null);

		} else if (id == R.id.btnBack) {
			finish();
		}
	}
	
	/**
	 * Second step after DELETE USER: only item 0 of R.array.delete2 deletes, and any other item
	 * just closes the list.
	 */
	private void openConfirmDeleteUserDialog() {
		 new AlertDialog.Builder(this).setTitle(R.string.deleteresults2)
		 .setItems(R.array.delete2, new DialogInterface.OnClickListener(){

			 public void onClick(DialogInterface dialoginterface, int i){
			   switch(i){
			    
			   case 0:/*delete user*/
			    deleteUser();
			   break;
			   } }		
		 }).show();
		}
	
	/**
	 * Shows txtString in the reminder layout; DELETE USER opens the confirmation list, and DON'T
	 * DELETE only dismisses the dialog.
	 */
	protected void openDeleteUserDialog(int txtString, String title, String prefs,  final Activity activity) {
	
		 //inflate message
		  LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.dialog_reminder,
					null);
		
			
			TextView text = (TextView) layout.findViewById(R.id.terms);
			text.setText(getString(txtString));
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
			builder.setView(layout);
			
			
			builder.setTitle(title);
		
			
			builder.setPositiveButton("DELETE USER",
					new DialogInterface.OnClickListener() {
				        @Override
						public void onClick(DialogInterface dialog, int id) {
				        	openConfirmDeleteUserDialog();
						}
					})
				
					.setNegativeButton("DON'T DELETE", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
						        int id) {
												}
					});
			builder.show();

	}
	
	private void deleteUser() {
        	
        	// The name is read when the confirmation item is tapped, so it reflects the spinner
        	// selection at that moment.
        	String	name = fromSpinnerName.getSelectedItem().toString();
        	DataInterface db = DataBase.getDataBase();
        	// Locks the shared instance so this delete does not interleave with other code
        	// synchronizing on the same object.
        	synchronized (db) {
        		db.deleteUser(name);		
        		}
        	// The backup is written after the delete, then the name spinner is rebuilt so the
        	// removed user drops out.
        	saveToBackup(this);
    		setupNameSpinner();
        }
	
    /**
     * Test deletion also takes two steps: item 0 here opens the confirmation list, and item 0
     * there calls deleteTest.
     */
    private void openDeleteTestDialog(){
		 new AlertDialog.Builder(this).setTitle(R.string.deletetest)
		 .setItems(R.array.deletetest, new DialogInterface.OnClickListener(){

			 public void onClick(DialogInterface dialoginterface, int i){
			   switch(i){
			    
			   case 0:/*open next dialog to confirm*/
			    openConfirmDeleteTestDialog();
			   break;
			    
			   }     
			  }       
			 }).show();
			}

    private void openConfirmDeleteTestDialog(){
		 new AlertDialog.Builder(this).setTitle(R.string.deletetest)
		 .setItems(R.array.delete2test, new DialogInterface.OnClickListener(){

			 public void onClick(DialogInterface dialoginterface, int i){
			   switch(i){
			    
			   case 0: /*delete test*/
			    deleteTest();
			   break; }       
			  }       
			 }).show();
			}
		
			
	private void deleteTest() {
		
		String	name = fromSpinnerName.getSelectedItem().toString();
		String	test = fromSpinnerSubscale.getSelectedItem().toString();
		DataInterface db = DataBase.getDataBase();
		synchronized (db) {
			// Labels come in three forms. "user by friend" is split in two, e.g. "Ann by Bob"
			// gives userName Ann and friendName Bob. A label containing "Ideal Self" has " Ideal
			// Self" removed. Any other label is used as a plain user name.
			if (name.contains(" by ")) {
				
				String[] nameSplit = name.split(" by ");
				String userName = nameSplit[0];
				String friendName = nameSplit[1];
				db.deleteFriendTest(userName, friendName, test);
			} else if (name.contains("Ideal Self")) {
				String userName = name.replace(" Ideal Self", "");
				db.deleteIdealTest(userName, test);
			
			} else {
				db.deleteTest(name, test);
			}		
		}
		saveToBackup(this);
		// Only the subscale spinner is rebuilt, since the user still exists after a test is
		// deleted.
		setupSubscaleSpinner();
	}

	@Override
	String getWebAddress() {
		
		return "http://www.lanmenix.com/articles_all.htm";
	}


	@Override
	protected int setImage() {
		
		return R.drawable.penguindelete;
	}

	@Override
	protected int setContent() {
		
		return R.layout.delete;
	}

	

	/**
	 * Selection changes need no handling here; the spinners are only read when a button is
	 * clicked.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	
}
