package app.ui;

/**
 * A result for the UI: its data and, on failure, a message. A handled flag lets an observer skip a
 * value delivered again.
 */
public class Resource<T> {

    private final T data;
    private final String message;
    private boolean handled;

    private Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, null);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(data, message);
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
