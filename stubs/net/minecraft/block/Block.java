// Stand-in for Minecraft's Block: material, hardness and drops (one of its item).
package net.minecraft.block;

import java.util.ArrayList;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block {
    private final Material field_149764_J;
    private float field_149782_v;

    public Block(Material material) {
        this.field_149764_J = material;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        return this;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public float func_149712_f(World world, int x, int y, int z) {
        return field_149782_v;
    }

    /**
     * Always one of this block's own item with damage 0, ignoring metadata and fortune, unlike
     * Minecraft's per-block drops.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(Item.func_150898_a(this), 1, 0));
        return drops;
    }

    public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int metadata) {
        return true;
    }
}
