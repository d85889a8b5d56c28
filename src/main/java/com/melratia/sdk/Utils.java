/*
 * Derives a device identifier by SHA-1 hashing the UTF-8 bytes of the ANDROID_ID setting into
 * hexadecimal, and returns a fixed marker string when that fails.
 */
package com.melratia.sdk;

import android.content.Context;
import android.provider.Settings.Secure;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils{
	private Utils(){}
	static public String hashedUUID(Context context){
		String hashedUUID = null; 
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			// BigInteger(1, ...) reads the digest as positive and toString(16) drops leading
			// zeros, so a digest starting with byte 0x0f gives text starting with "f" that can be
			// shorter than 40 characters.
			hashedUUID = new BigInteger(1,md.digest(Secure.getString(context.getContentResolver(), Secure.ANDROID_ID).getBytes("UTF-8"))).toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NullPointerException e){
			e.printStackTrace();
		}
		if (hashedUUID==null)
			return "COULD_NOT_PROVIDE_ID";
		return hashedUUID;
	}
}
