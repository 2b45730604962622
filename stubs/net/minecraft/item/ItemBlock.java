// Stand-in for Minecraft's ItemBlock: the item of a block, placing it (Forge's placeBlockAt).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        // Only sets the block, with flag 3; Forge also calls the block's placement hooks.
        return world.func_147465_d(x, y, z, field_150939_a, metadata, 3);
    }
}
