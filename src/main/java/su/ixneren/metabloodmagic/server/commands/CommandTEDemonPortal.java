/*
 * Handles /bloodmagic demonPortal <true|false>, which sets or clears the sender's demon portal
 * flag in BloodMagicProperties and reports the new state in chat.
 */
package su.ixneren.metabloodmagic.server.commands;

import WayofTime.alchemicalWizardry.api.command.SubCommandBase;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

import su.ixneren.metabloodmagic.server.data.BloodMagicProperties;

public class CommandTEDemonPortal extends SubCommandBase {

    public CommandTEDemonPortal(ICommand parent) {
        // The sub-command name is fixed here; CommonProxy passes Blood Magic's command as the
        // parent and uses the same key in its sub-command map.
        super(parent, "demonPortal");
    }

    public String getArgUsage(ICommandSender iCommandSender) {
        return StatCollector.func_74838_a("commands.bloodmagic.demonVillageDemonPortal.usage");
    }

    public String getHelpText() {
        return StatCollector.func_74838_a("commands.help.help");
    }

    public int getRequiredPermissionLevel() {
        // Returns 0, the lowest permission level.
        return 0;
    }

    @Override
    public void processSubCommand(ICommandSender commandSender, String[] args) {
        // The base handling runs first; this class acts only when there is exactly one argument,
        // so zero or several arguments change nothing here.
        super.processSubCommand(commandSender, args);
        if (args.length == 1) {
            // The player is resolved before the argument is checked, so this applies even to help.
            EntityPlayer player = getCommandSenderAsPlayer(commandSender);
            boolean needStartTag;
            if (args[0].equalsIgnoreCase("help")) {
                return;
            }
            try {
                // Boolean.parseBoolean never fails, so reject anything that is not true/false here
                if (!args[0].equalsIgnoreCase("true") && !args[0].equalsIgnoreCase("false")) {
                    throw new IllegalArgumentException(args[0]);
                }
                needStartTag = Boolean.parseBoolean(args[0]);
            } catch (Exception e) {
                player.func_145747_a(new ChatComponentText(getArgUsage(commandSender)));
                return;
            }
            if (needStartTag) {
                // The flag is written straight into the player's properties, which must already be
                // registered; the chat messages are fixed strings and are not translated.
                BloodMagicProperties.get(player).setDemonPortalStart(true);
                player.func_145747_a(new ChatComponentText("§aТеперь вы можете использовать портал демонов!"));
            } else {
                BloodMagicProperties.get(player).setDemonPortalStart(false);
                player.func_145747_a(new ChatComponentText("§cТеперь вы не можете использовать портал демонов!"));
            }
        }
    }

}
