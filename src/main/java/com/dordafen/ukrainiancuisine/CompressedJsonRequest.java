/*
 * Fetches a JSON object over Volley from a server that sends its body zlib-compressed. Volley
 * calls parseNetworkResponse on a worker thread, which inflates the raw bytes, decodes them as
 * UTF-8 and parses them into a JSONObject. Any failure along the way becomes a ParseError instead
 * of a result. Volley then passes the object through deliverResponse and deliverJsonResponse to
 * the success listener, or passes an error through deliverError to the error listener; both
 * listeners come from the constructor.
 */
package com.dordafen.ukrainiancuisine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.InflaterInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

class CompressedJsonRequest extends Request<JSONObject> {
    /**
     * Receives each parsed object, called from deliverJsonResponse.
     */
    private final Response.Listener<JSONObject> listener;

    /** Default charset for JSON request. */
    protected static final String
            PROTOCOL_CHARSET = "utf-8";

    /** Content type for request. */
    private static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    /**
     * Kept so deliverError can call it directly; the same listener is also handed to the Request
     * base class.
     */
    private final Response.ErrorListener errorListener;
    private final Map<String, String> headers = null;
    private final String requestBody = null;

    public CompressedJsonRequest(int method, String url,
                                 Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.listener = listener;
        this.errorListener = errorListener;

        // Starts with a 20000 ms timeout and allows up to 5 retries; with a backoff multiplier of
        // 1, Volley adds the current timeout to itself on each retry, so the waits are 20 s, 40 s,
        // 80 s and so on.
        setRetryPolicy(new DefaultRetryPolicy(20000, 5, 1f));
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError exception) {
        return super.parseNetworkError(exception);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Inflate the compressed response body
            ByteArrayInputStream inputStream = new ByteArrayInputStream(response.data);
            // A default Inflater expects zlib-wrapped deflate data, so a gzip or uncompressed body
            // throws an IOException during read and ends as a ParseError.
            InputStream inflaterStream = new InflaterInputStream(inputStream);
            // The 8 KB starting capacity grows as needed for larger inflated bodies.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(8192);

            byte[] buf = new byte[8192];

            try {
                int len;
                // Each read returns up to 8192 inflated bytes and -1 at the end, and only the
                // first len bytes of buf are written.
                while((len = inflaterStream.read(buf)) != -1)
                    byteArrayOutputStream.write(buf, 0, len);

            } catch(IOException e) {
                System.out.println(e.toString());
                e.printStackTrace();
                return Response.error(new ParseError(e));
            }
            // Decode all bytes at once so multi-byte characters are not split between reads
            String decodeString = new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);

            /** Converting the Decoded string to JSON */
            JSONObject json;
            try {
                json = new JSONObject(decodeString);
            } catch(JSONException e) {
                e.printStackTrace();
                // Invalid JSON reaches the error listener as a ParseError.
                return Response.error(new ParseError(e));
            }

            // The cache entry is built from the HTTP response headers, so Volley's cache can store
            // and expire this parsed result.
            return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));


        } catch (Exception je) {
            // Other exceptions, such as a null body, reach the error listener as a ParseError too.
            return Response.error(new ParseError(je));
        }
    }


    /**
     * Reached only through deliverResponse, which Volley calls with a successfully parsed object.
     */
    protected void deliverJsonResponse(JSONObject response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // Sends the error straight to the listener given in the constructor.
        this.errorListener.onErrorResponse(error);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        deliverJsonResponse(response);
    }

    /**
     * Reports the body as "application/json; charset=utf-8".
     */
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    /**
     * Returns the headers for this request.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        // The headers field is final and null, so this returns the base class headers.
        return (this.headers == null) ? super.getHeaders() : this.headers;
    }

}
