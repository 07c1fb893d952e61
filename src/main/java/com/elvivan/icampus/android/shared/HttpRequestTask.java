/*
 * Runs one HTTP request on a worker thread that TaskQueue starts, and reports to a Handler with
 * Message what codes: 0 when the run begins, 2 with the response text or a decoded Bitmap as obj,
 * and 1 with any caught exception. execute sets the URL and mode 0 and enqueues the task; run then
 * reads requestMode, url, body, referer and formEntity, so they must be set before the queue
 * starts it. Each run makes its own DefaultHttpClient, shuts its connections down at the end and
 * calls onTaskFinished so the queue can start a pending task.
 */
package com.elvivan.icampus.android.shared;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

/**
 * Asynchronous task to make HTTP GET/POST/PUT/DELETE requests.
 * 
 * Results are posted to a Handler.
 */
public final class HttpRequestTask implements Runnable {
    /**
     * Chooses the request in run: 0 GET, 1 POST with body, 2 PUT with body, 3 DELETE, 4 form POST
     * with fixed headers, 5 GET decoded to a Bitmap.
     */
    private int requestMode;
    private String url;
    private String body;
    private Handler handler;
    private String referer;
    private HttpClient httpClient;

    UrlEncodedFormEntity formEntity;

    /**
     * 0-parameter constructor
     */
    public HttpRequestTask() {
        // new Handler() binds to the calling thread's Looper and throws if there is none, so call
        // this on a thread that has one, such as the UI thread.
        this(new Handler());
    }

    /**
     * 1-parameter constructor
     * 
     * @param handler
     *            Handler
     */
    public HttpRequestTask(Handler handler) {
        this.handler = handler;
    }

    /**
     * Stores the InputStream from the HTTP response into a buffer and sends to
     * the handler.
     * 
     * @param entity
     *            HttpEntity
     */
    private void readResponse(HttpEntity entity) throws IOException {
        // readLine drops line endings and nothing is added back, so a body with the two lines a
        // and b arrives as ab; bytes are decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(entity.getContent()));
        StringBuilder builder = new StringBuilder();

        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }

        Message message = Message.obtain(this.handler, 2,
                builder.toString());
        this.handler.sendMessage(message);
    }

    /**
     * Makes an HTTP GET.
     * 
     * @param url
     *            GET url
     */
    public final void execute(String url) {
        // setup request parms
        this.requestMode = 0;
        this.url = url;
        this.body = null;

        // add task
        TaskQueue queue = TaskQueue.getInstance();
        // The request runs later on a queue thread; with five tasks already running it waits in
        // the pending list.
        queue.enqueue(this);
    }

  
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    public final void run() {
        // post start message (worker thread)
        Message start = Message.obtain(this.handler, 0);
        this.handler.sendMessage(start);

        // make request
        httpClient = new DefaultHttpClient();
        // A 25000 ms read timeout; a stalled response becomes an exception and is reported as
        // message 1.
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), 25000);

        // do request
        try {
            HttpEntity entity;
            HttpResponse response = null;

            // A mode below 0 leaves response null, so the body read below fails and is reported as
            // message 1; a mode above 5 sends no result message.
            switch (this.requestMode) {
            case 0:
                HttpGet request1 = new HttpGet(this.url);
                response = httpClient.execute(request1);
                break;
            case 1:
            	HttpPost request2 = new HttpPost(this.url);
                StringEntity bodyEntity = new StringEntity(this.body);
                request2.setEntity(bodyEntity);
                response = httpClient.execute(request2);
                break;
            case 2:
                HttpPut request3 = new HttpPut(this.url);
                StringEntity bodyEntity1 = new StringEntity(this.body);
                request3.setEntity(bodyEntity1);
                response = httpClient.execute(request3);
                break;
            case 3:
            	HttpDelete request4 = new HttpDelete(this.url);
                response = httpClient.execute(request4);
                break;
            case 4: 
            	HttpPost request = new HttpPost(this.url);
            	request.addHeader("Content-Type", "application/x-www-form-urlencoded");
            	request.addHeader("User-Agent","Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10.6; en-US; rv:1.9.2.6) Gecko/20100625 Firefox/3.6.6");	
            	request.addHeader("Referer", this.referer);
            	// The Host header is set to one fixed name whatever the url holds.
            	request.addHeader("Host", "spreadsheets.google.com");
            	request.setEntity(formEntity);

                response = httpClient.execute(request);
                break;
            case 5: 
            	HttpGet getImage = new HttpGet(this.url);
            	response = httpClient.execute(getImage);
            	entity = response.getEntity();
            	// BufferedHttpEntity reads the whole image into memory first, and decodeStream
            	// returns null for bytes it cannot decode, which is still sent as obj.
            	final HttpEntity entityWrapper = new BufferedHttpEntity(entity);
                final InputStream receivedInputStream = entityWrapper.getContent();
                final Bitmap bitmap = BitmapFactory.decodeStream(receivedInputStream);
                final Message imageMessage = Message.obtain(this.handler, 2, bitmap);
                this.handler.sendMessage(imageMessage);
                break;
            }
            
            // get response body
            if(this.requestMode < 5) {
            	readResponse(response.getEntity());
            }
            
        } catch (Exception exception) {
            // Network errors, timeouts and failed body reads all arrive as code 1 with the
            // exception as obj.
            Message message = Message.obtain(this.handler, 1, exception);
            this.handler.sendMessage(message);
        }

        // Reached after success or a caught exception, so the client's connections and the queue
        // slot are released in both cases.
        httpClient.getConnectionManager().shutdown();
        TaskQueue queue = TaskQueue.getInstance();
        queue.onTaskFinished(this);
    }
}
