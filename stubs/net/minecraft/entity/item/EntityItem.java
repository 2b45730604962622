// Stand-in for Minecraft's EntityItem: an entity holding an item stack.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public float field_70290_d;
    private ItemStack stack;

    public EntityItem(World world) {
        super(world);
    }

    public EntityItem(World world, double x, double y, double z) {
        super(world);
        func_70107_b(x, y, z);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.stack = stack;
    }

    /**
     * Gives null for an EntityItem made without a stack, unlike Minecraft, which returns a stone
     * stack.
     */
    public ItemStack func_92059_d() {
        return stack;
    }
}
