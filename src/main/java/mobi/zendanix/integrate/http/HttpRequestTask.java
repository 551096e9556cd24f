/*
 * Runs one HTTP POST off the UI thread and reports back on the UI thread. onPreExecute may show a
 * progress dialog, doInBackground sends the body and parses a 200 answer, and onPostExecute
 * dismisses the dialog and calls the callback. The fields statusCode and failureMessage carry the
 * failure details from the background step to the UI step. Any null result, whether from an error
 * or from the parser, is routed to onFailure.
 */
package mobi.zendanix.integrate.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mobi.zendanix.integrate.data.parser.Parser;

/**
 * POSTs params[1] as JSON to the url params[0] in the background and hands the parsed answer to the callback.
 */
public class HttpRequestTask<T> extends AsyncTask<String, Void, T> {

    /**
     * Applied to both connect and read, in milliseconds, so a request can wait up to 15 s at each
     * stage.
     */
    private static final int TIMEOUT = 15000;

    private final Context context;
    private final String progressMessage;
    private final Parser<T> parser;
    private final HttpCallback<T> callback;

    private ProgressDialog progressDialog;
    /**
     * Stays -1 when no response code is read, for example a refused connection or a bad URL, and
     * onFailure receives that -1.
     */
    private int statusCode = -1;
    private String failureMessage;

    public HttpRequestTask(Context context, String progressMessage, Parser<T> parser, HttpCallback<T> callback) {
        this.context = context;
        this.progressMessage = progressMessage;
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (progressMessage != null) {
            // The dialog is shown only when a message is given; a null message runs the request
            // silently.
            progressDialog = ProgressDialog.show(context, null, progressMessage);
        }
    }

    @Override
    protected T doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(params[0]).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(params[1].getBytes(StandardCharsets.UTF_8));
            // Closing the output stream finishes the body before getResponseCode sends the request
            // and waits for the answer.
            out.close();

            statusCode = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, counts as a failure, and the
            // server's reason phrase becomes the message.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                failureMessage = connection.getResponseMessage();
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4 KB chunks until read returns -1, so bodies of any length are collected
            // whole before decoding.
            for (int n; (n = in.read(buffer)) != -1; ) {
                content.write(buffer, 0, n);
            }
            in.close();
            // If parsing throws, the catch below keeps statusCode at 200, so a malformed body is
            // reported as a failure with status 200.
            return parser.parse(content.toString("UTF-8"));
        } catch (Exception e) {
            // Covers network errors, a missing params entry and parse errors alike, and the
            // exception's text becomes the failure message.
            failureMessage = e.toString();
            return null;
        } finally {
            // Disconnecting in finally releases the connection on every path, including early
            // returns and exceptions.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(T result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A parser that returns null also lands in onFailure, with the last status and a possibly
        // null message.
        if (result != null) {
            callback.onFull(result);
        } else {
            callback.onFailure(statusCode, failureMessage);
        }
    }
}
