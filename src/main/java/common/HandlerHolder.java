package common;

/**
 * Holds the views of one MoreAppsAdapter row (title, icon), or the handler that a
 * HandlerExecutor posts through.
 */
public final class HandlerHolder {

    /**
     * Fixed at construction; the other fields are filled in later.
     */
    public final Object owner;
    public Object title;
    public Object icon;
    public Object handler;

    public HandlerHolder(Object owner) {
        this.owner = owner;
    }
}
