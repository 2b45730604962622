// Stand-in for Minecraft's WorldServer: a server-side world.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        super(false);
    }
}
