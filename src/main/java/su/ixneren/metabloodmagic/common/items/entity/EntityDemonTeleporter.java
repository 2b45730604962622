/*
 * Persistent dropped-item form of the teleporter, which turns into an EntityItemSolar when a
 * strong enough explosion hits it.
 */
package su.ixneren.metabloodmagic.common.items.entity;

import com.brandon3055.draconicevolution.common.entity.EntityPersistentItem;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import su.ixneren.metabloodmagic.common.items.ItemDemonTeleporter;

public class EntityDemonTeleporter extends EntityPersistentItem {

    public EntityDemonTeleporter(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityDemonTeleporter(World world, double x, double y, double z, ItemStack stack) {
        super(world, x, y, z, stack);
    }

    public EntityDemonTeleporter(World world, Entity entity, ItemStack stack) {
        super(world, entity, stack);
    }

    public EntityDemonTeleporter(World world) {
        super(world);
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float damage) {
        // All of these must hold: the stack has taken damage, it still holds the teleporter item,
        // the hit is an explosion of more than 10 damage, and this entity is not already dead. The
        // new entity gets this entity's position and the same stack.
        if (this.func_92059_d().func_77960_j() != 0 && this.func_92059_d().func_77973_b() instanceof ItemDemonTeleporter && damageSource.func_94541_c() && damage > 10 && !field_70128_L) {
            field_70170_p.func_72838_d(new EntityItemSolar(field_70170_p, field_70165_t, field_70163_u, field_70161_v, func_92059_d()));
            this.func_70106_y();
        }

        // Only the outOfWorld damage type returns true; every other source, including the
        // explosion that triggers the conversion, returns false.
        return damageSource.func_76355_l().equals("outOfWorld");
    }
}
