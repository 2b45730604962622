// Stand-in for Minecraft's ServerConfigurationManager: the players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ServerConfigurationManager {
    public final List<EntityPlayer> field_72404_b = new ArrayList<>();

    /**
     * Returns EntityPlayer here; Minecraft's version returns EntityPlayerMP.
     */
    public EntityPlayer func_152612_a(String name) {
        for (EntityPlayer player : field_72404_b) {
            if (player.func_146103_bH().getName().equalsIgnoreCase(name)) return player;
        }
        return null;
    }
}
