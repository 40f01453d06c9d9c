// Stands in for the MVVM framework me.goldze.mvvmhabit: a command that a view adapter runs.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the action, if this command was made with one. */
    public void execute() {
        if (action != null) action.call();
    }

    /** Runs the consumer with the parameter, if this command was made with one. */
    public void execute(T parameter) {
        if (consumer != null) consumer.call(parameter);
    }
}
