// Stand-in for Minecraft's CommandHandler: runs a typed command by its first word.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandHandler {
    private final Map<String, ICommand> commands = new HashMap<>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() {
        return commands;
    }

    public int func_71556_a(ICommandSender sender, String line) {
        String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
        ICommand command = commands.get(words[0]);
        // Runs the command without checking the sender's permission, unlike Minecraft, which
        // checks it and reports unknown commands.
        if (command == null) return 0;
        command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        return 1;
    }
}
