// Stand-in for Minecraft's ICommand: a named command.
package net.minecraft.command;

public interface ICommand {
    String func_71517_b();

    void func_71515_b(ICommandSender sender, String[] args);
}
