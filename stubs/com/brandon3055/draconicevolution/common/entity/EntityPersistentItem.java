// Stand-in for Draconic Evolution's EntityPersistentItem: an item entity that does not despawn.
package com.brandon3055.draconicevolution.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * This stub overrides nothing, so the item ages and despawns like any EntityItem, unlike Draconic
 * Evolution's, which persists.
 */
public class EntityPersistentItem extends EntityItem {
    public EntityPersistentItem(World world) {
        super(world);
    }

    public EntityPersistentItem(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityPersistentItem(World world, double x, double y, double z, ItemStack stack) {
        super(world, x, y, z, stack);
    }

    public EntityPersistentItem(World world, Entity original, ItemStack stack) {
        this(world, original.field_70165_t, original.field_70163_u, original.field_70161_v, stack);
        this.field_70159_w = original.field_70159_w;
        this.field_70181_x = original.field_70181_x;
        this.field_70179_y = original.field_70179_y;
    }
}
