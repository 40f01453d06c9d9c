// Stands in for the MVVM framework me.goldze.mvvmhabit: an action taking one argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
