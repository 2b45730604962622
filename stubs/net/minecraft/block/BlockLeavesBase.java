// Stand-in for Minecraft's BlockLeavesBase: the base of leaves.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLeavesBase extends Block {
    public BlockLeavesBase(Material material) {
        super(material);
    }
}
