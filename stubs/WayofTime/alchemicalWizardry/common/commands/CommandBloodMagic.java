// Stand-in for Blood Magic's /bloodmagic: hands the rest of the line to the sub-command named first.
package WayofTime.alchemicalWizardry.common.commands;

import WayofTime.alchemicalWizardry.api.command.SubCommandBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class CommandBloodMagic implements ICommand {
    private final Map<String, SubCommandBase> subCommands = new HashMap<>();

    public String func_71517_b() {
        return "bloodmagic";
    }

    public Map<String, SubCommandBase> getSubCommands() {
        return subCommands;
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        SubCommandBase subCommand = args.length > 0 ? subCommands.get(args[0]) : null;
        if (subCommand != null && sender.func_70003_b(subCommand.getRequiredPermissionLevel(), func_71517_b())) {
            subCommand.processSubCommand(sender, Arrays.copyOfRange(args, 1, args.length));
        }
    }
}
