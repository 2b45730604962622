// Stand-in for Draconic Evolution's Particles: the seeker particle flying to a target.
package com.brandon3055.draconicevolution.client.render.particle;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

public class Particles {
    public static class AdvancedSeekerParticle extends EntityFX {
        /**
         * Target, type, colour and maxAge are all ignored in this stub; Draconic Evolution's
         * particle uses them to fly toward the target.
         */
        public AdvancedSeekerParticle(World world, double x, double y, double z, double targetX, double targetY, double targetZ, int type, float red, float green, float blue, int maxAge) {
            super(world, x, y, z);
        }

        public AdvancedSeekerParticle(World world, double x, double y, double z, double targetX, double targetY, double targetZ, int type, float red, float green, float blue, int maxAge, int rotation) {
            this(world, x, y, z, targetX, targetY, targetZ, type, red, green, blue, maxAge);
        }
    }
}
