// Stand-in for Blood Magic's SubCommandBase: a sub-command of /bloodmagic, answering "help".
package WayofTime.alchemicalWizardry.api.command;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public abstract class SubCommandBase {
    private final ICommand parent;
    private final String name;

    public SubCommandBase(ICommand parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public abstract String getHelpText();

    public abstract int getRequiredPermissionLevel();

    public void processSubCommand(ICommandSender commandSender, String[] args) {
        if (args.length > 0 && args[0].equalsIgnoreCase("help")) {
            commandSender.func_145747_a(new ChatComponentText("/" + parent.func_71517_b() + " " + name + ": " + getHelpText()));
        }
    }

    /**
     * A sender that is not a player throws ClassCastException here, where Minecraft's
     * getCommandSenderAsPlayer throws PlayerNotFoundException.
     */
    protected static EntityPlayer getCommandSenderAsPlayer(ICommandSender commandSender) {
        return (EntityPlayer) commandSender;
    }
}
