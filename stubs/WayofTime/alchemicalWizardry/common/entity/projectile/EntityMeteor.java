// Stand-in for Blood Magic's EntityMeteor: on impact it calls createMeteorImpact; fake is its protection helper.
package WayofTime.alchemicalWizardry.common.entity.projectile;

import WayofTime.alchemicalWizardry.common.summoning.meteor.MeteorParadigm;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityMeteor extends Entity {
    public final ProtectionHelper fake;
    private final MeteorParadigm paradigm;
    private final boolean[] flags;

    public EntityMeteor(World world, MeteorParadigm paradigm, boolean[] flags) {
        super(world);
        this.fake = new ProtectionHelper(world);
        this.paradigm = paradigm;
        this.flags = flags;
    }

    public void onImpact(int x, int y, int z) {
        createMeteorImpact(this, paradigm, field_70170_p, x, y, z, flags);
        func_70106_y();
    }

    /**
     * Empty in this stub, so an impact places and breaks nothing and only removes the meteor,
     * unlike Blood Magic's meteor, which explodes.
     */
    private static void createMeteorImpact(EntityMeteor meteor, MeteorParadigm paradigm, World world, int x, int y, int z, boolean[] flags) {}

    public static class ProtectionHelper {
        private final World world;

        public ProtectionHelper(World world) {
            this.world = world;
        }

        public void createExplosion(Entity exploder, double x, double y, double z, float strength, boolean destroyBlocks) {
            world.func_72876_a(exploder, x, y, z, strength, destroyBlocks);
        }

        public boolean cantBreak(int x, int y, int z) {
            return !world.func_72962_a(null, x, y, z);
        }
    }
}
