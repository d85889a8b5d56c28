/*
 * Loads a bitmap from a URL off the UI thread and puts it into an ImageView, keeping one disk copy
 * per URL in a cache directory. download starts an AsyncTask whose background step calls
 * downloadBitmap. That method sends a conditional GET, overwrites the cached file on a 200
 * response and then decodes whatever file is on disk. The result is posted back on the UI thread
 * through a weak reference, so a view that has gone away is skipped.
 */
package com.melratia.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.cookie.DateUtils;

/** Downloads images in the background  */
final public class Image {
    // It should never be needed to instantiate this class.
    private Image() {}

    /**
     * Returns at once. The timeouts are handed to Network.createHTTPClient, and cache_dir is
     * listed by downloadBitmap when a new copy is saved.
     */
    public static void download(String url, ImageView imageView,
                         int connection_timeout, int socket_timeout, String cache_dir){

        BitmapDownloaderTask task = new BitmapDownloaderTask(imageView, connection_timeout, socket_timeout, cache_dir);
        task.execute(url);
    }

    private static class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Weak, so a pending download does not keep the view, and the Context it holds, in memory.
         */
        private final WeakReference<ImageView> imageViewReference;
        private int _connection_timeout;
        private int _socket_timeout;
        private String _cache_dir;

        public BitmapDownloaderTask(ImageView imageView, int connection_timeout,
                                    int socket_timeout, String cache_dir) {
            imageViewReference = new WeakReference<ImageView>(imageView);
            this._connection_timeout = connection_timeout;
            this._socket_timeout = socket_timeout;
            this._cache_dir = cache_dir;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first URL passed to execute is used.
            return downloadBitmap(params[0], _connection_timeout, _socket_timeout, _cache_dir);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cancelled task clears the view rather than showing a late image.
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewReference != null) {
                ImageView imageView = imageViewReference.get();
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    private static Bitmap downloadBitmap(String url, int connection_timeout,
                                         int socket_timeout, String cache_dir) {
        final HttpClient httpClient = Network.createHTTPClient(connection_timeout, socket_timeout);
        final HttpGet getRequest = new HttpGet(url);
        
        // The cache key is the URL's hashCode, so the file name is a decimal int under cache_dir,
        // possibly negative.
        String cachedFileName = cache_dir + "/" + url.hashCode();
        File cachedFile = new File(cachedFileName);
        // The file's modification time serves as the date sent. A 304 reply writes nothing, and
        // the finally block then decodes the stored copy.
        if(cachedFile.exists()){
        	// Add If-Modified-Since header
        	long date = cachedFile.lastModified();
        	String lastModified = DateUtils.formatDate(new Date(date), "EEE, d MMM yyyy HH:mm:ss 'GMT'");
        	getRequest.addHeader("If-Modified-Since", lastModified);
        }

        try {
            HttpResponse response = httpClient.execute(getRequest);
            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                final HttpEntity entity = response.getEntity();
                if (entity != null) {
                    InputStream inputStream = null;
                    OutputStream out = null;
                    try {
                    	File cache_dir_file = new File(cache_dir);
                    	long file_counter = 0;
                    	long max_last_modified = 0;
                    	File max_last_modified_f = null;
                    	// Scans the cache once to count entries and find the file with the latest
                    	// modification time. With exactly 10 entries, that file is deleted before
                    	// the new copy is written.
                    	for(File f : cache_dir_file.listFiles()){
                    		if(f.lastModified() > max_last_modified){
                    			max_last_modified_f = f;
                    			max_last_modified = f.lastModified();
                    		}
                    		file_counter++;
                    	}
                    	if(file_counter == 10 && max_last_modified_f != null){
                    		// Delete file
                    		max_last_modified_f.delete();
                    	}
                        inputStream = entity.getContent();
                        // Opening this stream truncates any older copy at the same path. Bytes are
                        // copied in 1024-byte chunks until read returns -1.
                        out = new FileOutputStream(cachedFile);
                        byte[] bytes = new byte[1024];
                        int read;

                        while ((read = inputStream.read(bytes)) != -1) {
                            out.write(bytes, 0, read);
                        }
                        out.flush();
                    } catch (IOException e) {
                        // A partial copy is not kept, so it is neither decoded nor revalidated.
                        cachedFile.delete();
                        throw e;
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        // Releases the response content even when copying failed.
                        entity.consumeContent();
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged. The finally block still decides the return value.
            e.printStackTrace();
        }
        finally {
        	// The cached file is decoded whatever the request outcome, so a 304 or a failed
        	// request still yields the stored copy (a failed copy leaves none).
        	// BitmapFactory.decodeFile returns null when no readable image file exists.
        	if(cachedFile != null){
        		return BitmapFactory.decodeFile(cachedFile.getPath());
        	}
        	else{
        		return null;
        	}
                    
        }
    }
}
