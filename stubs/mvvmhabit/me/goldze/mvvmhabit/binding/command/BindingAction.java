// Stands in for the MVVM framework me.goldze.mvvmhabit: an action with no argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
