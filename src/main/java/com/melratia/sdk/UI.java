/*
 * Builds the SDK's on-screen prompts entirely in code: a scrollable sign-up dialog that collects
 * an email, and a bottom popup announcing points that closes itself after five seconds. Both act
 * only when given an Activity context, and both fetch their images through Image.download using
 * the parent's timeouts and the app cache directory. Results flow back to the parent object. The
 * dialog calls processSignUp. The popup reports onNotificationDidShow when its timer fires and
 * onNotificationDidFullscreen when a touch opens the user page in the browser.
 */
package com.melratia.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UI {
	private final static Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
	private static boolean checkEmail(String email) {
	    return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
	}
	public static void showSignupScreen(final MelraTia parent, final Context context, final String email, final Map<String, String> user_info, final boolean is_reminder, final Map<String, String> extra){
		// Any other context returns silently, with no dialog and no callback.
		if(context instanceof Activity){
			final AutoCompleteTextView input = new AutoCompleteTextView(context);
			// Offer the known email in the dropdown
			String[] emails = {email};
			// This one params object, margins included, is reused for the input and every text
			// view below.
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			llp.setMargins(5,10,5,5);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, emails);
			input.setAdapter(adapter);
			input.setHint("user@domain.com");
			input.setLayoutParams(llp);
			input.setBackgroundColor(Color.WHITE);
			input.setBackgroundResource(android.R.drawable.editbox_background);
			input.setTextColor(Color.BLACK);
			input.setHintTextColor(Color.LTGRAY);
			
			final TextView textTitle = new TextView(context);
			textTitle.setText(!is_reminder ? "Apply to Join MelraTia" : "You could've earned rewards!");
			textTitle.setTypeface(null, Typeface.BOLD);
			textTitle.setTextSize(20);
			textTitle.setLayoutParams(llp);
			textTitle.setGravity(Gravity.CENTER);
			textTitle.setTextColor(Color.WHITE);
			final TextView textDesc = new TextView(context);
			textDesc.setText("MelraTia is an exclusive, invite-only reward network where you earn real-life rewards and cash for doing and logging healthy activities on mobile health apps like this one.");
			textDesc.setTextSize(16);
			textDesc.setLayoutParams(llp);
			textDesc.setGravity(Gravity.CENTER);
			textDesc.setTextColor(Color.WHITE);
			final TextView textMore = new TextView(context);
			textMore.setText("Learn more here:\n m.rewards.example");
			textMore.setTextSize(16);
			textMore.setLayoutParams(llp);
			textMore.setGravity(Gravity.CENTER);
			addLink(textMore,"m.rewards.example","http://m.rewards.example");
			textMore.setMovementMethod(LinkMovementMethod.getInstance());
			textMore.setClickable(true);
			textMore.setTextColor(Color.WHITE);
			final TextView textSignup = new TextView(context);
			textSignup.setText("Sign up with your email address:");
			textSignup.setTextSize(16);
			textSignup.setTypeface(null, Typeface.BOLD);
			textSignup.setLayoutParams(llp);
			textSignup.setGravity(Gravity.CENTER);
			textSignup.setTextColor(Color.WHITE);
			final TextView textTos = new TextView(context);
			textTos.setText("* By submitting your email, your accept terms and conditions");
			textTos.setTextSize(10);
			textTos.setLayoutParams(llp);
			textTos.setGravity(Gravity.CENTER);
			addLink(textTos,"terms and conditions","http://m.rewards.example/TOS");
			textTos.setMovementMethod(LinkMovementMethod.getInstance());
			textTos.setClickable(true);
			textTos.setTextColor(Color.WHITE);
			final ImageView bmImage = new ImageView(context);
			String logoUrl = "http://imgs.rewards.example/sdk/android/logo/"+parent.getImgSuffix();
			Image.download(logoUrl, bmImage, parent.getConnection_timeout(context), parent.getSocket_timeout(context), context.getCacheDir().getAbsolutePath());
			
			LinearLayout dialogLayout = new LinearLayout(context);
			dialogLayout.setOrientation(LinearLayout.VERTICAL);
			dialogLayout.addView(bmImage);
			dialogLayout.addView(textTitle);
			dialogLayout.addView(textDesc);
			dialogLayout.addView(textMore);
			dialogLayout.addView(textSignup);
			dialogLayout.addView(textTos);
			dialogLayout.addView(input);
			dialogLayout.setBackgroundColor(Color.DKGRAY);
			dialogLayout.setPadding(10, 5, 10, 5);
			ScrollView scrollView = new ScrollView(context);
			scrollView.setBackgroundColor(Color.DKGRAY);
			scrollView.addView(dialogLayout);
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			
			builder.setView(scrollView)
					.setNegativeButton("Not Now", null)
					.setPositiveButton("Join MelraTia", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// An address that fails checkEmail is dropped without any message, and
							// the dialog still closes because AlertDialog buttons dismiss it after
							// the listener runs.
							String new_email = input.getText().toString();
							if(checkEmail(new_email)){
								// When the user typed something other than the offered address,
								// both are sent with the typed one first: typing NEW over a known
								// OLD sends "NEW,OLD".
								if(email != null && !email.equals(new_email))
									new_email = new_email + "," + email;
								parent.processSignUp(context, new_email, user_info, is_reminder, extra);
							}
						}
					});
			final AlertDialog dialog = builder.create();
			dialog.show();
			// getButton returns the button only after show(), so this styling has to follow
			// dialog.show(); the null check covers the case where no positive button exists.
			final Button joinButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			if(joinButton!=null){
				joinButton.setBackgroundColor(Color.argb(255, 0, 100, 0));
				joinButton.setTextColor(Color.WHITE);
				joinButton.setPressed(false);
			}
		}
	}
	/**
	 * Linkify treats patternToMatch as a regular expression, so a '.' in it matches any character.
	 * The filter ignores the matched text, so every match points at the same link.
	 */
	public static void addLink(TextView textView, String patternToMatch, final String link ){
		Linkify.TransformFilter filter = new Linkify.TransformFilter() {
	        public String transformUrl(final Matcher match, String url) {
	            return link;
	        }
	    };
	    Linkify.addLinks(textView, Pattern.compile(patternToMatch), null, null, filter );
	}
	public static void showActionNotificationScreen(final MelraTia parent, final Context context, int points_earned, int points_accumulated, String message, String sponsor_icon_url) {
		if(context instanceof Activity){
			final PopupWindow popUp = new PopupWindow(context);
			// custom UI to fill out info
			RelativeLayout layout = new RelativeLayout(context);
			layout.setBackgroundColor(Color.DKGRAY);
			final ImageView aImage = new ImageView(context);
			String aUrl = "http://imgs.rewards.example/sdk/android/A/"+parent.getImgSuffix();
			Image.download(aUrl, aImage, parent.getConnection_timeout(context), parent.getSocket_timeout(context), context.getCacheDir().getAbsolutePath());
			// These numeric ids exist so the RelativeLayout rules below can refer to views. The
			// text (1) sits between the left image (3) and the close button (5), and the sponsor
			// icon (2) sits under the text.
			aImage.setId(3);
			aImage.setPadding(5, 0, 5, 0);
			RelativeLayout.LayoutParams lpaImage = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lpaImage.addRule(RelativeLayout.CENTER_VERTICAL);
			layout.addView(aImage, lpaImage);
			final ImageView xImage = new ImageView(context);
			// The close button image comes from a classpath resource chosen by the image suffix. A
			// missing resource gives a null stream, which decodeStream turns into a null bitmap,
			// leaving the button blank rather than raising an error.
			try (InputStream in = UI.class.getResourceAsStream("resources/x_button_close_"+parent.getImgSuffix()+".png")) {
				xImage.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (IOException e) {e.printStackTrace();}
			xImage.setId(5);
			RelativeLayout.LayoutParams lpX = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lpX.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layout.addView(xImage, lpX);
			xImage.setPadding(0, 0, 0, 0);
			
			
			
			TextView tv = new TextView(context);
			tv.setGravity(Gravity.LEFT);
			tv.setText(message);
			tv.setId(1);
			tv.setTextColor(Color.WHITE);
			RelativeLayout.LayoutParams lTv = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lTv.addRule(RelativeLayout.RIGHT_OF, aImage.getId());
			lTv.addRule(RelativeLayout.LEFT_OF, xImage.getId());
			layout.addView(tv, lTv);
			final ImageView bmImage = new ImageView(context);
			// "/android/" and the suffix are appended directly, so a trailing slash on
			// sponsor_icon_url yields a double slash in the request path.
			Image.download(sponsor_icon_url+"/android/"+parent.getImgSuffix(), bmImage, parent.getConnection_timeout(context), parent.getSocket_timeout(context), context.getCacheDir().getAbsolutePath());
			bmImage.setId(2);
			bmImage.setPadding(0, 5, 0, 5);
			RelativeLayout.LayoutParams lBmImage = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lBmImage.addRule(RelativeLayout.BELOW, tv.getId());
			lBmImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layout.addView(bmImage, lBmImage);
			popUp.setContentView(layout);
			// display the popup at the bottom
			popUp.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
			
			popUp.setWindowLayoutMode(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			popUp.update(0,  0, 1, 1);
			
			// Starts the five-second auto-dismiss, which also fires the show callback.
			timerDelayRemoveDialog(parent, 5000, context, popUp);
			// any touch dismisses the popup; touches outside the close button open the user page
			popUp.setTouchInterceptor(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent ev) {
						// getHitRect gives the close button's bounds in its parent's coordinates,
						// and the touch point is compared against those bounds.
						Rect xImageBounds = new Rect();
						xImage.getHitRect(xImageBounds);
						boolean withinX = xImageBounds.contains((int) ev.getX(),(int) ev.getY());
						if(!withinX){
							startBrowser(context, parent.getUser_key(context));
							parent.onNotificationDidFullscreen(context);
						}
						popUp.dismiss();
						// Returning false lets the event continue to the popup's normal handling
						// after the dismiss.
						return false;
					}
			});
		}
	}
	/**
	 * Opens the page for user_key in whichever app handles a VIEW intent for that web address; the
	 * key is appended to the path unchanged.
	 */
	public static void startBrowser(Context context,String user_key){
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.rewards.example/user/"+user_key));
		context.startActivity(browserIntent);
	}
	public static void timerDelayRemoveDialog(final MelraTia parent, long millisec, final Context context, final PopupWindow popUp) {
        // new Handler() binds to the Looper of the calling thread, so this must be called from a
        // thread that has one, such as the main thread, where the Runnable later runs.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if(popUp != null){
                	// Any exception from dismiss is printed and ignored so that
                	// onNotificationDidShow is still reported, even when a touch has already
                	// closed the popup.
                	try{
                		popUp.dismiss();
                	}catch(Exception e){
                		e.printStackTrace();
                	}
                }
                if(context!=null)
                	parent.onNotificationDidShow(context);
            }}, millisec);
    }
}
