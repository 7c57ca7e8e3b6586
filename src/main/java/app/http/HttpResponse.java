/*
 * Holds one HTTP call's body and error streams, error, status and length.
 */
package app.http;

import java.io.InputStream;

public class HttpResponse {
    public InputStream content;
    public InputStream errorStream;
    public Exception error;
    public int statusCode;
    public long contentLength;
}
