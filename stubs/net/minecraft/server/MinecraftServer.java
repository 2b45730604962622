// Stand-in for Minecraft's MinecraftServer: its players and its command manager.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {
    private static MinecraftServer server;
    /**
     * Ready at once; Minecraft's stays null until server startup sets it.
     */
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();
    private final CommandHandler commandManager = new CommandHandler();

    public MinecraftServer() {
        server = this;
    }

    public static MinecraftServer func_71276_C() {
        return server;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configurationManager;
    }

    public CommandHandler func_71187_D() {
        return commandManager;
    }
}
