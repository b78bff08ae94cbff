/*
 * Stand-in for me.goldze.mvvmhabit.binding.command.BindingCommand (MVVMHabit, not served here): a
 * view model's command that a view runs, for example on a click.
 */
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        execute.call();
    }
}
