// Stand-in for Minecraft's ICommandSender: who types a command.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    void func_145747_a(IChatComponent message);

    boolean func_70003_b(int permissionLevel, String command);
}
