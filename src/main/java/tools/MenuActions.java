package tools;

import android.content.Context;

/** Holds the context that MainActivity's menu actions start their intents from. */
public final class MenuActions {

    /**
     * Fixed at construction; every menu action starts from this context.
     */
    public final Context context;

    public MenuActions(Context context) {
        this.context = context;
    }
}
