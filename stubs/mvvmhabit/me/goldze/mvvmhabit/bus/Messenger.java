// Stands in for the MVVM framework me.goldze.mvvmhabit: token-addressed messages between view models.
package me.goldze.mvvmhabit.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * Delivers each message at once, on the sender's thread, to every registration with an equal
 * token, whether or not its screen is in front. Registrations last until unregister(recipient).
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static class Registration {
        final Object recipient;
        final String token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer consumer;

        Registration(Object recipient, String token, Class<?> type, BindingAction action, BindingConsumer consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** The action runs on every sendNoMsg(token). */
    public void register(Object recipient, String token, BindingAction action) {
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    /** The consumer gets every message of class tClass sent with token. */
    public <T> void register(Object recipient, String token, Class<T> tClass, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, tClass, null, consumer));
    }

    public void sendNoMsg(String token) {
        for (Registration r : registrations) {
            if (r.action != null && r.token.equals(token)) r.action.call();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, String token) {
        for (Registration r : registrations) {
            if (r.consumer != null && r.token.equals(token) && r.type.isInstance(message)) r.consumer.call(message);
        }
    }

    public void unregister(Object recipient) {
        for (Registration r : registrations) {
            if (r.recipient == recipient) registrations.remove(r);
        }
    }
}
