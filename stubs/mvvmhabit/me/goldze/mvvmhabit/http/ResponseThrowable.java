// Stands in for the MVVM framework me.goldze.mvvmhabit: a failed request, with a readable message.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    /** Readable text for the user; same as getMessage(). */
    public String message;

    public ResponseThrowable(Throwable cause, String message) {
        super(message, cause);
        this.message = message;
    }
}
