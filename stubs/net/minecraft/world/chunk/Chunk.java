// Stand-in for Minecraft's Chunk: its tile entities by position.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

public class Chunk {
    public Map field_150816_i = new HashMap();
}
