// Stand-in for Minecraft's Blocks: the blocks the code names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Bare blocks with only material and hardness; Minecraft fetches these from its registry.
 */
public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149711_c(1.5F);
    public static final Block field_150432_aD = new Block(Material.field_151576_e).func_149711_c(0.5F);
    public static final Block field_150425_aM = new Block(Material.field_151578_c).func_149711_c(0.5F);
    public static final Block field_150426_aN = new Block(Material.field_151576_e).func_149711_c(0.3F);
    public static final Block field_150424_aL = new Block(Material.field_151576_e).func_149711_c(0.4F);
    public static final Block field_150343_Z = new Block(Material.field_151576_e).func_149711_c(50.0F);
}
