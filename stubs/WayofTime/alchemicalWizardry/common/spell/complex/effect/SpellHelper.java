// Stand-in for Blood Magic's SpellHelper: fake-player test and an entity's block position.
package WayofTime.alchemicalWizardry.common.spell.complex.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public class SpellHelper {
    public static boolean isFakePlayer(World world, EntityPlayer player) {
        return player instanceof FakePlayer;
    }

    public static Vec3 getEntityBlockVector(Entity entity) {
        return Vec3.func_72443_a(Math.floor(entity.field_70165_t), Math.floor(entity.field_70163_u), Math.floor(entity.field_70161_v));
    }
}
