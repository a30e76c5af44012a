/*
 * Keeps the running Application in a static field set in onCreate, so context() throws
 * NullPointerException if called before then.
 */
package app.com.guess;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static App instance;

    public static Context context() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
