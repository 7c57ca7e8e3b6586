package callback2;

import callback1.LoadListener;

public interface Loader2 {
    void setCallback(LoadListener listener);

    void cancel();

    void load();

    void loadUrl(String url);
}
