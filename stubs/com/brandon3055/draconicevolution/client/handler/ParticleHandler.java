// Stand-in for Draconic Evolution's ParticleHandler: keeps each particle spawned.
package com.brandon3055.draconicevolution.client.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.EntityFX;

public class ParticleHandler {
    public static final List<EntityFX> particles = new ArrayList<>();

    /**
     * Ignores viewRange and only keeps the particle; Draconic Evolution's version hands it to the
     * game's effect renderer.
     */
    public static void spawnCustomParticle(EntityFX particle, double viewRange) {
        particles.add(particle);
    }
}
