/*
 * Wraps Apache HttpClient to send form POSTs off the main thread. HttpPostTask builds a client
 * from its stored timeouts, encodes the parameters as a UTF-8 form body, runs the POST in the
 * background and wraps the outcome in HttpBufferedResponse, which reads the whole body into memory
 * when it is constructed. The task never reports failure through a null result: a failed request
 * still yields a response object whose getBytes throws, so callers check that.
 */
package com.melratia.sdk;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

//Just a helper class for network functionality
public class Network {
	/**
	 * Timeouts are in milliseconds and apply to connection setup and to each wait for socket data,
	 * in that order.
	 */
	public static HttpClient createHTTPClient(int connection_timeout, int socket_timeout) {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, connection_timeout);
		HttpConnectionParams.setSoTimeout(httpParameters, socket_timeout);
		return new DefaultHttpClient(httpParameters);
	}
	/* The following classes are needed because Android won't allow the app to do network requests on the main thread.
	 * The POST runs in an AsyncTask and its response is buffered before being handed back.
	 */
	public static class HttpPostTask extends AsyncTask<String, Void, HttpBufferedResponse> {
		
		/**
		 * Set by the constructor and read when doInBackground builds its own client.
		 */
		int _connection_timeout;
		int _socket_timeout;
		public HttpPostTask(int connection_timeout, int socket_timeout) {
			_connection_timeout = connection_timeout;
			_socket_timeout = socket_timeout;
		}
		// params[0] is the URL, the rest are name/value pairs for the form body
		@Override
		protected HttpBufferedResponse doInBackground(String... params) {
			HttpResponse result = null;
			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, _connection_timeout);
			HttpConnectionParams.setSoTimeout(httpParameters, _socket_timeout);
			
			HttpClient client = new DefaultHttpClient(httpParameters);
			client.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
					"MelraTia Android SDK v1.0");

			HttpPost post = new HttpPost(params[0]);
			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				// Pairs are read two at a time from index 1, so {url, "a", "1", "b"} sends only
				// a=1 and drops the trailing value that has no partner.
				for (int i = 1; i < params.length - 1; i += 2) {
					nameValuePairs.add(new BasicNameValuePair(params[i], params[i + 1]));
				}
				post.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
				result = client.execute(post);
			} catch (Exception e) {
				// Any failure while encoding or executing leaves result null, which the buffered
				// response turns into an IOException for the caller.
				e.printStackTrace();
			}
			return new HttpBufferedResponse(result);
		}
	}
	public static class HttpBufferedResponse{
		private StatusLine statusLine;
		private byte[] bytes;
		private IOException exception=null;
		/**
		 * The status line is kept even when reading the body fails, so a caller can have a status
		 * and still get an exception from getBytes; with no response at all both are missing.
		 */
		public HttpBufferedResponse(HttpResponse response){
			if(response!=null){
				statusLine = response.getStatusLine();
				try{
					bytes = EntityUtils.toByteArray(response.getEntity());
				}catch(IOException e){
					exception = e;
				}
			}else{
				exception = new IOException();
			}
		}
		public StatusLine getStatusLine(){
			return statusLine;
		}
		public byte[] getBytes() throws IOException{
			if(exception!=null){
				throw exception;
			}
			return bytes;
		}
	}
}
