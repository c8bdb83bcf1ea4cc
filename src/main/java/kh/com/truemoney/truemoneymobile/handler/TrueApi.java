/*
 * Background task that holds a context, a URL and a TrueJsonRequest callback; as written,
 * doInBackground returns null and the other steps only run the base AsyncTask behavior, so
 * onPostExecute receives null.
 */
package kh.com.truemoney.truemoneymobile.handler;

import android.content.Context;
import android.os.AsyncTask;

public class TrueApi extends AsyncTask<String, String, String> {
    private Context context;
    private String url;
    private TrueJsonRequest delegate;

    public TrueApi(Context context, String url, TrueJsonRequest delegate) {
        this.context = context;
        this.url = url;
        this.delegate = delegate;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(String backend) {
        super.onPostExecute(backend);
    }
}
